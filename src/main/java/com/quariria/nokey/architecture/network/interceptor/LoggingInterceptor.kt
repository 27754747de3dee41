/*
 * An OkHttp interceptor that writes the request, then the response with its timing, to the Android
 * log. Headers and bodies are added as the level rises.
 */
package com.quariria.nokey.architecture.network.interceptor

import android.util.Log
import app.net.logging.LogLevel
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request and its response at the set level (line, headers, body) with the Android log
 * priority set by setType; nothing is logged unless setDebug(true).
 */
class LoggingInterceptor : Interceptor {
    private var debug = false
    private var level = LogLevel.BASIC
    private var type = Log.INFO
    private var requestTag = "Request"
    private var responseTag = "Response"

    fun setDebug(debug: Boolean) { this.debug = debug }

    fun setLevel(level: LogLevel) { this.level = level }

    fun setType(type: Int) { this.type = type }

    fun setRequestTag(tag: String) { requestTag = tag }

    fun setResponseTag(tag: String) { responseTag = tag }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // When disabled, it skips all formatting and passes the request straight through.
        if (!debug || level == LogLevel.NONE) {
            return chain.proceed(request)
        }
        val sb = StringBuilder("${request.method} ${request.url}")
        // Relies on LogLevel's declaration order: HEADERS and every later level print headers.
        if (level >= LogLevel.HEADERS) sb.append("\n").append(request.headers)
        if (level == LogLevel.BODY) {
            // The body is copied into a fresh Buffer and read as UTF-8 whatever its type. A
            // request without a body adds nothing.
            request.body?.let { body -> sb.append("\n").append(Buffer().also { body.writeTo(it) }.readUtf8()) }
        }
        Log.println(type, requestTag, sb.toString())

        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Covers the rest of the chain, including the network call. For example, 2,500,000 ns is
        // logged as 2ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        val rb = StringBuilder("${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        if (level >= LogLevel.HEADERS) rb.append("\n").append(response.headers)
        // peekBody reads a copy, so the caller can still consume the body. With Long.MAX_VALUE,
        // the whole body is buffered in memory.
        if (level == LogLevel.BODY) rb.append("\n").append(response.peekBody(Long.MAX_VALUE).string())
        Log.println(type, responseTag, rb.toString())
        return response
    }
}
