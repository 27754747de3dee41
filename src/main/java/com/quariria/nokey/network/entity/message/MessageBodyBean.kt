/*
 * Holds a message body's type code, description, timestamp and generic payload.
 */
package com.quariria.nokey.network.entity.message

data class MessageBodyBean<T>(
    var type: Int = 0,
    var description: String = "",
    var timestamp: Long = 0,
    val data: T
)
