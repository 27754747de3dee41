package com.quariria.jsbridge.bean.net.request

/**
 * @Description: captcha request
 */
data class CaptchaRequestBean(
    val mobile: String,
    val captchaType: String,
    val templateCode: String
)
