/*
 * Adds a set of identity headers to each outgoing OkHttp request. initHeaders builds a new map on
 * every call from app constants, the device id, a new trace id, the login values currently held by
 * UserInfo and the OS release. intercept copies the request, sets identity encoding, appends every
 * map entry and passes the copy down the chain. Because the map is rebuilt per request, a token
 * that UserInfo updates shows up on the next call without re-creating the interceptor. The
 * companion constants name the headers, and the other interceptors in this package reuse them.
 */
package com.quariria.nokey.network.interceptor

import android.os.Build
import com.quariria.nokeeu.key.tools.StringUtils
import com.quariria.nokey.architecture.utils.traceIdToSpanId
import com.quariria.nokey.data.UserInfo
import com.quariria.nokey.utils.Global
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 添加请求头拦截器
 */
class HeaderInterceptor : Interceptor {

    /**
     * 初始化请求header
     *
     * @return map
     */
    private fun initHeaders(): MutableMap<String, String> {
        // A HashMap has no defined iteration order, so the order in which intercept appends these
        // headers is not fixed.
        val headers: MutableMap<String, String> = HashMap()
        headers[HEADER_APP_ID] = "YOUR_APP_ID"
        headers[HEADER_APP_VERSION] = "1.5.0"
        // If no device id is available, the literal "unknown" is used, so this header is always
        // present.
        headers[HEADER_DEVICE_ID] = Global.getAppDeviceId() ?: "unknown"
        // A new random UUID is passed through traceIdToSpanId for each call, so every request
        // carries a different trace value.
        headers["X-Nokey-TraceId"] = StringUtils.randomUUID().traceIdToSpanId()
        headers[HEADER_TICKET] = UserInfo.userTicket
        headers[HEADER_USER_ID] = UserInfo.userId
        headers[HEADER_ACCESS_TOKEN] = UserInfo.accessToken
        headers[HEADER_OS_VERSION] = Build.VERSION.RELEASE
        headers[HEADER_PLATFORM] = "android"
        return headers
    }

    /**
     * 添加请求头
     *
     * @param chain 拦截链
     * @return 响应结果
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so if an earlier step already set one of these
        // names, the request carries both values.
        val authorised = chain.request().newBuilder()
        authorised.addHeader("Accept-Encoding", "identity")
        val headers = initHeaders()
        if (headers.isNotEmpty()) {
            for ((key, value) in headers) {
                authorised.addHeader(key, value)
            }
        }
        return chain.proceed(authorised.build())
    }

    companion object {
        /**
         * 请求参数头
         * APP ID
         */
        const val HEADER_APP_ID = "X-Nokey-AppId"

        /** APP Version  */
        const val HEADER_APP_VERSION = "X-Nokey-AppVersion"

        /** 请求参数头 unique device id  */
        const val HEADER_DEVICE_ID = "X-Nokey-DeviceId"

        /** 请求参数头 接口重放 timestamp  */
        const val HEADER_TIMESTAMP = "X-Nokey-Timestamp"

        /** 请求参数头 接口重放 nonce  */
        const val HEADER_NONCE = "X-Nokey-Nonce"

        /** 请求参数头 签名  */
        const val HEADER_SIGNATURE = "X-Nokey-Signature"

        /** 请求参数头 ticket  */
        const val HEADER_TICKET = "X-Nokey-Ticket"

        /** 系统版本,操作系统版本,例如10 对应 ios 以及 android  */
        const val HEADER_OS_VERSION = "X-Nokey-OSVersion"

        /** ios/android 可以统一android  */
        const val HEADER_PLATFORM = "X-Nokey-Platform"

        /**userId  */
        const val HEADER_USER_ID = "X-Nokey-UserId"

        /**accessToken  */
        const val HEADER_ACCESS_TOKEN = "X-Nokey-AccessToken"
    }
}
