/*
 * Declares the two entry endpoints. Both are POSTs with a JSON body, and each returns a Deferred
 * that callers await inside a coroutine.
 */
package com.renrorix.network.retrofit.service

import com.renrorix.network.retrofit.ServerApis
import com.renrorix.network.retrofit.request.QrRequest
import com.renrorix.network.retrofit.request.UpdateStatus
import com.renrorix.network.retrofit.response.QRResponse
import com.renrorix.network.retrofit.response.UpdateStatusResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface EntryService {
    @POST(ServerApis.API_READ_QR)
    fun checkEntryStatusAsync(@Body request: QrRequest): Deferred<QRResponse>

    /**
     * The UpdateStatus object is serialized as the request body by the Moshi converter.
     */
    @POST(ServerApis.API_UPDATE_STATUS)
    fun updateStatusAsync(@Body updateStatus: UpdateStatus): Deferred<UpdateStatusResponse>
}
