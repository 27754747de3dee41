package com.quariria.jsbridge.bean.command

/**
 *    desc   : 指令配置结构体
 */
data class CommandTimeConfigBean(
    val alias: String,
    val ble: CommandTimeBean,
    val remote: CommandTimeBean
)
