package com.quariria.nokey.network.entity

/**
 * OTA升级文件URL
 */
data class OtaFileUrlBean(var downloadUrl: String? = null, var headerLength: Int? =0)
