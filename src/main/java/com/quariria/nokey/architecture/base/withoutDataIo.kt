/*
 * Runs a Unit block on Dispatchers.IO through invokeWithoutDataBlock, suspending the caller until
 * it finishes, with the result typed as Any?.
 */
package com.quariria.nokey.architecture.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun withoutDataIo(block: suspend CoroutineScope.() -> Unit): Any? = withContext(Dispatchers.IO) {
    invokeWithoutDataBlock(this) { block() }
}
