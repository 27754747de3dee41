/*
 * An OkHttp request body whose reported content type is the shared JSON media type with a UTF-8
 * charset, held in its companion object.
 */
package com.quariria.nokey.network.body

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

class PostJsonBody : RequestBody() {
    companion object {
        val MediaType_JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
    }

    override fun contentType(): MediaType? {
        return MediaType_JSON
    }

    override fun writeTo(sink: BufferedSink) {
    }
}
