/*
 * Adds a typed data payload to the base message and code, and exposes all three through the
 * JSIBaseResponse accessor methods.
 */
package com.quariria.jsbridge.bean.net.response

import com.quariria.jsbridge.network.response.JSIBaseResponse

/**
 * Declaring T as out lets a result of a subtype stand in for a result of its supertype.
 */
class BaseDataResultBean<out T>(
    message: String,
    code: Int,
    val data: T
) : BaseResultBean(message, code), JSIBaseResponse<T> {

    override fun data() = data

    override fun message(): String = message

    override fun code(): Int = code
}
