/*
 * Writes a vehicle list to the local database through DB.get(); unlike the other calls, it makes
 * no server request and returns nothing.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.jsbridge.bean.db.VehicleListBean

suspend fun VehicleRepository.updateLocalVehicleList(list: List<VehicleListBean>) {
    XKeyApiWrapper.DB.get().updateVehicleList(list)
}
