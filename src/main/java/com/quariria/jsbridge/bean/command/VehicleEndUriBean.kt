package com.quariria.jsbridge.bean.command

/**
 *    desc   : 方控端点结构体
 */
data class VehicleEndUriBean (
    var id: Int = 0,
    var sn: String = "",
    var uriContent: String = "", // 方控信息
    var channelType: Int = 0, // 渠道
    var status: Int = 0
)
