/*
 * An OkHttp interceptor whose settings are changed through setters and read on each request. With
 * debug off or level NONE, the request passes through untouched and nothing is logged.
 */
package com.quariria.jsbridge.network.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs requests and responses when debug is on: BASIC the request line and the response status,
 * HEADERS also the headers, BODY also the bodies. type is the android.util.Log priority.
 */
class JSLoggingInterceptor : Interceptor {
    private var debug = false
    private var level = JSLevel.BASIC
    private var type = Log.INFO
    private var requestTag = "Request"
    private var responseTag = "Response"

    fun setDebug(debug: Boolean) { this.debug = debug }
    fun setLevel(level: JSLevel) { this.level = level }
    fun setType(type: Int) { this.type = type }
    fun setRequestTag(tag: String) { requestTag = tag }
    fun setResponseTag(tag: String) { responseTag = tag }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!debug || level == JSLevel.NONE) return chain.proceed(request)
        val sb = StringBuilder("${request.method} ${request.url}")
        // The comparison follows JSLevel's declaration order, so both HEADERS and BODY include the
        // headers.
        if (level >= JSLevel.HEADERS) sb.append("\n").append(request.headers)
        // Writes the request body into a throwaway buffer so it can be read as UTF-8. A request
        // without a body adds nothing.
        if (level == JSLevel.BODY) request.body?.let { sb.append("\n").append(Buffer().apply { it.writeTo(this) }.readUtf8()) }
        Log.println(type, requestTag, sb.toString())
        val response = chain.proceed(request)
        sb.setLength(0)
        sb.append("${response.code} ${response.message} ${request.url}")
        if (level >= JSLevel.HEADERS) sb.append("\n").append(response.headers)
        // peekBody reads a copy and leaves the response body unread for the caller. Long.MAX_VALUE
        // puts no cap on the size of the copy.
        if (level == JSLevel.BODY) sb.append("\n").append(response.peekBody(Long.MAX_VALUE).string())
        Log.println(type, responseTag, sb.toString())
        return response
    }
}
