/*
 * Calls setLoadingOpen when showEnable is false, then passes the throwable to error only when its
 * needHandle returns true.
 */
package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.network.ResponseThrowable

fun BaseViewModel.handleLaunchError(
    showEnable: Boolean,
    throwable: ResponseThrowable,
    error: (ResponseThrowable) -> Unit
) {
    if (!showEnable) setLoadingOpen()
    if (!throwable.needHandle())
        return
    error.invoke(throwable)
}
