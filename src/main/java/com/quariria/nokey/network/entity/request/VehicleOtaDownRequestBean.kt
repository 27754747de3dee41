package com.quariria.nokey.network.entity.request

/**
 * 请求DTO
 */
data class VehicleOtaDownRequestBean(
    val sn: String,
    val bleFirmwareVersion: String,
    val vehicleControlVersion: String
)
