package com.quariria.nokey.ui.global.event.command

/**
 * 指令阶段
 *
 */
enum class CommandStage (
    /**
     * 操作结果代码
     */
    val code: Int, description: String = "") {

    /**
     * 开始发送
     */
    START_SEND(0, "开始发送"),

    /**
     * 发送中
     */
    SEND_ING(1, "发送中"),

    /**
     * 发送成功
     */
    SEND_SUCCESS(2, "发送成功"),

    /**
     * 发送失败
     */
    SEND_FAILURE(-1, "发送失败"),

    /**
     * 执行成功
     */
    EXECUTE_SUCCESS(3, "执行成功"),

    /**
     * 执行失败
     */
    EXECUTE_FAILURE(-2, "执行失败");

    /**
     * description 说明
     */
    val description: String = description
}
