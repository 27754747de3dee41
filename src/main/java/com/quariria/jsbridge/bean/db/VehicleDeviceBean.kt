/*
 * Holds a vehicle device's identity and firmware fields. They are filled either from a
 * VehicleDevice through updateWith or from a tagged byte response through initWithResData, and
 * both return the same instance so calls can be chained. Unknown values are held as "--" or empty,
 * and readers such as vehicleID and isVehicleEmpty treat the two alike. mainframeVersion is stored
 * as Base64 text and is turned into hex only by getMainframeVersionDecode.
 */
package com.quariria.jsbridge.bean.db

import android.util.Base64
import com.quariria.nokey.architecture.log.KLog as JSLog
import com.quariria.jsbridge.utils.toHexString
import com.quariria.nokeeu.key.xplan.tool.LTVTool
import com.quariria.nokeeu.key.xplan.vehicle.VehicleDevice

data class VehicleDeviceBean(
    var sn: String = "",
    var cipherSuiteCode: Int = -1,
    var hardwareVersion: String = "",
    var bleFirmwareVersion: String = "--",
    var mainframeVersion: String = "",
    var bleFirmwareBuildNO: String = "",
    var vehicleIDNO: String = "--",
    var smartLock: Int = 0,
    var location: String = "0",
) {
    val vehicleID: String
        get() {
            return if (vehicleIDNO.isEmpty()) "--" else vehicleIDNO
        }

    val bleFirmwareVersionValue: String
        get() {
            return if (bleFirmwareVersion.isEmpty()) "--" else bleFirmwareVersion
        }

    val fullBleNo: String
        get() {
            // If no build number is set, the result ends in a dot, e.g. "1.2" with "" gives
            // "1.2.", and all defaults give "--.".
            return "${bleFirmwareVersionValue}.${bleFirmwareBuildNO}"
        }

    fun bleFirmwareVersionValueIsEmpty(): Boolean {
        return bleFirmwareVersion.isEmpty() || bleFirmwareVersion == "--"
    }

    fun updateWith(device: VehicleDevice): VehicleDeviceBean{
        sn = device.sn ?: ""
        // A null vin becomes "", not "--", but vehicleID still reports it as "--".
        vehicleIDNO = device.vin ?: ""
        cipherSuiteCode = device.cipherSuiteCode
        // Missing hardware and BLE versions become "--", while sn, build number and mainframe
        // version fall back to "".
        hardwareVersion = if (device.hardwareVersion.isNullOrEmpty()) "--" else device.hardwareVersion
        bleFirmwareVersion = if (device.bleFirmwareVersion.isNullOrEmpty()) "--" else device.bleFirmwareVersion
        bleFirmwareBuildNO = device.bleFirmwareBuildNO ?: ""
        mainframeVersion = device.mainframeVersion ?: ""
        return this
    }

    fun checkBleFirmwareVersion(bleFirmwareUpdateBean: BleFirmwareUpdateBean): Boolean{
        // True whenever the strings differ, including when the local version is "--" or empty.
        return bleFirmwareVersion != bleFirmwareUpdateBean.latestFirmwareVersion
    }

    fun checkRemoteFirmwareVersion(bleFirmwareUpdateBean: Ble4GFirmwareUpdateBean): Boolean{
        return bleFirmwareVersion != bleFirmwareUpdateBean.targetVersion
    }

    // Each LTV value carries a 2-byte header before its payload
    fun initWithResData(res: ByteArray): VehicleDeviceBean {
        // Each tag is optional: a field is overwritten only when its tag is present with payload
        // beyond the header, otherwise the previous value stays.
        var data = LTVTool.readValue(res, 0xA2.toByte())
        if (data != null && data.size > 2) {
            val value = ByteArray(data.size - 2)
            System.arraycopy(data, 2, value, 0, value.size)
            bleFirmwareVersion = String(value)
        }
        data = LTVTool.readValue(res, 0xA5.toByte())
        if (data != null && data.size > 2) {
            val value = ByteArray(data.size - 2)
            System.arraycopy(data, 2, value, 0, value.size)
            vehicleIDNO = String(value)
        }
        data = LTVTool.readValue(res, 0xB5.toByte())
        if (data != null && data.size > 2) {
            val value = ByteArray(data.size - 2)
            System.arraycopy(data, 2, value, 0, value.size)
            // The mainframe payload is kept as raw bytes in Base64 text rather than being decoded
            // as characters.
            mainframeVersion = Base64.encodeToString(value, Base64.NO_WRAP)
        }
        data = LTVTool.readValue(res, 0xB6.toByte())
        if (data != null && data.size > 2) {
            val value = ByteArray(data.size - 2)
            System.arraycopy(data, 2, value, 0, value.size)
            bleFirmwareBuildNO = String(value)
        }
        data = LTVTool.readValue(res, 0xD0.toByte())
        if (data != null && data.size >= 3) {
            // The byte is sign-extended, so 0xFF gives -1, which counts as neither open nor
            // closed.
            smartLock = data[2].toInt()
        }
        data = LTVTool.readValue(res, 0xD1.toByte())
        if (data != null && data.size >= 3) {
            // Stored as the decimal text of a signed byte, e.g. 0x05 gives "5".
            location = data[2].toString()
        }
        return this
    }

    fun smartLockIsOpen() = smartLock == 1
    fun smartLockIsClose() = smartLock == 0

    fun isVehicleEmpty(): Boolean {
        return (vehicleIDNO == "--") || vehicleIDNO.isEmpty()
    }

    fun getMainframeVersionDecode(): String {
        return if (mainframeVersion.isEmpty()) "00000000"
        else {
            // Decodes the Base64 text back to its raw bytes before rendering them as hex.
            val byte = Base64.decode(mainframeVersion.toByteArray(), Base64.NO_WRAP).toHexString()
            JSLog.d("vbox version", "mainframeVersion = $mainframeVersion  decode = $byte")
            byte
        }
    }

    fun diffBleFirmwareVersion(item: VehicleDetailBean?): Boolean {
        // item is only checked for null. The result depends only on whether this bean holds a real
        // firmware version.
        if (item == null) {
            return false
        }
        if (bleFirmwareVersion.isEmpty()) {
            return false
        }
        return bleFirmwareVersion != "--"
    }
}
