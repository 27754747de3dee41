/*
 * Holds one part row as a name, a value joined with its unit, and an on/off state that subclasses
 * can redefine.
 */
package com.quariria.nokey.ui.info.part.base

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem.PartState

open class VehicleSinglePartBean(
    var key: String="",//Key
    var value: String="",//值
    var unit: String="",//单位
    var state: PartState = PartState.NO_STATE,//部件状态
    var topMargin:Boolean=false,//是否需要上边距
    var support: Boolean = true,//功能是否支持
    var isPercent: Boolean = false//是否是百分比值
){

    open fun isOn():Boolean{
        return state==PartState.ON_STATE
    }

    open fun getPartName():String=key
    open fun getPartValue():String= "$value$unit"

    /**
     * Checks the joined text rather than state, so value "ON" with unit "%" gives "ON%" and
     * returns false.
     */
    fun isOnSate(): Boolean {
        return getPartValue()=="ON"
    }
}
