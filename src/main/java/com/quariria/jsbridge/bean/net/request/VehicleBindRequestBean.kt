/*
 * Gathers the four vehicle binding fields, and isValid checks that none is empty.
 */
package com.quariria.jsbridge.bean.net.request

data class VehicleBindRequestBean(
    val vehicleName:String, // 车辆别名
    val sn:String, // 车辆蓝牙ID
    val pin:String, // 激活码
    val vehicleModelId:String, // 车型标识
) {
    /**
     * Returns false if any of the four strings is empty.
     */
    fun isValid(): Boolean {
        return sn.isNotEmpty()
                && pin.isNotEmpty()
                && vehicleName.isNotEmpty()
                && vehicleModelId.isNotEmpty()
    }
}
