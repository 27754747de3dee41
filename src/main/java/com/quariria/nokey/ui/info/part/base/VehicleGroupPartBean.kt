/*
 * Extends a single part row with its own list of child part rows, which addSinglePart appends to;
 * displaySubItems is true only when getSinglePartList is non-empty.
 */
package com.quariria.nokey.ui.info.part.base

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem.PartState

open class VehicleGroupPartBean(
    key: String="",//Key
    value: String="",//值
    unit: String="",//单位
    state: PartState = PartState.NO_STATE,//部件状态
    private val subItems:ArrayList<VehicleSinglePartBean> =ArrayList(),
    topMargin:Boolean=false,
): VehicleSinglePartBean(key,value,unit,state,topMargin){

    fun addSinglePart(partBean: VehicleSinglePartBean){
        subItems.add(partBean)
    }

    /**
     * Reads through getSinglePartList, so a subclass that overrides the list also changes this
     * result.
     */
    open fun displaySubItems():Boolean{
        return getSinglePartList().size>0
    }

    open fun getSinglePartList():ArrayList<VehicleSinglePartBean>{
        return subItems
    }
}
