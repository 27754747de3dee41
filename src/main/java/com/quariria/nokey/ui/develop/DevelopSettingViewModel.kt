/*
 * Sends a remote vehicle command from the developer settings screen. A span ID is derived from the
 * caller's trace ID and the command is wrapped in a request bean. The vehicle repository then
 * sends the trace ID, span ID and request together. On success the parsed response bytes are shown
 * as hex, and on failure the error message is shown.
 */
package com.quariria.nokey.ui.develop

import com.quariria.jsbridge.bean.net.request.RCommandBean
import com.quariria.jsbridge.bean.net.request.RemoteCommandRequestBean
import com.quariria.nokey.app.base.AppViewModel
import com.quariria.nokey.architecture.utils.toHexString
import com.quariria.nokey.architecture.utils.traceIdToSpanId
import com.quariria.nokey.data.VehicleRepository
import com.quariria.nokey.utils.InjectorUtil

class DevelopSettingViewModel : AppViewModel() {

    private val vehicleRepository: VehicleRepository by lazy {
        InjectorUtil.getVehicleRepository()
    }

    fun sendRemoteCommand(traceId: String, cmd: RCommandBean) {
        launchWithData(
            {
                val spanId = traceId.traceIdToSpanId()
                val commandBean = RemoteCommandRequestBean.init(cmd)
                vehicleRepository.sendRemoteCommand(
                    traceId,
                    spanId,
                    commandBean
                )
            },
            {
                showInfoResult("车控发送成功, 响应结果:${it.parseResponseData().toHexString()}")
            },
            {
                showErrorResult(it.errMsg)
            }
        )
    }
}
