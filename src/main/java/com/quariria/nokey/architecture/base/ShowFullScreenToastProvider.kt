/*
 * Singleton function object whose every call allocates a new CustomSingleLiveData of String.
 */
package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.utils.CustomSingleLiveData

internal object ShowFullScreenToastProvider: () -> CustomSingleLiveData<String> {
    override fun invoke(): CustomSingleLiveData<String> {
        return CustomSingleLiveData()
    }
}
