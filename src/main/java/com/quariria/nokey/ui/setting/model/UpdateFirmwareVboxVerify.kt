/*
 * Completes a vbox upgrade: after seven seconds it asks the vehicle to verify the result, then
 * after four more it requests the vbox version, and it goes on to the BLE update only if both
 * succeed.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.nokeeu.key.xplan.bean.XFirmwareUpgradeTransmission
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.utils.XKeyApiExtend
import kotlinx.coroutines.delay

/**
 * VBOX 校验升级
 * @param sn String
 */
internal suspend fun UpdateFirmwareViewModel.sendVboxVerify(
    sn: String
) {
    delay(7000)
    //升级校验
    val resultVerify = XKeyApiExtend.updateBleOta(
        sn,
        XFirmwareUpgradeTransmission.Step.VERIFY_UPGRADE_RESULT
    )
    if (!resultVerify) {
        // Either failure sets layout state 3; returning here skips the version request.
        changeLayoutData.setValueData(3)
        return
    }
    delay(4000)
    //发送升级 vbox 获取 vbox 版本
    val resultVersion = XKeyApiExtend.updateBleOta(
        sn,
        XFirmwareUpgradeTransmission.Step.VBOX_VERSION
    )
    //更新蓝牙升级状态
    if (resultVersion) {
        KLog.e("sendUpgradeVboxVerifyCommand   success")
        updateBleAfterVbox(sn)
    } else {
        changeLayoutData.setValueData(3)
    }
}
