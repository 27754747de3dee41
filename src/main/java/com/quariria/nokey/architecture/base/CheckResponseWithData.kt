/*
 * A failed status throws first with the server's code and message; only after that is a null
 * payload rejected with ERROR.NULL_DATA.
 */
package com.quariria.nokey.architecture.base

import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.architecture.network.ERROR
import com.quariria.nokey.architecture.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

/**
 * 检测response成功与否，并要求数据不为空
 */
internal suspend fun <T : Any> CoroutineScope.checkResponseWithData(
    response: BaseDataResultBean<T>,
    success: suspend CoroutineScope.(T) -> Unit
) {
    if (!response.isSuccess()) {
        throw ResponseThrowable(response.code(), response.message())
    }

    // The local val lets the null check smart-cast data to non-null T for the callback.
    val data = response.data()
    if (data == null) {
        throw ResponseThrowable(ERROR.NULL_DATA)
    }

    success(data)
}
