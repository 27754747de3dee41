package com.quariria.jsbridge.bean.net.request

/**
 * @Description: ota task request bean
 */
data class OtaTaskRequestBean(
    val sn: String,
    val taskId: Int
)
