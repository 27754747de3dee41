/*
 * Adds a set of identification headers to every outgoing request before passing it down the OkHttp
 * chain. intercept first checks whether the caller already set a non-empty trace id. initHeaders
 * then builds a header map from JSCache, the static UserInfo session fields and the Android build
 * info, and each entry is added to a copy of the request. The ticket, user id and access token
 * headers are sent only when their UserInfo value is non-empty, so a logged-out session sends none
 * of them.
 */
package com.quariria.jsbridge.network.interceptor

import android.os.Build
import com.quariria.jsbridge.bean.db.UserInfo
import com.quariria.jsbridge.cache.JSCache
import com.quariria.nokeeu.key.tools.StringUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 用途：Http请求的添加头信息拦截器，添加一些Header字段 类似：
 * X-Nokey-AppId
 * X-Nokey-AppVersion
 * X-Nokey-DeviceId
 * X-Nokey-TraceId
 * X-Nokey-UserId
 * X-Nokey-AccessToken
 * X-Nokey-OSVersion
 * X-Nokey-Platform
 */
class JSHeaderInterceptor : Interceptor {

    /**
     * Builds a new map on each call, so session values such as the access token are read fresh for
     * every request; when hasTraceId is true no random trace id is generated.
     */
    private fun initHeaders(hasTraceId: Boolean): Map<String, String> {
        val hashMap = HashMap<String, String>()

        hashMap[HEADER_APP_ID] = JSCache.instance.appID()
        hashMap[HEADER_APP_VERSION] = "2.4.6"
        hashMap[HEADER_DEVICE_ID] = JSCache.instance.deviceID()
        if (!hasTraceId) {
            hashMap["X-Nokey-TraceId"] = StringUtils.randomUUID16()
        }
        if (UserInfo.userTicket.isNotEmpty()) {
            hashMap[HEADER_TICKET] = UserInfo.userTicket
        }
        if (UserInfo.userId.isNotEmpty()) {
            hashMap[HEADER_USER_ID] = UserInfo.userId
        }
        if (UserInfo.accessToken.isNotEmpty()) {
            hashMap[HEADER_ACCESS_TOKEN] = UserInfo.accessToken
        }
        hashMap[HEADER_OS_VERSION] = Build.VERSION.RELEASE
        hashMap[HEADER_PLATFORM] = "android"
        return hashMap
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        // Asks the server for an uncompressed body.
        requestBuilder.addHeader("Accept-Encoding", "identity")
        // Counts as present only when the header exists and is non-empty; an empty trace id header
        // gets a generated one added beside it.
        val hasTraceId = null != original.header("X-Nokey-TraceId") && (original.header("X-Nokey-TraceId")
            ?: "").isNotEmpty()
        val headers = initHeaders(hasTraceId)
        if (headers.isNotEmpty()) {
            for ((key, value) in headers) {
                requestBuilder.addHeader(key, value)
            }
        }
        return chain.proceed(requestBuilder.build())
    }

    companion object {
        const val HEADER_APP_ID = "X-Nokey-AppId"
        const val HEADER_APP_VERSION = "X-Nokey-AppVersion"
        const val HEADER_DEVICE_ID = "X-Nokey-DeviceId"
        const val HEADER_SIGNATURE = "X-Nokey-Signature"
        const val HEADER_NONCE = "X-Nokey-Nonce"
        const val HEADER_TIMESTAMP = "X-Nokey-Timestamp"
        const val HEADER_TICKET = "X-Nokey-Ticket"
        const val HEADER_USER_ID = "X-Nokey-UserId"
        const val HEADER_ACCESS_TOKEN = "X-Nokey-AccessToken"
        const val HEADER_OS_VERSION = "X-Nokey-OSVersion"
        const val HEADER_PLATFORM = "X-Nokey-Platform"
    }
}
