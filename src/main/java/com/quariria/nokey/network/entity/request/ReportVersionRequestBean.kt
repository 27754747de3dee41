/*
 * Carries firmwareVersion and sn, which default to empty strings, plus vehicleControlVersion and
 * vin, which are nullable and default to null.
 */
package com.quariria.nokey.network.entity.request

data class ReportVersionRequestBean(
    var firmwareVersion: String = "",
    var sn: String = "",
    var vehicleControlVersion: String? = null,
    var vin: String? = null,
)
