/*
 * Declares capacity endpoints as Retrofit POST calls. Retrofit builds the implementation, turns
 * each @Body object into JSON through the Moshi converter, and returns a Deferred that a coroutine
 * awaits for the parsed response.
 */
package com.renrorix.network.retrofit.service

import com.renrorix.network.retrofit.ServerApis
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

interface CapacityService {
    /**
     * Sent as a POST with no body, so nothing is serialized for this call.
     */
    @POST(ServerApis.API_GET_CONFIG)
    fun getConfigAsync(): Deferred<GetConfigResponse>

    @POST(ServerApis.API_GET_CUSTOMER)
    fun getCustomerNameAsync(@Body fetchUserRequest: FetchUserRequest): Deferred<FetchUserResponse>

    @POST(ServerApis.API_FETCH_ENTRIES)
    fun fetchEntriesAsync(@Body fetchEntriesRequest: FetchEntriesRequest): Deferred<FetchEntriesResponse>

    @POST(ServerApis.API_ADD_WALK_INS)
    fun addWalkInsAsync(@Body addWalkInsRequest: AddWalkInsRequest): Deferred<AddWalkInsResponse>

    /**
     * Replies with the shared BaseResponse type, not an endpoint-specific response.
     */
    @POST(ServerApis.API_SEND_NOTIFICATION)
    fun sendNotificationAsync(@Body sendNotificationRequest: SendNotificationRequest): Deferred<BaseResponse>
}
