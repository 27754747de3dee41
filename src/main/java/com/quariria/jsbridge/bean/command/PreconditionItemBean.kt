package com.quariria.jsbridge.bean.command

import java.io.Serializable

/**
 *    desc   : 业务命令执行前置条件
 */
data class PreconditionItemBean(
    var alias: String, // 指令名称, 未知时，传空字符串
    var code: Int? = -1, // 0:满足，1:不满足，2:未知，-1代表不适用
    var discontent: String, // 当code 1 时可传入提示信息，向前台展示
) : Serializable
