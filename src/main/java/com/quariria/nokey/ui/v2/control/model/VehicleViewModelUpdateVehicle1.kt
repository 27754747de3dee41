/*
 * Updates vehicle state: resets conditions if sn differs from selectVehicleSn, refreshes only when
 * needRefresh, zeroes retryCount, loads local data.
 */
package com.quariria.nokey.ui.v2.control.model

private suspend fun VehicleViewModel.updateVehicleBody(sn: String, needRefresh: Boolean) {
    if (sn != selectVehicleSn) {
        resetVehicleCondition(true)
    }
    if (needRefresh) {
        refreshVehicleList(true)
    }
    retryCount = 0
    loadLocalVehicle()
}
