package com.renrorix.network.retrofit.service

import com.renrorix.network.retrofit.request.FcmRequest
import com.renrorix.network.retrofit.response.BaseResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

// Interface to describe the requests/list of APIs for session
interface SessionService {

    /**
     * Add and remove post the same FcmRequest shape and differ only by path.
     */
    @POST("/api/capacity/addFCM")
    fun registerFCMAsync(@Body fcmRequest: FcmRequest): Deferred<BaseResponse>

    @POST("/api/capacity/removeFCM")
    fun unregisterFCMAsync(@Body fcmRequest: FcmRequest): Deferred<BaseResponse>
}
