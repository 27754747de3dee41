/*
 * Each invoke returns a new CustomSingleLiveData of Message, so every caller gets its own
 * instance.
 */
package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomSingleLiveData

internal object LoadingDialogProvider: () -> CustomSingleLiveData<Message> {
    override fun invoke(): CustomSingleLiveData<Message> {
        return CustomSingleLiveData()
    }
}
