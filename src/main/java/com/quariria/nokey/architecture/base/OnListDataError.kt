/*
 * Does the same two steps as onLaunchError, ending by showing the throwable's errMsg.
 */
package com.quariria.nokey.architecture.base

import android.view.View
import com.quariria.nokey.architecture.network.ResponseThrowable

fun BaseViewModel.onListDataError(it: ResponseThrowable) {
    /*关闭加载图标*/
    setLoadingView(View.GONE)
    showErrorResult(it.errMsg)
}
