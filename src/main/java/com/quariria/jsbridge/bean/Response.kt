/*
 * Generic result holder; its defaults build a success with an empty message and no data.
 */
package com.quariria.jsbridge.bean

/**
 * Result the bridge hands to the JS plugin: code 0 is success, any other code is an error with its
 * message; data is set only on success.
 */
data class Response<T>(val code: Int = 0, val msg: String? = "", val data: T? = null) {
    val isSuccess: Boolean
        get() = code == 0
}
