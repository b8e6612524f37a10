/*
 * Hands out Retrofit-generated service implementations, all created from RetrofitClient's one
 * Retrofit instance, so they share its OkHttp client, interceptors, base URL and Moshi converter.
 */
package com.renrorix.network.retrofit.setup

import com.renrorix.network.retrofit.service.CapacityService
import com.renrorix.network.retrofit.service.EntryService
import com.renrorix.network.retrofit.service.LoginService
import com.renrorix.network.retrofit.service.SessionService

object ApiUtils {

    /**
     * A custom getter, so each read calls create again and returns a new proxy, and callers should
     * not rely on identity between reads.
     */
    val loginService: LoginService get() {
        return RetrofitClient.getRetrofitObj().create(LoginService::class.java)
    }

    val capacityService: CapacityService get() {
        return RetrofitClient.getRetrofitObj().create(CapacityService::class.java)
    }

    fun entryStatusService() : EntryService {
        return  RetrofitClient.getRetrofitObj().create(EntryService::class.java)
    }

    fun sessionService() : SessionService {
        return RetrofitClient.getRetrofitObj().create(SessionService::class.java)
    }
}
