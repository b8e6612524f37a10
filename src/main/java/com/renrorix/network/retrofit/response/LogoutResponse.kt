/*
 * Logout result whose isSuccess is true only for resultCode 0, so 1 fails.
 */
package com.renrorix.network.retrofit.response

data class LogoutResponse(val resultCode: Int, val clientMessage: String) {
    val isSuccess: Boolean get() = (resultCode == 0)
}
