/*
 * Converts a response body to the requested type only when its result envelope reports success.
 * The body is read once as a string and parsed as BaseResultBean for the check. The same string is
 * then parsed again, whole, by the target adapter, so T describes the full JSON rather than an
 * inner field.
 */
package com.quariria.jsbridge.network.converter

import com.google.gson.TypeAdapter
import com.quariria.jsbridge.bean.net.response.BaseResultBean
import com.quariria.jsbridge.network.response.ERROR
import com.quariria.jsbridge.network.response.JSResponseThrowable
import okhttp3.ResponseBody
import retrofit2.Converter

class JSBaseResultResponseBodyConverter<T>(
    private val customJson: JSCustomJson,
    private val adapter: TypeAdapter<T>
) :
    Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T {
        return value.use {
            val string = value.string()

            // The envelope is checked first; only successful responses are parsed into the target type
            val resultBean = try {
                customJson.fromJson<BaseResultBean>(string, BaseResultBean::class.java)
            } catch (e: Exception) {
                throw JSResponseThrowable(ERROR.PARSE_ERROR, e)
            }

            // JSCustomJson.fromJson also returns null for an empty or unparseable body, so those
            // bodies end up here.
            if (resultBean == null) {
                throw JSResponseThrowable(ERROR.NULL_DATA)
            }

            if (!resultBean.isSuccess()) {
                throw JSResponseThrowable(resultBean.code, resultBean.message)
            }

            return adapter.fromJson(string)
        }
    }
}
