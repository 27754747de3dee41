package com.quariria.nokey.architecture.base

import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

/**
 * 请求成功，返回数据为空
 * @param bean BaseDataResultBean
 * @param success Function0 请求成功回调
 */
suspend fun BaseViewModel.launchWithoutDataSuccess(bean: BaseDataResultBean<*>, success: () -> Unit) {
    // success runs only through checkBaseResponse, so it fires only when that check accepts the
    // bean.
    checkBaseResponse(bean) { success() }
}
