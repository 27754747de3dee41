/*
 * Handles a list-data error by reopening loading when showEnable is false, then calling error only
 * when needHandle() returns true.
 */
package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.network.ResponseThrowable

internal fun BaseViewModel.handleListDataError(showEnable: Boolean, error: ((ResponseThrowable) -> Unit), it: ResponseThrowable) {
    if (!showEnable) {
        setLoadingOpen() // 修改加载状态
    }
    if (it.needHandle()) {
        error(it)
    }
}
