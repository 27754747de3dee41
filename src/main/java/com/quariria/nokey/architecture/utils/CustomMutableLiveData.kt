/*
 * Adds setValueData, which sets the value at once when isMainThread() is true and otherwise posts
 * it, so rapid posts may deliver only the last.
 */
package com.quariria.nokey.architecture.utils

import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData的setValue封装，主线程直接设置，其他线程post
 *
 */
open class CustomMutableLiveData<T> : MutableLiveData<T> {

    constructor(value: T) : super(value)

    constructor() : super()

    fun setValueData(value: T?) {
        if (isMainThread()) {
            this.value = value
        } else {
            postValue(value)
        }
    }
}
