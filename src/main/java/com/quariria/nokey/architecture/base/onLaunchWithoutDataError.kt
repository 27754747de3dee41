/*
 * Handles a launch error without data by hiding the loading view and then showing the error
 * message.
 */
package com.quariria.nokey.architecture.base

import android.view.View
import com.quariria.nokey.architecture.network.ResponseThrowable

internal fun BaseViewModel.onLaunchWithoutDataError(it: ResponseThrowable) {
    setLoadingView(View.GONE)
    showErrorResult(it.errMsg)
}
