/*
 * Collects three reminder flags for firmware and app updates. Two chaining init methods fill them,
 * and each method sets only its own flags.
 */
package com.quariria.nokey.ui.v2.control.bean

import com.quariria.jsbridge.bean.db.VehicleDetailBean

/**
 * 1. 固件升级在列表中
 * 2. 固件升级在当前车辆
 * 3. 需要更新 app 版本
 */
data class VehicleRemindInfo(
    var firmwareUpgradeInList: Boolean = false,
    var currentFirmwareUpgrade: Boolean = false,
    var needUpgradeApp: Boolean = false
) {
    fun initWithVehicleItem(vehicleItem: VehicleDetailBean?): VehicleRemindInfo {
        // A null item clears both current flags, and null fields on an item also count as false;
        // firmwareUpgradeInList is left as it was.
        if (vehicleItem == null) {
            currentFirmwareUpgrade = false
            needUpgradeApp = false
        } else {
            currentFirmwareUpgrade = vehicleItem.needUpdateFirmware ?: false
            needUpgradeApp = vehicleItem.needUpdateAPP ?: false
        }
        return this
    }

    fun initWithVehicleList(list: MutableList<VehicleDetailBean>?): VehicleRemindInfo {

        // A null or empty list gives false; otherwise the result is true once any item needs a
        // firmware update.
        firmwareUpgradeInList = !list.isNullOrEmpty() && list.any { it.needUpdateFirmware ?: false }

        return this
    }
}
