package com.quariria.nokey.network.entity.request

/**
 * 请求DTO
 */
data class VehicleOtaUpdateRequestBean(
    val sn: String,
    val taskId: Int
)
