package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.entity.BaseDataListChildResultBean

/**
 * Passes the child result straight through; a null value still reaches the callback.
 */
internal fun successListData(success: (BaseDataListChildResultBean?) -> Unit, it: BaseDataListChildResultBean?) =
    success(it)
