/*
 * Request body for setting a vehicle's type by serial number.
 */
package com.quariria.jsbridge.bean.net.request

data class VehicleTypeRequestBean(
    val sn: String,
    val powerOfVehicle: Int
) {
    /**
     * Checks sn only, so powerOfVehicle may be any Int, including zero.
     */
    fun isValid(): Boolean {
        return sn.isNotEmpty()
    }
}
