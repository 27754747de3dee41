/*
 * Maps any Throwable from a network or business call onto a ResponseThrowable that carries a code
 * and a user-facing message. Branches in handleException are tried top to bottom, so the specific
 * network, parsing and business types are matched before the catch-all Exception branch.
 */
package com.quariria.nokey.architecture.network

import com.google.gson.JsonParseException
import com.quariria.jsbridge.network.response.JSResponseThrowable
import com.quariria.nokey.architecture.log.KLog

import retrofit2.HttpException

import java.net.ConnectException

object ExceptionHandle {
    /**
     * An HttpException keeps its status in the text: code 404 yields HTTP_ERROR.value followed by
     * "，错误码:404". Business throwables keep their code and get "发生异常，" plus their description when
     * errMsg is empty.
     */
    fun handleException(e: Throwable): ResponseThrowable {
        val ex: ResponseThrowable
        when (e) {
            is HttpException -> {
                //HttpException
                ex = ResponseThrowable(ERROR.HTTP_ERROR.key, ERROR.HTTP_ERROR.value + "，错误码:" + e.code(), e)
            }
            is JsonParseException, is org.json.JSONException, is android.net.ParseException, is com.google.gson.stream.MalformedJsonException -> {// com.google.gson.stream.MalformedJsonException: Use JsonReader.setLenient(true) to accept malformed JSON at line 1 column 3 path $
                //JSON解析错误
                ex = ResponseThrowable(ERROR.PARSE_ERROR, e)
            }
            is ConnectException -> {
                //无网络
                ex = ResponseThrowable(ERROR.NETWORK_ERROR, e)

            }
            is javax.net.ssl.SSLException -> {
                //SSL连接错误
                ex = ResponseThrowable(ERROR.SSL_ERROR, e)
            }
            is java.net.SocketTimeoutException -> {
                //连接超时
                ex = ResponseThrowable(ERROR.TIMEOUT_ERROR, e)
            }
            is java.net.UnknownHostException -> {
                //主机地址未知
                ex = ResponseThrowable(ERROR.TIMEOUT_ERROR, e)
            }
            is ResponseThrowable -> {
                //业务异常处理
                ex = ResponseThrowable(
                    e.code,
                    if (e.errMsg.isEmpty()) "发生异常，${e.description}" else e.errMsg, e
                )
            }
            is JSResponseThrowable -> {
                //业务异常处理
                ex = ResponseThrowable(
                    e.code,
                    if (e.errMsg.isEmpty()) "发生异常，${e.description}" else e.errMsg, e
                )
            }
            is Exception -> {
                // Any other Exception becomes a business error; its own message replaces the
                // default text unless that message is null or empty.
                ex = ResponseThrowable(ERROR.BUSINESS_ERROR, e)
                ex.errMsg = if(e.message.isNullOrEmpty()) ERROR.BUSINESS_ERROR.value else e.message!!
            }
            else -> {
                // Reached only by Throwables that are not Exceptions, such as Error subclasses;
                // only these are logged.
                ex = ResponseThrowable(ERROR.UNKNOWN.key, if(e.message.isNullOrEmpty()) ERROR.UNKNOWN.value else e.message!!, e)
                logUnknownError(e)
            }
        }
        return ex
    }

    private fun logUnknownError(e: Throwable) {
        e.printStackTrace()
        // Prints the stack trace and also logs through KLog under the fixed tag "NoKey", which
        // headFormatter changes only by adding a trailing space.
        KLog.e("NoKey", "catch unknown error ${e.message}", e)
    }
}
