package com.quariria.jsbridge.bean.net.request

/**
 * Design： VehicleRevokeConfirmRequestBean
 */
data class VehicleRevokeConfirmRequestBean (
    /**
     * 车辆Sn
     */
    val sn: String,
    /**
     * 角色编码
     */
    val roleId: String,
    val status: Int = 1
)
