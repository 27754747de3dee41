/*
 * Paging envelope: page number, size, total count and payload, all nullable.
 */
package com.quariria.nokey.architecture.entity

data class BaseDataListChildResultBean<T>(

    var pageNo: Int? = 0,
    var pageSize: Int? = 0,
    var totalCount: Int? = 0,
    var data: T? = null
)
