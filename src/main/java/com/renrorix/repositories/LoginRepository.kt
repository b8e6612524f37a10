/*
 * Logs a user in by storing the credentials as the master session in SessionManager, sending them
 * to the login service, and on success chaining into UserConfigRepository.getConfigAsync. The
 * Boolean result is therefore true only when both the login and the config download succeed. A
 * rejected login or a thrown exception clears the master session. Logout only reports the server's
 * success flag.
 */
package com.renrorix.repositories

import com.renrorix.network.SessionManager
import com.renrorix.network.retrofit.request.LoginRequest
import com.renrorix.network.retrofit.response.LoginResponse
import com.renrorix.network.retrofit.response.LogoutResponse
import com.renrorix.network.retrofit.setup.ApiUtils
import kotlinx.coroutines.Deferred

object LoginRepository : BaseRepository() {
    /**
     * The master session is created before the request is sent, and both failure paths undo it.
     */
    suspend fun executeLogin(email: String, password: String): Boolean {
        //Set master session with credentials
        SessionManager.createMasterSession(password, email)

        //Make the request to server
        val request = LoginRequest(email, password)
        val deferredResponse: Deferred<LoginResponse> =
            ApiUtils.loginService.loginAsync(request)

        return try {
            val response = deferredResponse.await()
            return if(response.isSuccess) {
                //After logging in successfully, fetch config
                UserConfigRepository.getConfigAsync()
            }
            else {
                //On failure, drop the session
                SessionManager.logoutMaster()
                false
            }
        } catch (_: Exception) {
            // Exceptions raised by await, such as network or HTTP errors, also clear the session
            // and report false.
            SessionManager.logoutMaster()
            false
        }
    }

    suspend fun executeLogout(): Boolean {
        val deferredResponse: Deferred<LogoutResponse> = ApiUtils.loginService.logoutAsync()

        return try {
            // Any exception from await is turned into false.
            deferredResponse.await().isSuccess
        } catch (_: Exception) {
            false
        }
    }
}
