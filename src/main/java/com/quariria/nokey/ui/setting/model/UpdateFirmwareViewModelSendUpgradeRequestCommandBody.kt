/*
 * Handles an upgrade request only by reading the bin file header for the serial number.
 */
package com.quariria.nokey.ui.setting.model

suspend fun UpdateFirmwareViewModel.sendUpgradeRequestCommandBody(
    sn: String
){
    readBinFileHeader(sn)
}
