/*
 * Reloads vehicle state: resets conditions if sn differs from selectVehicleSn, refreshes the list,
 * zeroes retryCount, then loads local data.
 */
package com.quariria.nokey.ui.v2.control.model

private suspend fun VehicleViewModel.reloadVehicleListBody(sn: String, isDelete: Boolean?) {
    if (sn != selectVehicleSn) {
        resetVehicleCondition(true, isDelete)
    }
    refreshVehicleList(true)
    retryCount = 0
    loadLocalVehicle()
}
