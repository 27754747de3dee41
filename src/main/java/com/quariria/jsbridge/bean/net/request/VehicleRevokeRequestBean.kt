package com.quariria.jsbridge.bean.net.request

/**
 * Key revocation of one vehicle role (apply and confirm).
 */
data class VehicleRevokeRequestBean(
    val sn: String,
    val oem: String?,
    val roleId: String?
)
