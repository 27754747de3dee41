/*
 * Checks a list-data response through checkResponseWithListData, giving it a lambda that forwards
 * the possibly null child bean it receives to success via successListData.
 */
package com.quariria.nokey.architecture.base

import com.quariria.nokey.architecture.entity.BaseDataListChildResultBean
import com.quariria.nokey.architecture.entity.BaseDataListResultBean

internal suspend fun <T> BaseViewModel.checkListDataResponse(it: BaseDataListResultBean<T>, success: (BaseDataListChildResultBean<T>?) -> Unit) =
    checkResponseWithListData(it) { successListData(success, it) }
