/*
 * Request body for unbinding a vehicle; smsCode defaults to empty.
 */
package com.quariria.jsbridge.bean.net.request

data class VehicleUnbindRequestBean(
    val sn: String,
    val smsCode: String = ""
) {
    /**
     * Checks sn only, so an empty smsCode still passes.
     */
    fun isValid(): Boolean {
        return sn.isNotEmpty()
    }
}
