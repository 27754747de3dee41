/*
 * Suspends on a callback-style block with a time limit: the block receives the continuation to
 * resume, and hitting the timeout returns null instead of throwing.
 */
package com.quariria.nokey.architecture.utils

import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

internal suspend inline fun <T: Any> suspendCoroutineWithTimeout(timeout: Long, crossinline block: (Continuation<T?>) -> Unit): T? = coroutineScope {
    return@coroutineScope withTimeoutOrNull(timeout) {
        suspendCancellableCoroutine(block)
    }
}
