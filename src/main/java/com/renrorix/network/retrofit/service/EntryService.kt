package com.renrorix.network.retrofit.service

import com.renrorix.network.retrofit.request.QrRequest
import com.renrorix.network.retrofit.request.UpdateStatus
import com.renrorix.network.retrofit.response.QRResponse
import com.renrorix.network.retrofit.response.UpdateStatusResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Same as CapacityService: each path starts at the server root, and each call starts when invoked
 * and is cancelled with its Deferred.
 */
interface EntryService {
    @POST("/api/capacity/readQr")
    fun checkEntryStatusAsync(@Body request: QrRequest): Deferred<QRResponse>

    @POST("/api/capacity/status")
    fun updateStatusAsync(@Body updateStatus: UpdateStatus): Deferred<UpdateStatusResponse>
}
