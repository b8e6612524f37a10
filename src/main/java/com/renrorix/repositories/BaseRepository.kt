/*
 * Gives repositories a coroutine scope that runs work on the Default dispatcher under one shared
 * parent job, so a single onDispose call cancels everything launched from it.
 */
package com.renrorix.repositories

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class BaseRepository : CoroutineScope {

    private val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

    /**
     * The job is never replaced, so coroutines launched from this scope after this call are
     * cancelled at once.
     */
    fun onDispose() {
        job.cancel()
    }

    class ServerError {
        /**
         * Holds OTHER_ERROR and an empty message until a caller sets them.
         */
        var status = Status.OTHER_ERROR

        var message = ""

        enum class Status {
            SUCCESS,
            ERROR,
            AUTH_ERROR,
            NO_NETWORK,
            NETWORK_ERROR,
            EMPTY_FIRST_NAME,
            EMPTY_LAST_NAME,
            EMPTY_CITY,
            SERVER_ERROR,
            TIMEOUT_ERROR,
            INTERNAL_ERROR,
            CUSTOMER_DATA_NOT_FOUND,
            NO_DATA_CALLBACK,
            OTHER_ERROR
        }
    }

    companion object {
        const val TAG = "BaseRepository"
    }
}
