/*
 * Serializes a Retrofit request value into a JSON request body. A Gson type adapter writes the
 * value through a JsonWriter, taken from JSCustomJson's request Gson, into an in-memory Okio
 * buffer. The buffer's bytes then become a UTF-8 JSON body.
 */
package com.quariria.jsbridge.network.converter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonWriter
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.IOException
import java.io.OutputStreamWriter
import java.nio.charset.Charset

class JSBaseRequestBodyConverter<T> constructor(
    private val customJson: JSCustomJson,
    private val adapter: TypeAdapter<T>
) :
    Converter<T?, RequestBody> {
    @Throws(IOException::class)
    override fun convert(value: T?): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter: JsonWriter = customJson.getRequestGson().newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the OutputStreamWriter into the buffer; reading the buffer before this
        // step could give a truncated or empty body.
        jsonWriter.close()
        return buffer.readByteString().toRequestBody(MEDIA_TYPE)
    }

    companion object {
        val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
        val UTF_8: Charset = Charset.forName("UTF-8")
    }
}
