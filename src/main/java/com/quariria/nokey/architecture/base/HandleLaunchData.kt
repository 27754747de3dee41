package com.quariria.nokey.architecture.base

import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

/**
 * Calls success only when checkResponseWithData accepts the bean, passing the checked data
 * through.
 */
suspend fun <T> BaseViewModel.handleLaunchData(
    bean: BaseDataResultBean<T>,
    success: (T) -> Unit
) {
    checkResponseWithData(bean) {
        success.invoke(it)
    }
}
