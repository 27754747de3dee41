package com.quariria.nokey.architecture.base

import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

/**
 * Calls success only when checkResponseWithData accepts the bean, passing the checked bean
 * through.
 */
suspend fun BaseViewModel.handleLaunchData(
    bean: BaseDataResultBean<*>,
    success: (BaseDataResultBean<*>) -> Unit
) {
    checkResponseWithData(bean) {
        success.invoke(it)
    }
}
