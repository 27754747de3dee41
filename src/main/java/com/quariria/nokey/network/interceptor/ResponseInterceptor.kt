/*
 * Inspects each response as it returns. An expired-token reply on a non-GET, non-refresh request
 * triggers one token refresh and a single retry with the new token. A reply saying the account
 * logged in elsewhere forces logout and fails the call; otherwise the response is returned
 * unchanged. For URLs that NetPathConstants maps to a nonzero id, the URL is sent to
 * DiTing.traceEvent along with either the response JSON or the handled error description. Any
 * exception is traced the same way and rethrown.
 */
package com.quariria.nokey.network.interceptor

import com.quariria.jsbridge.diting.DiTing
import com.quariria.jsbridge.network.interceptor.JSInterceptorExtend
import com.quariria.jsbridge.utils.NetPathConstants
import com.quariria.nokey.architecture.network.ExceptionHandle
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ResponseInterceptor : Interceptor {

    companion object {
        const val METHOD_GET = "GET"
        const val METHOD_POST = "POST"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        try {
            val response = chain.proceed(originalRequest)
            val body = response.body

            if (InterceptorExtend.isInvalidToken(originalRequest.method, originalRequest.url.toString(), body)) {
                //如果token过期
                InterceptorExtend.refreshToken()
                // 修改 HTTP 请求，添加新的 accessToken
                val newRequest = InterceptorExtend.updateRequestWithNewToken(originalRequest)
                // The first response is closed before the retry so its resources are released. The
                // retried response is returned directly, without these checks running on it.
                response.close()
                return chain.proceed(newRequest)
            }
            if (InterceptorExtend.isLoginOnOtherDevice(body)) {
                InterceptorExtend.forceLogout()
                throw IOException("您的账号已在其他设备登录")
            }
            val requestUrl = originalRequest.url.toString()
            // A path id of 0 skips the trace event entirely.
            NetPathConstants.getPathUri(requestUrl).takeIf {
                it != 0
            }?.apply {
                DiTing.INSTANCE.traceEvent(
                    this,
                    mutableListOf(
                        requestUrl,
                        JSInterceptorExtend.getResponseBodyJson(body)
                    )
                )
            }
            return response
        } catch (e: Exception) {
            //埋点
            val exception = ExceptionHandle.handleException(e).description
            val requestUrl = originalRequest.url.toString()
            val body = exception
            NetPathConstants.getPathUri(requestUrl).takeIf {
                it != 0
            }?.apply {
                DiTing.INSTANCE.traceEvent(
                    this,
                    mutableListOf(requestUrl, body)
                )
            }
            // The original exception is rethrown unchanged after tracing, so callers still see the
            // real failure type.
            throw e
        }
    }
}
