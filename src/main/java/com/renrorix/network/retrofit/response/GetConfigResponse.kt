package com.renrorix.network.retrofit.response

import com.renrorix.database.entities.UserConfig

/**
 * Pairs one UserConfig with the status and nullable message passed to BaseResponse.
 */
data class GetConfigResponse(
    override val status: Int,
    val info: UserConfig,
    override val message: String?
) : BaseResponse(status, message)
