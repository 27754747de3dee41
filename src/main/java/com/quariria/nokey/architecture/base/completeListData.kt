/*
 * Ends a list-data request by resetting the loading state, then running complete.
 */
package com.quariria.nokey.architecture.base

internal fun BaseViewModel.completeListData(isShowDialog: Boolean, showLoading: Boolean, complete: () -> Unit) {
    // This runs before complete(), so the loading state is already reset when complete runs.
    setShowLoadingComplete(isShowDialog, showLoading)
    complete()
}
