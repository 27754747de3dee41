/*
 * Helpers shared by the response-side interceptors. They inspect a buffered response body without
 * consuming it, classify the reply as an expired token or a login on another device, refresh the
 * token synchronously and rebuild a request with the new token. The body checks load the whole
 * source into OkHttp's buffer and read a clone, so several helpers can inspect one body and the
 * caller still gets it intact. refreshToken writes the new tokens into UserInfo before
 * updateRequestWithNewToken reads them, so the two must run in that order; when a refresh fails,
 * the logout event is posted through forceLogout.
 */
package com.quariria.nokey.network.interceptor

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.architecture.entity.BaseResultBean
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.isJSONValid
import com.quariria.nokey.common.Constant
import com.quariria.nokey.data.UserInfo
import com.quariria.nokey.network.RetrofitClient
import com.quariria.nokey.network.entity.response.TokenRefreshResultBean
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource

object InterceptorExtend {
    fun getResponseBodyJson(responseBody: ResponseBody?): String {
        if (responseBody == null) return ""
        val source: BufferedSource = responseBody.source()
        // Requesting Long.MAX_VALUE loads the full body into the source's buffer. Reading from a
        // clone of that buffer leaves the original bytes in place for whoever reads the body
        // later.
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer: Buffer = source.buffer
        val charset: Charset = Charset.forName("UTF-8")
        val clone = buffer.clone()
        val result: String? = clone.readString(charset)
        // Text that isJSONValid rejects yields an empty string instead of the raw text.
        return if (isJSONValid(result)) {
            result ?: ""
        } else {
            ""
        }
    }

    /**
     * 返回响应是否token过期
     */
    fun isInvalidToken(method: String, url: String, responseBody: ResponseBody?): Boolean {
        // GET requests and any URL containing refreshToken never count as expired, so a response
        // from the refresh call itself is not routed into another refresh.
        if (method == "GET") return false
        return if (url.contains("refreshToken")) {
            false
        } else if (responseBody == null) {
            false
        } else {
            val source: BufferedSource = responseBody.source()
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer: Buffer = source.buffer
            val charset: Charset = Charset.forName("UTF-8")
            val clone = buffer.clone()
            val result: String? = clone.readString(charset)
            if (isJSONValid(result)) {
                // A body that decodes to null counts as not expired; otherwise the decoded
                // BaseResultBean decides.
                val baseResultBean = GsonUtils.fromJson(result, BaseResultBean::class.java)
                if (baseResultBean == null) {
                    false
                } else {
                    baseResultBean.isInvalidToken()
                }
            } else {
                false
            }
        }
    }

    /**
     * 返回响应是否在其他设备登录
     */
    fun isLoginOnOtherDevice(responseBody: ResponseBody?): Boolean {
        return if (responseBody == null) {
            false
        } else {
            val source: BufferedSource = responseBody.source()
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer: Buffer = source.buffer
            val charset: Charset = Charset.forName("UTF-8")
            val clone = buffer.clone()
            val result: String? = clone.readString(charset)
            if (isJSONValid(result)) {
                val baseResultBean = GsonUtils.fromJson(result, BaseResultBean::class.java)
                if (baseResultBean == null) {
                    false
                } else {
                    baseResultBean.isLoginOnOtherDevice()
                }
            } else {
                false
            }
        }
    }

    /** 判断请求是否为登录请求  */
    fun isLoginRequest(request: Request): Boolean {
        if (request.method == "GET") {
            return false
        }
        // Only non-GET URLs whose full text ends in /login count, so a query string after /login
        // makes this false.
        return request.url.toString().endsWith("/login");
    }

    fun forceLogout() {
        LiveEventBus.get("event_sso", String::class.java).post("单点登录触发了")
    }

    /**
     * 刷新token
     */
    fun refreshToken() {
        // The refresh token travels in the URL path, and the POST carries an empty body.
        val path = "user/a/v1/refreshToken/${UserInfo.refreshToken}"
        val request: Request.Builder = Request.Builder()
                .url(Constant.URL.appServerUrl + path)
                .post(
                        RequestBody.create(
                                "application/json; charset=utf-8".toMediaTypeOrNull(), ""
                        )
                )

        val okhttpCall = RetrofitClient.instance.okHttpClient
                .newCall(request.build())
        try {
            // execute runs synchronously on the calling thread. If the call or its body is null,
            // the block is skipped without throwing, and UserInfo keeps its old tokens.
            okhttpCall?.execute()?.body?.let {
                val result = it.string()
                KLog.d("refreshToken result $result")
                // Success is checked first with the plain bean, then the same text is decoded
                // again with a TypeToken to reach the generic data. Missing data, data flagged by
                // isInvalid and a non-success status all throw into the catch below.
                if (GsonUtils.fromJson(result, BaseResultBean::class.java).isSuccess()) {
                    (GsonUtils.fromJson<BaseDataResultBean<TokenRefreshResultBean>>(
                            result,
                            object :
                                    TypeToken<BaseDataResultBean<TokenRefreshResultBean>>() {}.getType()
                    )as? BaseDataResultBean<TokenRefreshResultBean>)?.data?.let { data ->
                        if (data.isInvalid()) {
                            throw Exception("refresh token failed")
                        }
                        UserInfo.updateAccessToken(
                                data.accessToken!!,
                                data.refreshToken!!
                        )
                    } ?: throw Exception("refresh token failed")
                } else {
                    throw Exception("refresh token failed")
                }
            }
        } catch (e: Exception) {
            // Every failure here, including network and parsing errors, is logged, posts the
            // logout event and is rethrown as an IOException, so the caller sees a failed call.
            KLog.e("refreshToken failed $e")
            //token刷新失败，强制退出登录
            forceLogout()
            throw IOException("登录已过期，请重新登录")
        }
    }

    /**
     * 更新Request
     */
    fun updateRequestWithNewToken(request: Request): Request {
        // removeHeader drops every header with that name, so after the add exactly one
        // access-token header remains, holding the value UserInfo has after refreshToken.
        val newRequestBuilder = request.newBuilder()
        // 移除旧的 accessToken
        newRequestBuilder.removeHeader(HeaderInterceptor.HEADER_ACCESS_TOKEN)
        // 添加新的 accessToken
        newRequestBuilder.addHeader(HeaderInterceptor.HEADER_ACCESS_TOKEN, UserInfo.accessToken)
        return newRequestBuilder.build()
    }
}
