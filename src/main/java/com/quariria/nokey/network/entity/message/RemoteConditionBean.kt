/*
 * Holds a remote status message and turns its encoded vehicleStatusData text into raw bytes
 * through getBase64Decode.
 */
package com.quariria.nokey.network.entity.message

import com.quariria.nokey.architecture.utils.getBase64Decode

data class RemoteConditionBean(
    var messageId: String = "",
    var sn: String = "",
    var vehicleStatusData: String = ""
) {

    /**
     * 获取车辆采集信息
     */
    fun getVehicleStatusBytes(): ByteArray {
        // Empty text returns an empty array without calling the decoder.
        if (vehicleStatusData.isEmpty()) {
            return ByteArray(0)
        }
        return vehicleStatusData.getBase64Decode()
    }
}
