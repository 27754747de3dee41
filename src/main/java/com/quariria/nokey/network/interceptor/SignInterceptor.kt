/*
 * Adds timestamp, nonce and signature headers before a request goes out. For GET and POST,
 * signPostRequest flattens the top level of the JSON body into string values and adds the
 * timestamp and nonce. It then sorts the entries by key, joins them as key=value pairs separated
 * by &, signs the UTF-8 bytes with XKeyApi.createHMACSignature and Base64-encodes the result. Any
 * other method passes through as an unchanged copy. The body is read through
 * getPostRequestBodyString, parseBodyStringToMap and filterBasicType, in that order.
 */
package com.quariria.nokey.network.interceptor

import com.blankj.utilcode.util.JsonUtils
import com.quariria.nokeeu.key.xplan.XKeyApi
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.getBase64EncodeString
import com.quariria.nokey.architecture.utils.getSHA256
import com.quariria.nokey.architecture.utils.toByteArray
import com.quariria.nokey.network.interceptor.HeaderInterceptor.Companion.HEADER_NONCE
import com.quariria.nokey.network.interceptor.HeaderInterceptor.Companion.HEADER_SIGNATURE
import com.quariria.nokey.network.interceptor.HeaderInterceptor.Companion.HEADER_TIMESTAMP
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject

/**
 * 签名拦截器 统一
 */
class SignInterceptor : Interceptor {

    /**
     * 按请求方法为请求添加时间戳、nonce及签名请求头
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // GET and POST both go through signPostRequest. A GET normally has no body, so its signed
        // string holds only nonce and timestamp.
        return when (request.method) {
            METHOD_GET -> {
                chain.proceed(
                    signPostRequest(request).build()
                )
            }
            METHOD_POST -> {
                chain.proceed(
                    signPostRequest(request).build()
                )
            }
            else -> {
                chain.proceed(
                    request.newBuilder().build()
                )
            }
        }
    }

    private fun signPostRequest(request: Request): Request.Builder {
        // 获取当前时间戳(秒)
        val timestampSecond = getTimestampSecond() / 1000
        // 生成nonce (防重放攻击用随机字符串,本次请求唯一,但可以与 timestamp 用于 生成 signature)
        val nonce: String = getNonce((System.nanoTime() + Math.random()).toLong())
        // 获取请求体中的字符串
        val postRequestParameterMap: MutableMap<String, String> =
            getPostRequestParameterMap(request).toMutableMap()
        // 将时间戳和nonce放入参数map中
        postRequestParameterMap["timestamp"] = timestampSecond.toString()
        // These two writes overwrite any body keys named timestamp or nonce, so the signed values
        // always match the headers added below.
        postRequestParameterMap["nonce"] = nonce
        // 获取 request 的 body 生成signature
        val treeMap = postRequestParameterMap.toSortedMap()
        val it = treeMap.entries.iterator()
        val sb = StringBuilder()
        while (it.hasNext()) {
            val entry: MutableMap.MutableEntry<String, String> = it.next()
            sb.append(entry.key)
            sb.append("=")
            sb.append(entry.value)
            sb.append("&")
        }
        // 最后一个字符是&,需要去除
        var signature = ""
        // sb always holds at least timestamp and nonce at this point. Login requests skip signing,
        // but they still receive a signature header holding an empty string.
        if (sb.isNotEmpty() && !InterceptorExtend.isLoginRequest(request)) {
            sb.deleteCharAt(sb.length - 1)
            val sign = sb.toString().toByteArray(Charsets.UTF_8)
            signature = (XKeyApi.createHMACSignature(sign)).getBase64EncodeString()
        } else {
            KLog.d("SignInterceptor","don't need sign")
        }
        // The headers go onto a new builder made from the original request, and the body is not
        // changed.
        val requestBuilder=request.newBuilder()
        requestBuilder.addHeader(HEADER_TIMESTAMP, timestampSecond.toString())
        requestBuilder.addHeader(HEADER_NONCE, nonce)
        requestBuilder.addHeader(HEADER_SIGNATURE, signature)
        return requestBuilder
    }

    private fun signGetRequest(request: Request): Request.Builder {
        val timestampSecond = getTimestampSecond()
        val nonce = getNonce(timestampSecond)
        val requestBuilder= request.newBuilder()
        requestBuilder.addHeader(HEADER_TIMESTAMP, timestampSecond.toString())
        requestBuilder.addHeader(HEADER_NONCE, nonce)
        return requestBuilder
    }


    /**
     * 获取nonce值
     *
     * @param timestampSecond 时间戳
     * @return 生成的nonce值
     */
    private fun getNonce(timestampSecond: Long): String {
        // 使用当前时间戳对数据做SHA256
        val byteValueSHA256 = timestampSecond.toByteArray().getSHA256()
        // encode base64
        return byteValueSHA256.getBase64EncodeString()
    }

