/*
 * Runs a block on Dispatchers.IO through invokeListDataBlock, suspending the caller until it
 * finishes, and returns its result.
 */
package com.quariria.nokey.architecture.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun <T> withListDataIo(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO) {
    invokeListDataBlock(this) { block() }
}
