/*
 * Passes a list child bean, which may be null, unchanged to the success callback.
 */
package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.entity.BaseDataListChildResultBean

internal fun <T> successListData(success: (BaseDataListChildResultBean<T>?) -> Unit, it: BaseDataListChildResultBean<T>?) =
    success(it)
