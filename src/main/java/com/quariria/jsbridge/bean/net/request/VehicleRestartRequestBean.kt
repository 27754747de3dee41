package com.quariria.jsbridge.bean.net.request

/**
 * Designï¼š VehicleRestartRequestBean
 */
data class VehicleRestartRequestBean(
    /**
     * 车辆Sn
     */
    val sn: String,
    /**
     * 操作类型
     */
    val restartType: Int
)
