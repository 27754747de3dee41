package com.quariria.nokey.network.entity.response

/**
 * 密钥下载
 */
data class VehicleTrustKeyBean(
    // 密钥数据
    val keyMetaData: String
)
