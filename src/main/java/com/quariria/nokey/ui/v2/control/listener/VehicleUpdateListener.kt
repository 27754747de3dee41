/*
 * Declares a single callback that receives the sn string of a vehicle.
 */
package com.quariria.nokey.ui.v2.control.listener

interface VehicleUpdateListener {

    //加载车辆
    fun updateSelectVehicle(sn: String)

}
