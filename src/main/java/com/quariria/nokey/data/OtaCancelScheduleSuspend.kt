/*
 * Cancels a scheduled OTA task on the server for sn and taskId. The payload type is a wildcard, so
 * callers can only inspect the shared result wrapper.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.net.request.OtaTaskRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

class OtaCancelScheduleSuspend(
    private val sn: String,
    private val taskId: Int,
) {
    suspend operator fun invoke(): BaseDataResultBean<*> {
        return XKeyApiWrapper.Server.otaCancelSchedule(OtaTaskRequestBean(sn, taskId))
    }
}
