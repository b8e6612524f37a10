/*
 * Holds the process-wide application instance and registers or unregisters this device's
 * push-messaging token with the backend. registerFCM fetches the Firebase instance token and posts
 * it with SessionManager.companyGroupId on a background coroutine. It stores the token in
 * SessionManager.fcmToken only when the server reports success. unregisterFCM sends that stored
 * token back and clears it on success, so it relies on registerFCM having run first.
 * SessionManager is the shared state both methods read and write.
 */
package com.renrorix

import android.app.Application
import com.google.firebase.iid.FirebaseInstanceId
import com.renrorix.common.ToastHelper
import com.renrorix.network.SessionManager
import com.renrorix.network.retrofit.request.FcmRequest
import com.renrorix.network.retrofit.setup.ApiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class QueueManagerApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        /**
         * Set in onCreate; reading it before the application is created throws, because the
         * property is lateinit.
         */
        lateinit var instance: QueueManagerApplication
            private set
    }

    @Suppress("DeferredResultUnused")
    suspend fun registerFCM() {
        FirebaseInstanceId.getInstance().instanceId
            .addOnSuccessListener{ instanceIdResult ->
                GlobalScope.launch(Dispatchers.IO) {
                    val fcmDeviceToken = instanceIdResult.token
                    val companyGroupId = SessionManager.companyGroupId
                    val deferred = ApiUtils.sessionService().registerFCMAsync(FcmRequest(fcmDeviceToken,companyGroupId))
                    try {
                        val response = deferred.await()
                        SessionManager.fcmToken = if (response.isSuccess) {
                            instanceIdResult.token
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        SessionManager.fcmToken = null
                    }
                }
            }
    }

    suspend fun unregisterFCM(): Boolean {
        var success = false
        val deferred = ApiUtils.sessionService().unregisterFCMAsync(
            FcmRequest(
                fcmID = SessionManager.fcmToken,
                cgId = SessionManager.companyGroupId
            ))

        try {
            val response = deferred.await()

            if (response.isSuccess) {
                SessionManager.fcmToken = null
                success = true
            } else {
                // A rejected request keeps the stored token and returns false; a thrown exception
                // also returns false but shows no toast.
                ToastHelper.showRedToast(this,"Failed to unregister fcm")
            }
        } catch (e: Exception) {
            // Any failure is reported as an unsuccessful unregistration
        }
        return success
    }
}
