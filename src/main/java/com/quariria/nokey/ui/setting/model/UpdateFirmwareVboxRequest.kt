/*
 * Requests a vbox upgrade start over BLE OTA, and sets layout state 3 if that call fails.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.nokeeu.key.xplan.bean.XFirmwareUpgradeTransmission
import com.quariria.nokey.utils.XKeyApiExtend
import kotlinx.coroutines.delay

/**
 * 发送升级请求
 * @param sn String
 */
internal suspend fun UpdateFirmwareViewModel.sendVboxRequest(
    //车
    sn: String
) {
    val result = XKeyApiExtend.updateBleOta(
        sn,
        //升级步骤
        XFirmwareUpgradeTransmission.Step.UPGRADE_REQUEST
    )
    if (result) {
        // Suspends, rather than blocks, for four seconds before the header is read.
        delay(4000)
        readVboxBinFileHeader(sn)
    } else changeLayoutData.setValueData(3)
}
