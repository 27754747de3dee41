/*
 * Stages of a device connection, each with an int code and a label; failure-type stages use
 * negative codes and success uses 99.
 */
package com.quariria.nokey.ui.global.event.connect

/**
 * 连接设备阶段
 */
enum class ConnectStage(val code: Int, val description: String = "") {

    /**
     * 开始连接车辆
     */
    START_CONNECT(0, "开始连接"),

    /**
     * 连接车辆过程中
     */
    CONNECT_ING(1, "连接中"),

    /**
     * 连接成功
     */
    CONNECT_SUCCESS(99, "连接成功"),

    /**
     * 连接失败
     */
    CONNECT_FAILURE(-1, "连接失败"),

    /**
     * 主动断开连接
     */
    ACITVE_DISCONNECT(-98, "主动断开连接"),

    /**
     * 离开车辆
     */
    LEAVE_AWAY(-99, "远离车辆")

    ;
}
