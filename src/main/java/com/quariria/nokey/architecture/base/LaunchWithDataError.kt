/*
 * A non-suspending version of launchGoErrorHandler: it hides the loading view with View.GONE, then
 * shows the throwable's error message.
 */
package com.quariria.nokey.architecture.base

import android.view.View

import com.quariria.nokey.architecture.network.ResponseThrowable

inline fun BaseViewModel.launchWithDataError(throwable: ResponseThrowable) {
    setLoadingView(View.GONE)
    showErrorResult(throwable.errMsg)
}
