package com.quariria.jsbridge.bean.net.request

/**
 * OTA plan of one vehicle: packageId is the plan's task id, scheduleType the scheduled time (null
 * when cancelling or reading the plan).
 */
data class OtaPlanScheduleRequestBean(
    val sn: String,
    val packageId: Int,
    val scheduleType: Int?
)
