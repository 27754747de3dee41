/*
 * Vehicle model entry whose mutable selected flag starts false.
 */
package com.quariria.jsbridge.bean.net.response

data class VehicleModelBean(
    var vehicleModelId: String = "",
    var vehicleModelName: String? = "",
    var selected :Boolean = false
)