    /**
     * 获取时间戳
     *
     * @return 时间戳(毫秒)
     */
    private fun getTimestampSecond(): Long {
        // Returns milliseconds despite the name; signPostRequest divides by 1000 to get seconds.
        return System.currentTimeMillis()
    }

    /**
     * 获取请求request body
     *
     * @param request request
     * @return body字符串
     */
    private fun getPostRequestBodyString(request: Request): String {
        // If writing the body throws an IOException, an empty string is returned. That leaves the
        // parameter map empty, so the signature covers only timestamp and nonce.
        return try {
            val copy : Request = request.newBuilder().build()
            if (copy.body==null){ return "" }
            val buffer = Buffer()
            copy.body!!.writeTo(buffer)
            JsonUtils.formatJson(buffer.readUtf8())
        } catch (e: IOException) {
            KLog.e("catch exception when getRequestBodyString $e")
            ""
        }
    }

    /**
     * 获取请求body里的参数
     *
     * @param request request
     * @return map
     */
    private fun getPostRequestParameterMap(request: Request): MutableMap<String, String> {
        val bodyString = getPostRequestBodyString(request)
        return if (bodyString.isEmpty()) {
            HashMap()
        } else {
            parseBodyStringToMap(bodyString)
        }
    }

    /**
     * 将具有相同的对象类型的json字符串第一层遍历到map中
     *
     * @param jsonString json源字符串
     * @return map
     */
    private fun parseBodyStringToMap(jsonString: String): MutableMap<String, String> {
        if (jsonString.isEmpty()) {
            return HashMap()
        }
        val hashMap: MutableMap<String, Any> = HashMap()
        try {
            // Only top-level keys are read. A body that is not a JSON object is caught here and
            // leaves the map empty.
            val jsonObject = JSONObject(jsonString)
            val iterator = jsonObject.keys()
            while (iterator.hasNext()) {
                val key: String = iterator.next()
                val obj = jsonObject.get(key)
                hashMap[key] = obj
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 过滤掉非基本类型数据
        return filterBasicType(hashMap)
    }


    /**
     * 过滤掉非基本类型数据
     */
    private fun filterBasicType(srcMap: Map<String, Any>): MutableMap<String, String> {
        val desMap: MutableMap<String, String> = HashMap()
        val iterator: Iterator<Map.Entry<String, Any>> = srcMap.entries.iterator()
        while (iterator.hasNext()) {
            val nextItem = iterator.next()
            val value = nextItem.value
            // 集合类型
            if (value is JSONArray) {
                desMap[nextItem.key] = ""
                continue
            }
            // 普通对象类型
            if (value is JSONObject) {
                desMap[nextItem.key] = ""
                continue
            }
            // 基本类型
            desMap[nextItem.key] = nextItem.value.toString()
        }
        return desMap
    }

    companion object {
        const val METHOD_GET = "GET"
        const val METHOD_POST = "POST"
    }
}
