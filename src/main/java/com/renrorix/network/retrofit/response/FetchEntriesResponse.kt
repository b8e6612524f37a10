/*
 * Carries a list of Entry records with the status and nullable message passed to BaseResponse.
 */
package com.renrorix.network.retrofit.response

import com.renrorix.database.entities.Entry

data class FetchEntriesResponse(
    override val status: Int,
    val entries: List<Entry>,
    override val message: String?
) : BaseResponse(status, message)
