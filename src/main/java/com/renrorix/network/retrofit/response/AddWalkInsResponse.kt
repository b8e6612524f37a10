/*
 * Carries one Entry along with the status and nullable message passed to BaseResponse.
 */
package com.renrorix.network.retrofit.response

import com.renrorix.database.entities.Entry

data class AddWalkInsResponse(
    override val status: Int,
    override val message: String?,
    val item: Entry
) : BaseResponse(status, message)
