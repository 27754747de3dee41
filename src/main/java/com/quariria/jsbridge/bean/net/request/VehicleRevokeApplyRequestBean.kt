package com.quariria.jsbridge.bean.net.request

/**
 * Design： VehicleRevokeApplyRequestBean
 */
data class VehicleRevokeApplyRequestBean(
    /**
     * 车辆Sn
     */
    val sn: String,
    /**
     * 角色编码
     */
    val roleId: String
)
