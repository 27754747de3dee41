package com.quariria.jsbridge.bean.net.request

/**
 * @Description: ota schedule request bean
 */
data class OtaScheduleRequestBean(
    val sn: String,
    val taskId: Int,
    var time: Int? = null
)
