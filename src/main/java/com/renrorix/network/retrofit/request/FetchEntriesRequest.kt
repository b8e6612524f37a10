/*
 * Body whose single field is the cgId string.
 */
package com.renrorix.network.retrofit.request

data class FetchEntriesRequest(
    val cgId: String,
)
