/*
 * Runs a suspend block with the given scope as its receiver and returns its result.
 */
package com.quariria.nokey.architecture.base

import kotlinx.coroutines.CoroutineScope

internal suspend fun <T> invokeListDataBlock(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): T = scope.block()
