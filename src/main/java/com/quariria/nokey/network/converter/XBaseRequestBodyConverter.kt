/*
 * Serializes a Retrofit request argument into a UTF-8 JSON request body, using an adapter taken
 * from the plain request Gson.
 */
package com.quariria.nokey.network.converter

import com.google.gson.TypeAdapter

import retrofit2.Converter

import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody

import okio.Buffer

class XBaseRequestBodyConverter<T>(
        private val customJson: CustomJson,
        private val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {

    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        // newJsonWriter applies the request Gson's settings, so null fields are left out of the
        // body.
        val jsonWriter = customJson.getRequestGson().newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JsonWriter flushes the OutputStreamWriter into the buffer; reading the
        // buffer before this could miss the last characters still held by the writer.
        jsonWriter.close()
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString())
    }

    companion object {
        val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
        val UTF_8: Charset = Charset.forName("UTF-8")
    }
}
