/*
 * Loads the detail of one OTA task from the server. It sends the same sn and taskId request bean
 * that the cancel call uses and returns the payload as OtaUpdateDetailBean.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.OtaUpdateDetailBean
import com.quariria.jsbridge.bean.net.request.OtaTaskRequestBean
import com.quariria.jsbridge.bean.net.response.BaseDataResultBean

class OtaPlanDetailSuspend(
    private val sn: String,
    private val taskId: Int
) {
    suspend operator fun invoke(): BaseDataResultBean<OtaUpdateDetailBean> {
        return XKeyApiWrapper.Server.otaPlanDetail(OtaTaskRequestBean(sn, taskId))
    }
}
