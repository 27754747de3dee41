/*
 * Holds an sn, an online status and an encoded vehicle condition string. The getters derive a
 * boolean and bytes from them on every read.
 */
package com.quariria.nokey.network.entity.message

import com.quariria.nokey.architecture.utils.getBase64Decode

data class OnlineStatusBean(
    var sn: String = "",
    var status: Int = 0,
    var vehicleStatusData: String = ""  // 车况
) {
    val isOnline: Boolean
        get() {
            // Only status 1 counts as online.
            return status == 1
        }
    val vehicleStatusBytes: ByteArray
        get() {
            // An empty field gives an empty array without calling getBase64Decode.
            if (vehicleStatusData.isEmpty()) return byteArrayOf()
            return vehicleStatusData.getBase64Decode()
        }
}
