/*
 * Each invocation yields a new CustomSingleLiveData carrying String values, never a shared one.
 */
package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.utils.CustomSingleLiveData

internal object SendToastEventProvider: () -> CustomSingleLiveData<String> {
    override fun invoke(): CustomSingleLiveData<String> {
        return CustomSingleLiveData()
    }
}
