/*
 * Handles a request error in two independent steps: when showEnable is false the model's
 * setLoadingOpen is called first, and the err callback runs only if the throwable's needHandle
 * returns true.
 */
package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.network.ResponseThrowable

import kotlinx.coroutines.CoroutineScope

suspend inline fun launchGoErrorWrapper(
    scope: CoroutineScope,
    throwable: ResponseThrowable,
    showEnable: Boolean,
    model: BaseViewModel,
    crossinline err: suspend CoroutineScope.(throwable: ResponseThrowable) -> Unit
) {
    if (!showEnable) model.setLoadingOpen()

    if (throwable.needHandle()) err(scope, throwable)
}
