package com.renrorix.network.retrofit.setup

import com.renrorix.network.SessionManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Later Set-Cookie headers are ignored while a session id is held, and the id changes here only
 * after SessionManager.sessionId is back to null.
 */
class ReceivedCookiesInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // When using a chain to fulfill a Request, we get a Response back.
        // This Response will contain all of the information received from
        // the server, including any headers.
        val originalResponse = chain.proceed(chain.request())
        if (!originalResponse.headers("Set-Cookie").isEmpty()
            && SessionManager.sessionId == null
        ) {
            // Keep the last received cookie as the session id
            SessionManager.sessionId = originalResponse.headers("Set-Cookie").last()
        }
        return originalResponse
    }
}
