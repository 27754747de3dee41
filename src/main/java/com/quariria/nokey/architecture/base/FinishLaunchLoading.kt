/*
 * Reports loading complete on the view model first, then runs the complete callback.
 */
package com.quariria.nokey.architecture.base

fun BaseViewModel.finishLaunchLoading(
    isShowDialog: Boolean, showEnable: Boolean,
    complete: () -> Unit
) {
    setShowLoadingComplete(isShowDialog, showEnable)
    complete.invoke()
}
