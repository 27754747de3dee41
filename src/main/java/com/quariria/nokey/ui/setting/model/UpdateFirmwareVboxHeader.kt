/*
 * Sends the vbox upgrade header over BLE OTA; success continues by splitting the bin file for the
 * same vehicle, and failure sets layout state 3.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.nokeeu.key.xplan.bean.XFirmwareUpgradeTransmission
import com.quariria.nokey.utils.XKeyApiExtend

/**
 * 发送 vbox 升级头
 */
internal suspend fun UpdateFirmwareViewModel.sendVboxHeader(
    //车的 SN
    sn: String,
    //升级头数据
    header: ByteArray
) {
    val result = XKeyApiExtend.updateBleOta(
        sn,
        //升级传输步骤
        XFirmwareUpgradeTransmission.Step.FIRMWARE_HEADER,
        //传递参数
        header
    )
    if (result) {
        splitVboxBinFile(sn)
    } else {
        changeLayoutData.setValueData(3)
    }
}
