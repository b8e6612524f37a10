/*
 * Both FCM endpoints post the same FcmRequest type as JSON and answer with the generic
 * BaseResponse, so one request object fits both register and unregister.
 */
package com.renrorix.network.retrofit.service

import com.renrorix.network.retrofit.ServerApis
import com.renrorix.network.retrofit.request.FcmRequest
import com.renrorix.network.retrofit.response.BaseResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

// Interface to describe the requests/list of APIs for session
interface SessionService {

    @POST(ServerApis.API_REGISTER_FCM)
    fun registerFCMAsync(@Body fcmRequest: FcmRequest): Deferred<BaseResponse>

    @POST(ServerApis.API_UNREGISTER_FCM)
    fun unregisterFCMAsync(@Body fcmRequest: FcmRequest): Deferred<BaseResponse>
}
