/*
 * Read-only response envelope: success flag, code, message and payload.
 */
package com.quariria.jsbridge.network.response

interface JSIBaseResponse<out T> {
    fun isSuccess(): Boolean

    fun code(): Int

    fun message(): String

    fun data(): T
}
