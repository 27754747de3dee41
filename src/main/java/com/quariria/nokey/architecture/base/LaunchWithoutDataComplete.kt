package com.quariria.nokey.architecture.base

/**
 * 请求结束
 * @param showEnable Boolean
 * @param isShowDialog Boolean
 * @param complete Function0<Unit>
 */
inline fun BaseViewModel.launchWithoutDataComplete(
    isShowDialog: Boolean,
    showEnable: Boolean,
    complete: () -> Unit
) {
    // Loading state is settled before complete runs, so complete sees the finished state.
    setShowLoadingComplete(isShowDialog, showEnable)
    complete()
}
