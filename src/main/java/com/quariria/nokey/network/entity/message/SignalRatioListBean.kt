package com.quariria.nokey.network.entity.message

/**
 * 信号比
 */
data class SignalRatioListBean(
    /**信号强度分级*/
    var level: String = "",

    /**信号强度(RSSI)(int32)*/
    var start: Int = 0,

    /**信号强度(RSSI)(int32)*/
    var end: Int = 0
)
