package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.network.ResponseThrowable

/**
 * 请求异常
 * @param showEnable Boolean
 * @param throwable ResponseThrowable
 * @param onError Function1<ResponseThrowable, Unit>
 */
inline fun BaseViewModel.launchWithoutDataError(
    throwable: ResponseThrowable,
    showEnable: Boolean,
    onError: (ResponseThrowable) -> Unit
) {
    // Loading is reopened only when showEnable is false; the error callback still runs either way.
    if (!showEnable) setLoadingOpen()
    // Errors that needHandle rejects are dropped without calling onError.
    if (throwable.needHandle()) {
        onError(throwable)
    }
}
