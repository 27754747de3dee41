/*
 * Runs the block directly with the given scope as its receiver, so no new coroutine is launched.
 */
package com.quariria.nokey.architecture.base

import kotlinx.coroutines.CoroutineScope

suspend inline fun launchGoBlock(
    scope: CoroutineScope,
    crossinline block: suspend CoroutineScope.() -> Unit
) = block(scope)
