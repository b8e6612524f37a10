/*
 * Combines local entry queries with calls to remote services, and writes successful fetch and
 * walk-in results into the local database. Search text is wrapped in % wildcards before it reaches
 * the DAO. Each network method builds a deferred request, awaits it inside try, and turns an
 * exception raised while awaiting into false, an empty string or a status-0 QRResponse.
 */
package com.renrorix.repositories

import com.renrorix.QueueManagerApplication
import com.renrorix.database.AppDatabase
import com.renrorix.database.daos.EntryDao
import com.renrorix.database.data.QueueManager
import com.renrorix.database.entities.Entry
import com.renrorix.network.SessionManager
import com.renrorix.network.retrofit.request.AddWalkInsRequest
import com.renrorix.network.retrofit.request.FetchEntriesRequest
import com.renrorix.network.retrofit.request.FetchUserRequest
import com.renrorix.network.retrofit.request.QrRequest
import com.renrorix.network.retrofit.request.SendNotificationRequest
import com.renrorix.network.retrofit.request.UpdateStatus
import com.renrorix.network.retrofit.response.QRResponse
import com.renrorix.network.retrofit.setup.ApiUtils
import kotlinx.coroutines.flow.Flow

object EntryRepository {
    /**
     * Bound once, on first access to the object, to the DAO of the database instance built from
     * the application instance.
     */
    private var entryDao: EntryDao = AppDatabase.getInstance(QueueManagerApplication.instance).entryDao

    suspend fun getEntriesByEntryType(entryType: Int, queryText: String?): List<QueueManager.EntryProjection>? {
        // Wraps the text in % wildcards, so "ab" becomes "%ab%". A null queryText matches all.
        return entryDao.getEntriesByEntryType(entryType, "%${queryText ?: ""}%")
    }

    suspend fun getEntries(): List<QueueManager.EntryProjection>? {
        return entryDao.getEntries()
    }

    /**
     * Here queryText is non-null, so an empty string becomes "%%" rather than relying on the null
     * fallback of the suspend variant.
     */
    fun getEntryFlowByEntryType(entryType: Int, queryText: String): Flow<List<QueueManager.EntryProjection>>? {
        return entryDao.getEntryFlowByEntryType(entryType, "%${queryText}%")
    }

    fun getEntryCountFlowByEntryType(entryType: Int, queryText: String): Flow<Int?> {
        return entryDao.getEntryCountFlowByEntryType(entryType, "%${queryText}%")
    }

    suspend fun insertList(entries: List<Entry>) {
        entryDao.insertList(entries)
    }

    suspend fun insert(entry: Entry) {
        entryDao.insert(entry)
    }

    /**
     * Requests entries for the session's company group and stores them only when the response
     * reports success. A failed await returns false without touching the database.
     */
    suspend fun fetchEntries(): Boolean {
        val request = ApiUtils.capacityService
            .fetchEntriesAsync(FetchEntriesRequest(SessionManager.companyGroupId))
        try {
            val result = request.await()

            if (result.isSuccess) {
                insertList(result.entries)
            }

            return result.isSuccess
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * On success the single item returned by the server is inserted locally, and the success flag
     * is passed back to the caller.
     */
    suspend fun confirmWalkIns(addWalkInsRequest: AddWalkInsRequest): Boolean {
        val request = ApiUtils.capacityService.addWalkInsAsync(addWalkInsRequest)
        try {
            val result = request.await()

            if (result.isSuccess) {
                insert(result.item)
            }

            return result.isSuccess
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * An empty name and a failed await both give an empty string, so callers cannot tell these
     * cases apart.
     */
    suspend fun getUserName(fetchUserRequest: FetchUserRequest): String {
        val request = ApiUtils.capacityService.getCustomerNameAsync(fetchUserRequest)
        try {
            val result = request.await()

            if (result.guestname.isNotEmpty()) {
                return result.guestname
            }
        } catch (e: Exception) {
            return ""
        }

        return ""
    }

    /**
     * Only asks the server to notify the guest for this entry id. The local database is not
     * changed.
     */
    suspend fun sendNotificationToGuest(entryId: String): Boolean {
        val request = ApiUtils.capacityService.sendNotificationAsync(SendNotificationRequest(entryId))
        try {
            val result = request.await()

            return result.isSuccess
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Reports through the callback instead of returning a value. A response with status 1 is
     * passed on as is, while any other status or a failed await yields QRResponse(0, null, null).
     */
    suspend fun checkEntryStatus(qrRequest: QrRequest, callback: (QRResponse) -> Unit){
        val request = ApiUtils.entryStatusService().checkEntryStatusAsync(qrRequest)
        try {
            val result = request.await()

            if (result.status == 1) {
                callback(result)
            } else {
                callback(QRResponse(0, null, null))
            }

        } catch (e: Exception) {
            callback(QRResponse(0, null, null))
        }
    }
    /**
     * Returns the server's success flag for the status change and writes nothing locally.
     */
    suspend fun updateEntryStatus(updateStatus: UpdateStatus): Boolean {
        val request = ApiUtils.entryStatusService().updateStatusAsync(updateStatus)
        try {
            val result = request.await()

            return result.isSuccess
        } catch (e: Exception) {
            return false
        }
    }

}
