package com.quariria.jsbridge.bean.net.request

/**
 * Design：VehicleSetConfigRequestBean
 */
data class VehicleSetConfigRequestBean (
    /**
     * 车辆Sn
     */
    val sn: String?,
    /**
     * 配置项
     */
    val configType: MutableList<Int>?,
)
