/*
 * Holds the Bluetooth and vehicle-control firmware downloads plus a serial number, and checks
 * whether each image has everything needed before it can be fetched.
 */
package com.quariria.nokey.network.entity

/**
 * OTA升级文件URL列表
 */
data class OtaFileUrlDownBean(var bleFirmwareInfo: OtaFileUrlBean? = null, var vehicleControlFirmwareInfo: OtaFileUrlBean? = null, var sn: String?=null) {
    fun isBleValid(): Boolean {
        if (bleFirmwareInfo?.downloadUrl.isNullOrEmpty()) {
            return false
        }
        // Elvis binds tighter than <=, so this reads (headerLength ?: 0) <= 0: a header length of
        // 0 or -4 fails.
        if (bleFirmwareInfo?.headerLength == null || bleFirmwareInfo?.headerLength?:0 <= 0) {
            return false
        }
        if (sn.isNullOrEmpty()) {
            return false
        }
        return true
    }

    fun isVboxValid(): Boolean {
        if (vehicleControlFirmwareInfo?.downloadUrl.isNullOrEmpty()) {
            return false
        }
        if (vehicleControlFirmwareInfo?.headerLength == null || vehicleControlFirmwareInfo?.headerLength?:0 <= 0) {
            return false
        }
        // Both checks need sn, so an empty serial makes either image invalid even with a good URL.
        if (sn.isNullOrEmpty()) {
            return false
        }
        return true
    }
}
