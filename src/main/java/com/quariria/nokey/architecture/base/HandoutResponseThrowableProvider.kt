/*
 * Function-object factory: every invoke builds a new CustomSingleLiveData for ResponseThrowable,
 * so callers never share one instance.
 */
package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.network.ResponseThrowable
import com.quariria.nokey.architecture.utils.CustomSingleLiveData

internal object HandoutResponseThrowableProvider: () -> CustomSingleLiveData<ResponseThrowable> {
    override fun invoke(): CustomSingleLiveData<ResponseThrowable> {
        return CustomSingleLiveData()
    }
}
