/*
 * Typed message body whose data has no default, so every instance needs a payload.
 */
package com.quariria.jsbridge.bean.mqtt

data class MessageBodyBean<T>(
    var type: Int = 0,
    var description: String = "",
    var timestamp: Long = 0,
    val data: T
)
