/*
 * First passes both flags to the view model's setShowLoadingComplete, and only after that runs the
 * completion block with the given scope as receiver.
 */
package com.quariria.nokey.architecture.base

import kotlinx.coroutines.CoroutineScope

suspend inline fun launchGoComplete(
    scope: CoroutineScope,
    model: BaseViewModel,
    isShowDialog: Boolean,
    showEnable: Boolean,
    crossinline complete: suspend CoroutineScope.() -> Unit
) {
    model.setShowLoadingComplete(isShowDialog, showEnable)

    complete(scope)
}
