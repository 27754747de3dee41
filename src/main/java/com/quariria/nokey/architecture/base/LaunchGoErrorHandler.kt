/*
 * Sets the view model's loading view to View.GONE, then shows the error message carried by the
 * throwable, all on the receiving view model.
 */
package com.quariria.nokey.architecture.base

import android.view.View

import com.quariria.nokey.architecture.network.ResponseThrowable

import kotlinx.coroutines.CoroutineScope

suspend inline fun BaseViewModel.launchGoErrorHandler(
    scope: CoroutineScope,
    throwable: ResponseThrowable) {
    setLoadingView(View.GONE)
    showErrorResult(throwable.errMsg)
}
