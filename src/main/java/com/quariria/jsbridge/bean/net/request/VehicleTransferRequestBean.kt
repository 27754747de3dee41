/*
 * Request body for a vehicle transfer; ext and templateCode default to empty strings.
 */
package com.quariria.jsbridge.bean.net.request

data class VehicleTransferRequestBean(
    val sn: String,
    val mobileNo: String,
    val authCode: String,
    val ext: String = "",
    val templateCode: String = ""
)
