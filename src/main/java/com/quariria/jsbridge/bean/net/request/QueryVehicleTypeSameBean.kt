package com.quariria.jsbridge.bean.net.request

/**
 * Vehicle sn and the power type read from the vehicle box.
 */
data class QueryVehicleTypeSameBean(
    val vehicleIDNO: String,
    val brandCode: Int
)
