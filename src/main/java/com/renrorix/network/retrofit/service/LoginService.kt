/*
 * Login is a POST that carries the credentials object as JSON. Logout is a GET with no body, so
 * the only session data it sends is the Cookie header added by AddCookiesInterceptor.
 */
package com.renrorix.network.retrofit.service

import com.renrorix.network.retrofit.ServerApis
import com.renrorix.network.retrofit.request.LoginRequest
import com.renrorix.network.retrofit.response.LoginResponse
import com.renrorix.network.retrofit.response.LogoutResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

// Interface to describe the requests/list of APIs
interface LoginService {
    @POST(ServerApis.API_LOGIN)
    fun loginAsync(@Body request: LoginRequest): Deferred<LoginResponse>

    @GET(ServerApis.API_LOGOUT)
    fun logoutAsync(): Deferred<LogoutResponse>

}
