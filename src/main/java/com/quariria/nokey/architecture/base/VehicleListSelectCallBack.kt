/*
 * Callback interface through which a vehicle list selector reports its outcome.
 */
package com.quariria.nokey.architecture.base

/**
 * 车端选择的
 */
interface VehicleListSelectCallBack {
    fun selectedToBindVehiclePage()
    fun onVehicleListSelected(selectSn: String)
    fun diss()
}
