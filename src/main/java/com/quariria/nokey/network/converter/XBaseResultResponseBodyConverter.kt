/*
 * Turns a Retrofit response body into T after checking the server's result envelope. The body text
 * is parsed once as BaseResultBean to test isSuccess, then parsed again in full by the adapter for
 * T.
 */
package com.quariria.nokey.network.converter

import com.google.gson.TypeAdapter
import com.quariria.nokey.architecture.entity.BaseResultBean
import com.quariria.nokey.architecture.network.ERROR
import com.quariria.nokey.architecture.network.ResponseThrowable

import retrofit2.Converter

import java.io.IOException

import okhttp3.ResponseBody

class XBaseResultResponseBodyConverter<T>(
    private val customJson: CustomJson,
    private val adapter: TypeAdapter<T>
) : Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        value.use {
            val response = it.string()
            // customJson.fromJson returns null rather than throwing on malformed or empty text, so
            // such a body surfaces as NULL_DATA through the elvis operator.
            val result: BaseResultBean = try {
                customJson.fromJson<BaseResultBean>(response, BaseResultBean::class.java)
            } catch (e: Exception) {
                throw ResponseThrowable(ERROR.PARSE_ERROR, e)
            } ?: throw ResponseThrowable(ERROR.NULL_DATA)
            if (!result.isSuccess())
                throw ResponseThrowable(result.code, result.message)
            // return data object
            return adapter.fromJson(response)
        }
    }
}
