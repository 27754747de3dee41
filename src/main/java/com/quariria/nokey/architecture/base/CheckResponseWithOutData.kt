/*
 * Throws ResponseThrowable with the response's code and message on failure; the success callback
 * is a plain non-suspending lambda without a scope receiver.
 */
package com.quariria.nokey.architecture.base

import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.architecture.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

/**
 * 只检测response成功与否，不考虑数据是否为空
 */
internal suspend fun CoroutineScope.checkResponseWithOutData(
    response: BaseDataResultBean<*>,
    success: () -> Unit
) {

    if (!response.isSuccess()) {
        throw ResponseThrowable(response.code(), response.message())
    }
    success()
}
