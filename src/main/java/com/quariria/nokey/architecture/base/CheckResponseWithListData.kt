/*
 * Checks only the status of a list response, throwing ResponseThrowable with its code and message
 * on failure, then passes the child list bean to the callback.
 */
package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.entity.BaseDataListChildResultBean
import com.quariria.nokey.architecture.entity.BaseDataListResultBean
import com.quariria.nokey.architecture.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

internal suspend fun <T> CoroutineScope.checkResponseWithListData(
    response: BaseDataListResultBean<T>,
    success: suspend CoroutineScope.(BaseDataListChildResultBean<T>) -> Unit
) {
    if (!response.isSuccess()) {
        throw ResponseThrowable(response.code(), response.message())
    }

    success(response.data())
}
