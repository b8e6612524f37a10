/*
 * Login result whose isSuccess is true only when resultCode is exactly zero.
 */
package com.renrorix.network.retrofit.response

data class LoginResponse(val resultCode: Int, val clientMessage: String) {
    val isSuccess: Boolean get() = (resultCode == 0)
}
