/*
 * Carries a remote condition reply keyed by messageId and sn, with Base64 status data decoded to
 * bytes on each read.
 */
package com.quariria.jsbridge.bean.mqtt

import android.util.Base64

data class RemoteConditionBean(var messageId: String = "", var sn: String = "", var vehicleStatusData: String = "") {
    val vehicleStatusBytes: ByteArray
        get() = if (vehicleStatusData.isEmpty()) byteArrayOf() else Base64.decode(vehicleStatusData, Base64.NO_WRAP)

    /**
     * Valid only when all three strings are non-empty.
     */
    val isValid: Boolean
        get() = sn.isNotEmpty() && messageId.isNotEmpty() && vehicleStatusData.isNotEmpty()
}
