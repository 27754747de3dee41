/*
 * Runs a Unit suspend block on the given scope and returns its result typed as Any?.
 */
package com.quariria.nokey.architecture.base

import kotlinx.coroutines.CoroutineScope

internal suspend fun invokeWithoutDataBlock(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Any? = scope.block()
