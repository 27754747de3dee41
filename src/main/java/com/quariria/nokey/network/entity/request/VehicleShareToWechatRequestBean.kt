package com.quariria.nokey.network.entity.request

/**
 * 请求DTO
 */
data class VehicleShareToWechatRequestBean(
    val sn: String,
    val note: String,
    val startTime: Long,
    val endTime: Long,
)
