/*
 * Holds only a guestname string and, unlike its neighbours, has no status or message.
 */
package com.renrorix.network.retrofit.response

data class FetchUserResponse(
    val guestname: String
)
