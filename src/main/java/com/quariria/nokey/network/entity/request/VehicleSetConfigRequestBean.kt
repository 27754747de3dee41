package com.quariria.nokey.network.entity.request

/**
 * 请求DTO
 */
data class VehicleSetConfigRequestBean(
    val sn: String?,
    val configType: List<Int>?,
)
