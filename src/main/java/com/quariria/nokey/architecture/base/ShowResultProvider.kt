/*
 * As a function object it can be passed wherever a factory is expected; each call builds a new
 * Message live data.
 */
package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomSingleLiveData

internal object ShowResultProvider: () -> CustomSingleLiveData<Message> {
    override fun invoke(): CustomSingleLiveData<Message> {
        return CustomSingleLiveData()
    }
}
