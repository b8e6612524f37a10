/*
 * Passes the status and message through BaseResponse and may carry a nested Info, which can be
 * null, holding three Int fields.
 */
package com.renrorix.network.retrofit.response

data class UpdateStatusResponse(
    override val status: Int,
    val info: Info?,
    override val message: String?
) : BaseResponse(status, message) {
    data class Info(val n: Int, val nModified: Int, val ok: Int)
}
