/*
 * Serializable holder for one nullable vehicleControlTime string, defaulting to empty.
 */
package com.quariria.jsbridge.bean.net.response

import java.io.Serializable

data class VehicleConfigCommandTimeBean(
    var vehicleControlTime: String? = "") : Serializable
