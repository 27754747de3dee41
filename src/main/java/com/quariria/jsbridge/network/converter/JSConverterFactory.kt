/*
 * Supplies Retrofit with JSON converters for every type. Requests are written with JSCustomJson's
 * plain request Gson. Responses are read with its null-tolerant Gson and go through the envelope
 * check. Because this factory returns a non-null converter for any type, Retrofit never consults
 * converter factories registered after it.
 */
package com.quariria.jsbridge.network.converter

import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class JSConverterFactory(val customJson: JSCustomJson) : Converter.Factory() {

    companion object {

        private fun create(ijson: JSCustomJson): JSConverterFactory {
            return JSConverterFactory(ijson)
        }

        /**
         * Uses the JSCustomJson singleton object as the JSON source.
         */
        fun create(): JSConverterFactory {
            return create(JSCustomJson)
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter = customJson.getRequestGson().getAdapter(TypeToken.get(type))
        return JSBaseRequestBodyConverter(customJson, adapter)
    }

    override fun responseBodyConverter(
        type: Type, annotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = customJson.getGson().getAdapter(TypeToken.get(type))
        return JSBaseResultResponseBodyConverter(customJson, adapter)
    }

}
