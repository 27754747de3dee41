/*
 * Builds the app's single OkHttpClient and Retrofit once, in the init block of the RetrofitClient
 * held by SingletonHolder, and keeps both in companion lateinit fields. create turns an API
 * interface such as UserService into a Retrofit proxy whose calls pass through the configured
 * interceptors and XConverterFactory.
 */
package com.quariria.nokey.network

import app.net.logging.LogLevel

import com.quariria.nokey.architecture.network.interceptor.LoggingInterceptor
import com.quariria.nokey.common.Constant
import com.quariria.nokey.network.converter.XConverterFactory
import com.quariria.nokey.network.interceptor.HeaderInterceptor
import com.quariria.nokey.network.interceptor.ResponseInterceptor
import com.quariria.nokey.network.interceptor.SignInterceptor

import retrofit2.Retrofit

import java.net.Proxy
import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

class RetrofitClient {


    companion object {

        private lateinit var httpClient: OkHttpClient
        private lateinit var retrofit: Retrofit


        val instance: RetrofitClient
            get() = SingletonHolder.INSTANCE
    }

    object SingletonHolder {
        val INSTANCE = RetrofitClient()
    }

    init {
        // Application interceptors run in the order added, so a request passes the Header, Sign
        // and Response interceptors before the network-level logging interceptor sees it. Retries
        // on connection failure are off, and connect, read and write each time out after 10
        // seconds.
        httpClient = OkHttpClient.Builder()
            .retryOnConnectionFailure(false)
            .connectTimeout(10, TimeUnit.SECONDS)
            .addNetworkInterceptor(
                LoggingInterceptor().apply {
                    setDebug(false)
                    setLevel(LogLevel.BASIC)
                    setType(4)
                    setRequestTag("Request")
                    setResponseTag("Response")
                }
            )
            .proxy(
                if (Constant.URL.isReleaseType()) {
                    Proxy.NO_PROXY
                } else {
                    null
                }
            )
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(SignInterceptor())
            .addInterceptor(ResponseInterceptor())
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(8, 15, TimeUnit.SECONDS))
            .build()

        // This must run after httpClient is assigned, because okHttpClient reads that lateinit
        // field and would throw if it were still uninitialized.
        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(XConverterFactory.create())
            .baseUrl(Constant.URL.appServerUrl)
            .build()
    }

    val okHttpClient: OkHttpClient
        get() = httpClient

    /**
     * A null service class fails at the !! with NullPointerException, and Retrofit rejects a class
     * that is not an interface.
     */
    fun <T> create(service: Class<T>?): T {
        val apiService = retrofit.create(service!!)
            ?: throw RuntimeException("Api service is null!")
        return apiService
    }
}
