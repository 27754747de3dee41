package com.quariria.jsbridge.bean.net.request

/**
 * 远程条件命令ACK入参类定义
 *
 */
data class RemoteConditionAckBean(
    // 车控key的SN(*)
    var sn: String = "",

    // 消息ID(*)
    var messageId: String = "",
)
