/*
 * Builds one shared OkHttp client and Retrofit instance and makes API proxies from them. The
 * constructor fills the companion's lateinit fields, so instance must be created before those
 * fields are read.
 */
package com.quariria.jsbridge.network

import android.util.Log

import com.quariria.jsbridge.cache.JSCache
import com.quariria.jsbridge.network.converter.JSConverterFactory
import com.quariria.jsbridge.network.interceptor.JSHeaderInterceptor
import com.quariria.jsbridge.network.interceptor.JSLevel
import com.quariria.jsbridge.network.interceptor.JSLoggingInterceptor
import com.quariria.jsbridge.network.interceptor.JSResponseInterceptor
import com.quariria.jsbridge.network.interceptor.JSSignInterceptor

import retrofit2.Retrofit

import java.net.Proxy
import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

class JSRetrofitClient {

    init {
        httpClient = OkHttpClient.Builder()
            .retryOnConnectionFailure(false)
            .connectTimeout(10, TimeUnit.SECONDS)// 建立连接时间
            .addNetworkInterceptor(JSLoggingInterceptor().apply {
                setDebug(false)
                setLevel(JSLevel.BASIC)// 日志级别
                setType(Log.INFO)
                setRequestTag("Request")
                setResponseTag("Response")
            })
            .proxy(if (JSCache.instance.isReleaseType()) Proxy.NO_PROXY else null)
            .addInterceptor(JSHeaderInterceptor()) //统一 Header
            .addInterceptor(JSSignInterceptor()) //统一加签
            .addInterceptor(JSResponseInterceptor()) //统一返回
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(8, 15, TimeUnit.SECONDS))
            .build()

        // Must follow the client assignment, because okHttpClient reads httpClient. The base URL
        // is read only once, so later JSCache changes do not reach this instance.
        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(JSConverterFactory.create())
            .baseUrl(JSCache.instance.baseUrl())
            .build()
    }

    val okHttpClient: OkHttpClient
        get() = httpClient

    fun <T> create(service: Class<T>?): T {

        return retrofit.create(service!!) ?: throw RuntimeException("Api service is null!")
    }

    /**
     * Defers construction to the first read of instance; JVM class initialisation runs it once.
     */
    private object SingletonHolder {
        val INSTANCE: JSRetrofitClient = JSRetrofitClient()
    }

    companion object {

        val instance: JSRetrofitClient
            get() = SingletonHolder.INSTANCE

        private lateinit var httpClient: OkHttpClient //创建的OK http客户端

        private lateinit var retrofit: Retrofit //创建的 Retrofit
    }
}
