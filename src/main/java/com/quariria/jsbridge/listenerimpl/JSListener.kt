/*
 * Callback contract through which the bridge hands its host log lines, connection events with a
 * message and code, and vehicle condition maps keyed by name.
 */
package com.quariria.jsbridge.listenerimpl

import com.quariria.jsbridge.bean.js.response.JSVehicleEvent
import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem

interface JSListener {
    fun onLog(level:Int, msg:String?)
    fun onConnectEvent(result: JSVehicleEvent, msg:String, code:Int)
    fun onCondition(status: Map<String, VehicleInfoItem>?)
}
