package com.quariria.nokey.network.entity

/**
 * @Description 生成二维码的返回类
 */
data class ShareKeyQrCodeResponse(
    val imageBase64: String? = null
)
