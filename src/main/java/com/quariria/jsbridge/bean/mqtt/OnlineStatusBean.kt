/*
 * Reports a device's online state by sn, where status 1 means online. Vehicle status arrives as a
 * Base64 string.
 */
package com.quariria.jsbridge.bean.mqtt

import android.util.Base64

data class OnlineStatusBean(var sn: String = "", var status: Int = 0, var vehicleStatusData: String = "") {
    /**
     * Decodes again on every read, and empty data gives an empty array.
     */
    val vehicleStatusBytes: ByteArray
        get() = if (vehicleStatusData.isEmpty()) byteArrayOf() else Base64.decode(vehicleStatusData, Base64.NO_WRAP)

    val isOnline: Boolean
        get() = status == 1

    val isValid: Boolean
        get() = sn.isNotEmpty()
}
