/*
 * Rejects a failed response by throwing ResponseThrowable with its own code and message; otherwise
 * runs the suspending success block in the same scope.
 */
package com.quariria.nokey.architecture.base

import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.architecture.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.checkBaseResponse(
    response: BaseDataResultBean<*>,
    success: suspend CoroutineScope.() -> Unit
) {
    if (!response.isSuccess()) {
        throw ResponseThrowable(response.code(), response.message())
    }

    success()
}
