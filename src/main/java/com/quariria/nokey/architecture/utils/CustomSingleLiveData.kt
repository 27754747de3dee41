/*
 * Gives SingleLiveEvent the same setter: it sets directly when isMainThread() is true and
 * otherwise posts, so delivery happens later.
 */
package com.quariria.nokey.architecture.utils

import com.quariria.nokey.architecture.event.SingleLiveEvent

/**
 * SingleLiveEvent的setValue封装，主线程直接设置，其他线程post
 *
 */
open class CustomSingleLiveData<T> : SingleLiveEvent<T>() {

    fun setValueData(value: T?) {
        if (isMainThread()) {
            this.setValue(value)
        } else {
            postValue(value)
        }
    }
}
