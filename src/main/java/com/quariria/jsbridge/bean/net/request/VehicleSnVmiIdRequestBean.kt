package com.quariria.jsbridge.bean.net.request

/**
 * Designï¼šVehicleSnVmiIdRequestBean
 */
data class VehicleSnVmiIdRequestBean(
    /**
     * Sn
     */
    val sn: String,
    /**
     * VmiId
     */
    val vmiId: String

)
