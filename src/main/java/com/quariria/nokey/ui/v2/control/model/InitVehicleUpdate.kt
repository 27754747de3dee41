/*
 * When hasChange is true, resets condition first; either way, fetches data and passes it to
 * onVehicleUpdate.
 */
package com.quariria.nokey.ui.v2.control.model

suspend fun VehicleViewModel.initVehicleUpdate(hasChange: Boolean) {
    if (hasChange) {
        resetVehicleCondition(true)
    }
    val data = getVehicleData()
    onVehicleUpdate(data)
}
