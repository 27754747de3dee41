package com.quariria.nokey.network.entity

/**
 * OTA升级信息
 */
data class OtaDetailStatusBean(var currentVersion: String? = null, var targetVersion: String? = null, var subFirmwares: MutableList<OtaDetailSubFirmwaresBean>? = null, var otaStatus: Int = 0, var memo: String? = null
    , var taskId: Int = 0)
