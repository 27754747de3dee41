/*
 * Response wrapper for paged lists: message and code come from BaseResultBean, and the
 * IBaseListResponse accessors return those inherited fields and the paged payload.
 */
package com.quariria.nokey.architecture.entity

import com.quariria.nokey.architecture.base.IBaseListResponse

class  BaseDataListResultBean<T>(
    message: String,
    code: Int,
    var data: BaseDataListChildResultBean<T>

):BaseResultBean(message, code), IBaseListResponse<T> {
    override fun code(): Int {
        return code
    }

    override fun data(): BaseDataListChildResultBean<T> {
        return data
    }

    override fun message(): String {
        return message
    }
}
