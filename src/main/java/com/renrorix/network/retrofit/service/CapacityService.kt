package com.renrorix.network.retrofit.service

import com.renrorix.network.retrofit.request.AddWalkInsRequest
import com.renrorix.network.retrofit.request.FetchEntriesRequest
import com.renrorix.network.retrofit.request.FetchUserRequest
import com.renrorix.network.retrofit.request.SendNotificationRequest
import com.renrorix.network.retrofit.response.AddWalkInsResponse
import com.renrorix.network.retrofit.response.BaseResponse
import com.renrorix.network.retrofit.response.FetchEntriesResponse
import com.renrorix.network.retrofit.response.FetchUserResponse
import com.renrorix.network.retrofit.response.GetConfigResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every endpoint is POST, and its path starts at the server root, so any path in the base URL is
 * dropped. The session cookie is added by AddCookiesInterceptor.
 */
interface CapacityService {
    /**
     * Posted with no request body. The call starts as soon as the method is invoked.
     */
    @POST("/api/capacity/config")
    fun getConfigAsync(): Deferred<GetConfigResponse>

    @POST("/api/dinein/fetchUserProfileB2B")
    fun getCustomerNameAsync(@Body fetchUserRequest: FetchUserRequest): Deferred<FetchUserResponse>

    @POST("/api/capacity/entries")
    fun fetchEntriesAsync(@Body fetchEntriesRequest: FetchEntriesRequest): Deferred<FetchEntriesResponse>

    @POST("/api/capacity/add")
    fun addWalkInsAsync(@Body addWalkInsRequest: AddWalkInsRequest): Deferred<AddWalkInsResponse>

    @POST("/api/capacity/notification")
    fun sendNotificationAsync(@Body sendNotificationRequest: SendNotificationRequest): Deferred<BaseResponse>
}
