/*
 * Carries an OTA result: sn, status code, task id and failure reason, all with defaults.
 */
package com.quariria.nokey.network.entity.request

data class OtaResultReportBean(
    var sn: String = "",
    var upgradeStatus: Int = 0,
    var taskId: Int = 0,
    var failReason: String = ""
)
