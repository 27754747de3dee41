/*
 * Gives subclasses the shared RetrofitClient OkHttpClient and a helper that reads a response body
 * as text off the caller's thread.
 */
package com.quariria.nokey.data.http

import com.quariria.nokey.network.RetrofitClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Response

open class BaseCloud {

    val okHttpClient: OkHttpClient
        get() = RetrofitClient.instance.okHttpClient

    suspend fun readResponse(response: Response): String = withContext(Dispatchers.IO) {
        // A null body yields an empty string.
        return@withContext response.body?.string() ?: ""
    }
}
