/*
 * Holds a command's tag, value, name, group, BLE and remote timings and preconditions, and turns
 * tag and value into command bytes.
 */
package com.quariria.jsbridge.bean.command

import java.io.Serializable

data class CommandBean(
    var tag: Byte = 0x00.toByte(), // moduleTag
    var value: Byte = 0x00.toByte(), // 指令值
    var alias: String = "", // 指令名称
    var group: String = "", // 分组
    val ble: CommandTimeBean = CommandTimeBean(runtime = 3 * 1000), // ble通信时长
    val remote: CommandTimeBean = CommandTimeBean(runtime = 3 * 1000), // 远程超时时长
    var preConditionAlias: MutableList<PreconditionItemBean> = mutableListOf() // 前置条件
) : Serializable {
    fun getCommandBytes(): ByteArray {
        // The middle byte is always 0x01, so tag 0x10 and value 0x05 give 10 01 05.
        return byteArrayOf(tag, 0x01, value)
    }
}
