package com.quariria.nokey.network.entity

import java.io.Serializable

/**
 * @Description 生成二维码的实体对象
 */
data class ShareKeyQrCodeRequest(
    val path: String? = null,
    val sn: String? = null,
    val openId: String? = null,
    val unionId: String? = null,
    val note: String? = "",
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val width: Int = 160,
    val shareTargetType: Int? = 1
) : Serializable
