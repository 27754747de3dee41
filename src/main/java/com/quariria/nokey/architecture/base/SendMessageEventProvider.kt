/*
 * Acts as a () -> CustomSingleLiveData<Message> function; each call creates an independent
 * instance rather than reusing one.
 */
package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.architecture.utils.CustomSingleLiveData

internal object SendMessageEventProvider: () -> CustomSingleLiveData<Message> {
    override fun invoke(): CustomSingleLiveData<Message> {
        return CustomSingleLiveData()
    }
}
