/*
 * Body pairing a possibly null fcmID with a cgId.
 */
package com.renrorix.network.retrofit.request

data class FcmRequest(
    val fcmID: String?,
    val cgId: String
)
