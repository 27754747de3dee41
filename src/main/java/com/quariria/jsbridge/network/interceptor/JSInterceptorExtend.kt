/*
 * Holds the response inspection and token refresh helpers that JSResponseInterceptor calls. Each
 * inspection method buffers the whole response body and reads a clone of the buffer as UTF-8. Gson
 * parses the text only when isJSONValid accepts it, and the body stays readable for the caller
 * afterwards. When isInvalidToken reports a bad token, refreshToken makes a blocking call to the
 * refresh endpoint and stores the new tokens in UserInfo. updateRequestWithNewToken then copies
 * the stored access token onto the request to be retried. Any refresh failure ends in a forced
 * logout through JSCache.
 */
package com.quariria.jsbridge.network.interceptor

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.quariria.jsbridge.bean.db.UserInfo
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.jsbridge.bean.net.response.BaseResultBean
import com.quariria.jsbridge.bean.net.response.TokenRefreshResultBean
import com.quariria.jsbridge.cache.JSCache
import com.quariria.jsbridge.network.JSRetrofitClient
import com.quariria.jsbridge.network.interceptor.JSHeaderInterceptor.Companion.HEADER_ACCESS_TOKEN
import com.quariria.nokey.architecture.log.KLog as JSLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import java.io.StringReader
import java.nio.charset.Charset

object JSInterceptorExtend {
    const val METHOD_GET = "GET"

    const val METHOD_POST = "POST"

    /**
     * Accepts only text that parses as exactly one JSON value; empty input, malformed input or
     * trailing content makes read or peek throw, or fail to reach END_DOCUMENT, and every such
     * case returns false.
     */
    private fun isJSONValid(jsonInString: String): Boolean {
        return try {
            // A strict reader, so a bare word or trailing text is not taken for JSON.
            val reader = JsonReader(StringReader(jsonInString))
            Gson().getAdapter(JsonElement::class.java).read(reader)
            reader.peek() == JsonToken.END_DOCUMENT
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns the body text for tracing, or an empty string when the body is null or not valid
     * JSON; the charset is always UTF-8, whatever the Content-Type says.
     */
    fun getResponseBodyJson(responseBody: ResponseBody?): String {
        if (null == responseBody) {
            return ""
        }
        val source: BufferedSource = responseBody.source()
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer: Buffer = source.buffer
        var charset: Charset = Charset.forName("UTF-8")
        // Reading from a clone leaves the buffered bytes in place, so the caller can still consume
        // the body after this call.
        val bodyString = buffer.clone().readString(charset)
        return if (!isJSONValid(bodyString)) {
            ""
        } else {
            bodyString
        }
    }

    /**
     * Only non-GET responses are checked. The refresh request is skipped because the URL built in
     * refreshToken contains "refreshToken", which keeps a failed refresh from starting another
     * refresh.
     */
    fun isInvalidToken(method: String, url: String, responseBody: ResponseBody?): Boolean {
        if (method == METHOD_GET) {
            return false
        }

        if (url.contains("refreshToken")) {
            return false
        }

        if (null == responseBody) {
            return false
        }
        val source: BufferedSource = responseBody.source()
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer: Buffer = source.buffer
        var charset: Charset = Charset.forName("UTF-8")
        val bodyString = buffer.clone().readString(charset)
        if (!isJSONValid(bodyString)) {
            return false
        }
        val resultBean: BaseResultBean? = Gson().fromJson(
            bodyString,
            BaseResultBean::class.java
        )
        resultBean ?: return false
        return resultBean.isInvalidToken()
    }

    /**
     * Unlike isInvalidToken, this applies to every method and URL; a null, non-JSON or unparsable
     * body gives false.
     */
    fun isLoginOnOtherDevice(responseBody: ResponseBody?): Boolean {
        if (null == responseBody) {
            return false
        }
        val source: BufferedSource = responseBody.source()
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer: Buffer = source.buffer
        var charset: Charset = Charset.forName("UTF-8")
        val bodyString = buffer.clone().readString(charset)
        if (!isJSONValid(bodyString)) {
            return false
        }
        val resultBean: BaseResultBean? = Gson().fromJson(
            bodyString,
            BaseResultBean::class.java
        )
        resultBean ?: return false
        return resultBean.isLoginOnOtherDevice()
    }

    /**
     * True for any non-GET request whose full URL string ends with "/login"; a query string after
     * the path, as in "/login?x=1", makes it false.
     */
    fun isLoginRequest(request: Request): Boolean {
        if (request.method == METHOD_GET) {
            return false
        }
        if (request.url.toString()
                .endsWith("/login")
        ) {
            return true
        }
        return false
    }

    /**
     * Runs synchronously on the calling thread. A null body returns with no logout. A non-success
     * result, missing data, an invalid data bean, a null token reached by the !! operators, or a
     * network error all land in the catch block and force a logout.
     */
    fun refreshToken() {
        val refreshTokenUrl =
            "user/a/v1/refreshToken/" + UserInfo.refreshToken
        val builder = Request.Builder()
            .url(JSCache.instance.baseUrl() + refreshTokenUrl)
            .post("".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
        val call = JSRetrofitClient.instance.okHttpClient.newCall(builder.build())
        try {
            val response = call.execute()
            // A response without body is ignored
            val result = response.body?.string() ?: return
            JSLog.d("refreshToken result $result")
            val resultBean: BaseResultBean? = Gson().fromJson(
                result,
                BaseResultBean::class.java
            )
            if (null != resultBean && resultBean.isSuccess()) {
                // Parses the body a second time with a generic type token so Gson fills the typed
                // data field; the success check needed only BaseResultBean.
                val type =
                    object : TypeToken<BaseDataResultBean<TokenRefreshResultBean?>?>() {}.type
                val tokenRefreshResultBean =
                    (Gson().fromJson(result, type) as BaseDataResultBean<TokenRefreshResultBean>).data
                    ?: throw Exception("refresh token failed")

                if (tokenRefreshResultBean.isInvalid()) {
                    throw Exception("refresh token failed")
                }
                UserInfo.updateAccessToken(
                    tokenRefreshResultBean.accessToken!!,
                    tokenRefreshResultBean.refreshToken!!
                )
            } else {
                throw Exception("refresh token failed")
            }

        } catch (e: Exception) {
            JSLog.e("refreshToken failed $e")
            JSCache.instance.serverEL()?.forceLogout()
        }
    }

    /**
     * Removes the header before adding it, so the retried request carries one access token: the
     * one UserInfo holds at call time.
     */
    fun updateRequestWithNewToken(request: Request): Request {
        val builder = request.newBuilder()
        builder.removeHeader(HEADER_ACCESS_TOKEN)
        builder.addHeader(HEADER_ACCESS_TOKEN, UserInfo.accessToken)
        return builder.build()
    }
}
