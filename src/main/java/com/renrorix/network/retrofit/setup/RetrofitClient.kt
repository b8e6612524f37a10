package com.renrorix.network.retrofit.setup

import com.renrorix.network.SessionManager
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

// Main object to create a Retrofit instance using the base url
object RetrofitClient {

    /**
     * This is a getter, so a new Moshi is built on each read.
     */
    val moshi: Moshi
        get() = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

    lateinit var retrofit: Retrofit

    init {
        initRetrofit()
    }

    /**
     * Rebuilds the whole client. The server URL is read only here, so call this again after it
     * changes.
     */
    fun initRetrofit(){
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // Bodies and headers carry passwords and session cookies, so only request lines are logged
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        val okHttpClient = OkHttpClient.Builder()
        // Order matters: the logger is added last, so it sees the request with the added headers.
        okHttpClient.interceptors().add(AddCookiesInterceptor()) // VERY VERY IMPORTANT
        okHttpClient.interceptors().add(ReceivedCookiesInterceptor()) // VERY VERY IMPORTANT


        okHttpClient.interceptors().add(httpLoggingInterceptor)

        retrofit = Retrofit.Builder()
            .client(okHttpClient.build())
            .baseUrl(SessionManager.getServerUrl())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    fun getRetrofitObj(): Retrofit {
        return retrofit
    }

}
