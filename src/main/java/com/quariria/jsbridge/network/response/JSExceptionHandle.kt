/*
 * Turns any Throwable from a network call into a JSResponseThrowable with a numeric code and a
 * user-facing message, chosen by the Throwable's type. Network, SSL, timeout and HTTP failures all
 * share key 4000 and differ only in message, while parse failures use 10001.
 */
package com.quariria.jsbridge.network.response

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.quariria.nokeeu.key.components.implementation.log.LogUtils
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException

/**
 * <pre>
 *  desc   : Http请求异常处理类
 * </pre>
 */
object JSExceptionHandle {
    private fun logUnknownError(e: Throwable) {
        e.printStackTrace()
        LogUtils.e("catch unknown error ${e.message}", e)
    }

    fun handleException(e: Throwable): JSResponseThrowable {
        // Protocol errors keep the HTTP_ERROR key 4000 and append e.code() to the message.
        val throwable: JSResponseThrowable = if (e is HttpException) {
            val error = ERROR.HTTP_ERROR
            JSResponseThrowable(
                error.key,
                "${error.value}，错误码:${e.code()}",
                e
            )
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
            || e is MalformedJsonException
        ) {
            JSResponseThrowable(
                ERROR.PARSE_ERROR,
                e
            )
        } else if (e is ConnectException) {
            JSResponseThrowable(
                ERROR.NETWORK_ERROR,
                e
            )
        } else if (e is SSLException) {
            JSResponseThrowable(
                ERROR.SSL_ERROR,
                e
            )
        } else if (e is SocketTimeoutException) {
            JSResponseThrowable(
                ERROR.TIMEOUT_ERROR,
                e
            )
        } else if ((e is UnknownHostException)) {
            // Unknown hosts are reported with the timeout entry.
            JSResponseThrowable(
                ERROR.TIMEOUT_ERROR,
                e
            )
        } else if (e is JSResponseThrowable) {
            // This branch must stay before the generic Exception branch because
            // JSResponseThrowable is an Exception. The code is kept, and an empty errMsg falls
            // back to description, e.g. code 7 gives "发生异常，[7]".
            val error = if (e.errMsg.isEmpty()) "发生异常，${e.description}" else e.errMsg
            JSResponseThrowable(
                e.code,
                error,
                e
            )
        } else if (e is Exception) {
            val error = ERROR.BUSINESS_ERROR
            JSResponseThrowable(
                error,
                e
            ).also {
                // errMsg is replaced with the exception's own message when it has one, else it
                // keeps the BUSINESS_ERROR text.
                it.errMsg =
                    if (e.message.isNullOrEmpty()) error.value else e.message!!
            }
        } else {
            // Only Throwables that are not Exceptions, such as Errors, reach here; they are
            // printed and logged before returning.
            val error = ERROR.UNKNOWN
            JSResponseThrowable(
                error.key,
                if (e.message.isNullOrEmpty()) error.value else e.message!!,
                e
            ).also { logUnknownError(e) }
        }

        return throwable
    }
}
