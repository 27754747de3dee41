/*
 * Unwraps a flow of BaseDataResultBean into its data, or throws ResponseThrowable with the
 * result's code and message, which ends the flow.
 */
package com.quariria.nokey.architecture.utils

import com.quariria.jsbridge.bean.net.response.BaseDataResultBean
import com.quariria.nokey.architecture.network.ResponseThrowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@ExperimentalCoroutinesApi
fun <T> Flow<BaseDataResultBean<T>>.applyTransform(): Flow<T> = this
        .flowOn(Dispatchers.IO)
        .map { baseResult ->
            baseResult.run {
                if (isSuccess()) data() else throw ResponseThrowable(code(), message())
            }
        }
