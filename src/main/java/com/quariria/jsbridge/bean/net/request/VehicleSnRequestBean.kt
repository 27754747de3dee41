/*
 * Wraps one vehicle sn; isValid is true only when it is non-empty.
 */
package com.quariria.jsbridge.bean.net.request

/**
 * Designï¼šVehicleSnRequestBean
 */
data class VehicleSnRequestBean(
    val sn: String
){
    fun isValid(): Boolean {
        return sn.isNotEmpty()
    }
}
