/*
 * Bridges OkHttp's callback API into coroutines: awaitResponse enqueues the call and suspends
 * until the callback resumes it with the response or with the IOException.
 */
@file:JvmName("BaseCloudKt")

package com.quariria.nokey.data.http

import java.io.IOException

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

@ExperimentalCoroutinesApi
suspend fun Call.awaitResponse(): Response {
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            // Cancelling the awaiting coroutine also cancels the HTTP call.
            cancel()
        }
        enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Network failures surface as the IOException thrown from awaitResponse.
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                continuation.resume(response) { }
            }

        })
    }
}
