/*
 * Waits delayMills, then calls sendUpgradeBinData with the package index advanced by one, passing
 * the list and count unchanged.
 */
package com.quariria.nokey.ui.setting.model

import kotlinx.coroutines.delay

suspend fun UpdateFirmwareViewModel.sendUpgradeBinDataBody(
    sn: String,
    upgradeDataList: List<ByteArray>,
    subpackageIndex: Int,
    loadingCount: Int
){
    delay(delayMills)
    sendUpgradeBinData(sn, upgradeDataList, subpackageIndex + 1, loadingCount)
}
