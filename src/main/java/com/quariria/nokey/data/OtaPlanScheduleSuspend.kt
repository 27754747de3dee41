/*
 * Schedules an OTA task on the server. time may be null and is passed unchanged in the schedule
 * request bean, together with sn and taskId.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.OtaScheduleRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

class OtaPlanScheduleSuspend(
    private val sn: String,
    private val taskId: Int,
    private val time: Int?,
) {
    suspend operator fun invoke(): BaseDataResultBean<*> {
        return XKeyApiWrapper.Server.otaPlanSchedule(OtaScheduleRequestBean(sn, taskId, time))
    }
}
