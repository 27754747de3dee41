/*
 * Builds a settings bean from the serial and config entries, stores its leave-warning flag in
 * AwayAlert for that serial and its location flag in the app-wide App.locationSetting, then sends
 * a Message with code 83 once both are stored.
 */
package com.quariria.nokey.ui.v2.control.model

import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigBean
import com.quariria.jsbridge.bean.net.response.VehicleSettingConfigMapBean
import com.quariria.nokey.app.App
import com.quariria.nokey.architecture.event.Message
import com.quariria.nokey.ui.control.AwayAlert

import java.util.ArrayList

suspend fun VehicleViewModel.applyLeaveWarningSwitch(
    sn: String,
    configMap: ArrayList<VehicleSettingConfigMapBean>
) {
    // bean = leaveWarningBtnIsOpen、locationBtnIsOpen
    val bean = VehicleSettingConfigBean(sn, configMap)
    AwayAlert.setConfig(sn, bean.getLeaveWarningBtnIsOpen())// 不管离车告警开启与否，都配置离车告警
    App.locationSetting = bean.getLocationBtnIsOpen()
    sendMessage(
        Message(
            code = 83
        )
    )
}
