/*
 * Runs block on Dispatchers.IO; any Exception it throws is converted by ExceptionHandle and passed
 * to err, still on IO.
 */
package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.network.ExceptionHandle
import com.quariria.nokey.architecture.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.launchWithErrorIo(
    block: suspend () -> Unit,
    err: suspend CoroutineScope.(ResponseThrowable) -> Unit
) =
    withContext(Dispatchers.IO) {
    try {
        block()
    } catch (e: Exception) {
        // Anything that err throws escapes to the caller.
        err(ExceptionHandle.handleException(e))
    }
}
