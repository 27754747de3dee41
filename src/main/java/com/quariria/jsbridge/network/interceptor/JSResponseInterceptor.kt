/*
 * Inspects each response as it returns through the chain, handling session problems and reporting
 * traffic for tracked URLs. An invalid-token response causes one token refresh and one retry, and
 * the retried response is returned as is, without the other checks. Otherwise, a
 * login-on-another-device response forces a logout but is still returned. URLs that
 * NetPathConstants maps to a non-zero event id are reported to DiTing with the body JSON or, on
 * failure, with the mapped exception description, and then the original exception is rethrown.
 */
package com.quariria.jsbridge.network.interceptor

import com.quariria.jsbridge.cache.JSCache
import com.quariria.jsbridge.diting.DiTing
import com.quariria.jsbridge.network.response.JSExceptionHandle
import com.quariria.jsbridge.network.response.JSResponseThrowable
import com.quariria.nokey.architecture.log.KLog as JSLog
import com.quariria.jsbridge.utils.NetPathConstants
import okhttp3.Interceptor
import okhttp3.Response

class JSResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            val response = chain.proceed(request)
            val body = response.body
            if (JSInterceptorExtend.isInvalidToken(
                    request.method,
                    request.url.toString(),
                    body
                )
            ) {
                JSInterceptorExtend.refreshToken()
                // The first response is closed before this second proceed call.
                response.close()
                return chain.proceed(JSInterceptorExtend.updateRequestWithNewToken(request))
            }
            if (JSInterceptorExtend.isLoginOnOtherDevice(body)) {
                JSCache.instance.serverEL()?.forceLogout()
                JSLog.d(JSResponseInterceptor::class.java.name, "当前帐号已经在其他设备登录")
            }
            val url = request.url.toString()
            val eventId = NetPathConstants.getPathUri(url)
            // An event id of 0 means the URL is not tracked, so nothing is reported.
            if (eventId != 0) {
                DiTing.INSTANCE.traceEvent(
                    eventId,
                    mutableListOf(url, JSInterceptorExtend.getResponseBodyJson(body))
                )
            }
            return response
        } catch (e: Exception) {
            val throwable: JSResponseThrowable = JSExceptionHandle.handleException(e)
            val url = request.url.toString()
            val eventId = NetPathConstants.getPathUri(url)
            if (eventId != 0) {
                DiTing.INSTANCE.traceEvent(
                    eventId,
                    mutableListOf(url, throwable.description)
                )
            }
            throw e
        }
    }

}
