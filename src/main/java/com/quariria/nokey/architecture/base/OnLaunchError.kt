/*
 * Hides the loading view with View.GONE, then shows the throwable's errMsg as the error result.
 */
package com.quariria.nokey.architecture.base

import android.view.View
import com.quariria.nokey.architecture.network.ResponseThrowable

fun BaseViewModel.onLaunchError(throwable: ResponseThrowable) {
    setLoadingView(View.GONE)
    showErrorResult(throwable.errMsg)
}
