package com.quariria.jsbridge.bean.net.request

/**
 * 行程控制命令的反向ACK入参类定义
 *
 */
data class RemoteConditionReverseAckBean(
    // 车控key的SN(*)
    var sn: String = "",

    // 行程控制命令的序列发起号(*)
    var serialNumberHexStr: String = ""
)
