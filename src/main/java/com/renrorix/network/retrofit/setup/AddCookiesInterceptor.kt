package com.renrorix.network.retrofit.setup

import com.renrorix.network.SessionManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Application interceptor that stamps every outgoing request with the stored session id and a
 * fixed User-Agent.
 */
class AddCookiesInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // We can take the opportunity to alter the outgoing request here by
        // adding the registration cookie to the Cookie header
        val builder = chain.request().newBuilder()

        builder.addHeader("Cookie", SessionManager.sessionId ?: "null")
            .addHeader("User-Agent", "inrestoAgent")

        return chain.proceed(builder.build())
    }
}
