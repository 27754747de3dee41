package com.quariria.jsbridge.bean.net.request

/**
 * Design: VehicleSetVehicleNameRequestBean
 */
data class VehicleSetVehicleNameRequestBean(
    /**
     * 车辆sn
     */
    val sn: String,
    /**
     * 车辆名称
     */
    val vehicleName: String
)
