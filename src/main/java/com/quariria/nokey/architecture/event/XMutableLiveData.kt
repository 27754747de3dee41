package com.quariria.nokey.architecture.event

import androidx.lifecycle.MutableLiveData

/**
 * Base of the app's value holders that add typed getters over their current value.
 */
open class XMutableLiveData<T> : MutableLiveData<T>()
