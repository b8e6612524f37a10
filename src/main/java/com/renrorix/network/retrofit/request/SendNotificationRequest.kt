/*
 * Body whose single field is an id string.
 */
package com.renrorix.network.retrofit.request

data class SendNotificationRequest(
    val id: String
)
