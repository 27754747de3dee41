/*
 * Runs block on Dispatchers.IO, suspending the caller until it finishes, and returns block's
 * result.
 */
package com.quariria.nokey.architecture.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun <T> CoroutineScope.launchWithDataIo(
    block: suspend CoroutineScope.() -> T
) =
    withContext(Dispatchers.IO) {
        block()
    }
