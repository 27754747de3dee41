/*
 * Sends the chunk at index to the device. On failure it sets layout state 3 and stops; on success
 * it waits delayMillsVbox and continues with the next index.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.nokey.utils.XKeyApiExtend

import kotlinx.coroutines.delay

suspend fun UpdateFirmwareViewModel.sendUpgradeVboxBinDataBody(
    sn: String,
    bytesList: List<ByteArray>,
    index: Int
){
    val result=XKeyApiExtend.updateBleOtaFirmwareData(sn, bytesList[index])
    if (!result) {
        changeLayoutData.setValueData(3)
        return
    }

    delay(delayMillsVbox)
    sendUpgradeVboxBinData(sn, bytesList,index + 1)
}
