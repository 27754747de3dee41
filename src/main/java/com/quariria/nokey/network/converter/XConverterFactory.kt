/*
 * A Retrofit converter factory that pairs every request type with the plain request Gson, and
 * every response type with the configured Gson plus the envelope check. Since neither method
 * returns null, it handles every type Retrofit offers it.
 */
package com.quariria.nokey.network.converter

import com.google.gson.reflect.TypeToken

import retrofit2.Converter
import retrofit2.Retrofit

import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody

class XConverterFactory(val customJson: CustomJson) : Converter.Factory() {

    override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<Annotation>,
            methodAnnotations: Array<Annotation>,
            retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter = customJson.getRequestGson().getAdapter(TypeToken.get(type))
        return XBaseRequestBodyConverter(customJson, adapter)
    }

    override fun responseBodyConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = customJson.getGson().getAdapter(TypeToken.get(type))
        return XBaseResultResponseBodyConverter(customJson, adapter)
    }

    companion object {

        /**
         * Builds the factory around the CustomJson singleton, which is the only instance because
         * CustomJson is a Kotlin object.
         */
        fun create(): XConverterFactory {
            return create(CustomJson)
        }

        private fun create(customJson: CustomJson): XConverterFactory {
            return XConverterFactory(customJson)
        }
    }
}
