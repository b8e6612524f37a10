package com.renrorix.network.retrofit.response

import com.renrorix.network.retrofit.setup.JSONParserConstants

/**
 * The queue server answers status 1 for success and 0 for failure.
 */
open class BaseResponse(open val status: Int, open val message: String?) {
    val isSuccess: Boolean get() = status == JSONParserConstants.SUCCESS_CODE_1
}
