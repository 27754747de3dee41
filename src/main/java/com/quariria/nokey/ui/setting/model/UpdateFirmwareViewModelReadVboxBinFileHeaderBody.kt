/*
 * Reads the vbox bin header. An empty header sets layout state 3; otherwise the header is sent as
 * the upgrade command.
 */
package com.quariria.nokey.ui.setting.model

import com.quariria.nokey.ui.setting.ota.OtaTool

suspend fun UpdateFirmwareViewModel.readVboxBinFileHeaderBody(sn: String){
    val header = OtaTool.readBinFileHeader(sn)
    if (header.isEmpty()) {
        changeLayoutData.setValueData(3)
    } else {
        sendUpgradeVboxHeaderCommand(sn,header)
    }
}
