/*
 * Signs outgoing HTTP requests in an OkHttp chain. intercept sends both GET and POST requests
 * through signPostRequest and passes other methods on unchanged. Signing flattens a JSON-object
 * body to string values and adds a nonce and a timestamp in seconds. It sorts the pairs by key,
 * joins them as key=value with '&', and puts a Base64 HMAC of that string in a header beside the
 * timestamp and nonce.
 */
package com.quariria.jsbridge.network.interceptor

import com.quariria.jsbridge.utils.getBase64EncodeString
import com.quariria.jsbridge.utils.getSHA256
import com.quariria.jsbridge.utils.toByteArray
import com.quariria.nokeeu.key.components.implementation.log.LogUtils
import com.quariria.nokeeu.key.xplan.XKeyApi
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 加签拦截器
 * 1.将请求body参数与 nonce、timestamp 按key排序然后拼接
 * 2.对拼接后的数据HMAC签名，然后base64
 * 3.请求头增加 X-Nokey-Signature
 */
class JSSignInterceptor : Interceptor {
    companion object {
        const val METHOD_GET = "GET"
        const val METHOD_POST = "POST"
    }

    /**
     * 过滤为基本类型的参数
     */
    private fun filterBasicType(tempMap: Map<String, Any?>): Map<String, String?> {
        // Nested objects and arrays sign as empty values, so {"a":{"x":1},"b":2} contributes "a="
        // and "b=2"; other values use toString(), so JSONObject.NULL becomes "null".
        val map: MutableMap<String, String> = HashMap()

        for ((key, value1) in tempMap) {
            if (value1 is JSONArray || value1 is JSONObject) {
                map[key] = ""
            } else {
                map[key] = value1.toString()
            }
        }

        return map
    }

    /**
     * 格式化JSON数据
     */
    private fun formatJson(json: String, indentSpaces: Int = 4): String {
        return try {
            // Only the first non-whitespace character decides: '{' or '[' re-indents the text,
            // anything else returns it unchanged, and invalid JSON is returned as given.
            for (char in json) {
                when {
                    char == '{' -> return JSONObject(json).toString(indentSpaces)
                    char == '[' -> return JSONArray(json).toString(indentSpaces)
                    !char.isWhitespace() -> return json
                }
            }
            json
        } catch (e: JSONException) {
            e.printStackTrace()
            json
        }
    }

    /**
     * 生成nonce，将传入值进行sha-256后进行base64 encode
     * @return String
     */
    private fun getNonce(timestamps: Long): String {
        // The Long is turned into bytes, hashed with SHA-256 and Base64-encoded, so equal inputs
        // always give equal nonces.
        return timestamps.toByteArray().getSHA256().getBase64EncodeString()
    }

    /**
     * POST请求获取请求body字符串
     */
    private fun getPostRequestBodyString(request: Request): String {
        try {
            val requestCopy = request.newBuilder().build()
            requestCopy.body ?: return ""
            // The copy shares the same body object; writing it into an okio Buffer reads the
            // payload as UTF-8 text, and an IOException while writing yields an empty string.
            val buffer = Buffer()

            requestCopy.body!!.writeTo(buffer)

            return formatJson(buffer.readUtf8()) ?: ""
        } catch (e: IOException) {
            LogUtils.d("catch exception when getRequestBodyString $e")
        }
        return ""
    }

    /**
     * POST请求获取请求body参数Map
     */
    private fun getPostRequestParameterMap(request: Request): Map<String, String?> {
        val bodyStringDataString = getPostRequestBodyString(request)

        // An empty or unreadable body gives an empty map, so only nonce and timestamp get signed.
        return if (bodyStringDataString.isEmpty()) {
            HashMap()
        } else {
            parseBodyStringToMap(bodyStringDataString)
        }
    }

    /**
     * 获取时间戳，精确到毫秒
     *
     * @return millisecond
     */
    private fun getTimestampSecond() = System.currentTimeMillis()

    /**
     * 解析POST请求Body转成map
     */
    private fun parseBodyStringToMap(bodyParseString: String): Map<String, String?> =
        if (bodyParseString.isEmpty()) {
            HashMap()
        } else {
            val map = HashMap<String, Any?>()

            // A body that is not a JSON object, such as a top-level array, throws here and leaves
            // the map empty; keys read before a later failure are kept.
            try {
                val jsonObject = JSONObject(bodyParseString)
                val iterator = jsonObject.keys()
                var key: String
                var value: Any?

                while (iterator.hasNext()) {
                    key = iterator.next()
                    value = jsonObject[key]
                    map[key] = value
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            filterBasicType(map)
        }

    /** 处理 GET 请求
     * 将 timestamps, nonce 放入请求头信息中
     */
    private fun signGetRequest(request: Request): Request.Builder {
        // Sends the raw millisecond value as the timestamp and as the nonce input, unlike
        // signPostRequest, which sends seconds.
        val timestamps: Long = getTimestampSecond()
        val nonce: String = getNonce(timestamps)

        // 生成新的 Request.Builder
        return request.newBuilder()
            .apply {
                addHeader("X-Nokey-Timestamp", timestamps.toString())
                addHeader("X-Nokey-Nonce", nonce)
            }
    }

    /**
     * 处理 POST 请求
     * 将 nonce timestamps 作为 key - value 与其他参数一起拼接
     *
     * 将 timestamps, nonce 和 signature 放入请求头信息中
     */
    private fun signPostRequest(request: Request): Request.Builder {
        // getTimestampSecond returns milliseconds, so dividing by 1000 keeps whole seconds, e.g.
        // 5123 becomes 5.
        val timestamps: Long = getTimestampSecond() / 1000
        val nonce: String = getNonce(
            (System.nanoTime() + Math.random()).toLong()
        )

        // nonce and timestamp are written after the body keys, so they replace any body fields
        // with those names.
        val parameterMap: MutableMap<String, String?> = getPostRequestParameterMap(request).toMutableMap()
        parameterMap["nonce"] = nonce
        parameterMap["timestamp"] = timestamps.toString()
        // Sorting by key gives a fixed order, e.g. {b=2, a=1} plus nonce and timestamp signs as
        // "a=1&b=2&nonce=...&timestamp=...".
        val entryIterator = parameterMap.toSortedMap().entries.iterator()
        val needSignString = StringBuilder()
        while (entryIterator.hasNext()) {
            val entry = entryIterator.next()
            needSignString.append(entry.key)
                .append("=")
                .append(entry.value)
                .append("&")
        }

        // The string always holds at least the nonce and timestamp pairs, so the signature is
        // empty only for login requests; deleteCharAt drops the trailing '&'.
        val signature = if (needSignString.isNotEmpty() && !JSInterceptorExtend.isLoginRequest(request)) {
            needSignString.deleteCharAt(needSignString.length - 1)
            XKeyApi.createHMACSignature(needSignString.toString().toByteArray()).getBase64EncodeString()
        } else {
            LogUtils.d("SignInterceptor", "don't need sign")
            ""
        }

        return request.newBuilder()
            .apply {
                addHeader("X-Nokey-Timestamp", timestamps.toString())
                addHeader("X-Nokey-Nonce", nonce)
                addHeader("X-Nokey-Signature", signature)
            }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A GET request has no body, so its signature covers only nonce and timestamp.
        val builder = when (request.method) {
            METHOD_GET, METHOD_POST -> {
                signPostRequest(request)
            }
            else -> {
                // 不处理
                request.newBuilder()
            }
        }

        return chain.proceed(builder.build())
    }
}
