/*
 * Carries one command event's uri, tag, trace and span ids, time and value.
 */
package com.quariria.nokey.network.entity

data class ConditionDTEventBean(
    var uri: Int = 0,
    var commandTag: String = "",
    var traceId: String = "",
    var spanId: String = "",
    var time: Long = 0,
    var cmdValue: String = ""
)
