/*
 * Runs the block with the given scope as its receiver and returns the block's value of type T.
 */
package com.quariria.nokey.architecture.base

import kotlinx.coroutines.CoroutineScope

suspend inline fun <T> launchWithDataBlock(
    scope: CoroutineScope,
    crossinline block: suspend CoroutineScope.() -> T
) = block(scope)
