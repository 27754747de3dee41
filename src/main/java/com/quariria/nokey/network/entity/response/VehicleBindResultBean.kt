package com.quariria.nokey.network.entity.response

/**
 * 车辆绑定 回应
 */
data class VehicleBindResultBean(
    // 车辆SN
    val sn: String,
    // 车辆蓝牙 MAC 地址
    val macAddress: String
)
