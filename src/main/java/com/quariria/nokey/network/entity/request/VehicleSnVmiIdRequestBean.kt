/*
 * Request body pairing a vehicle sn with a non-null vmiId.
 */
package com.quariria.nokey.network.entity.request

data class VehicleSnVmiIdRequestBean(
    val sn: String,
    val vmiId: String
)
