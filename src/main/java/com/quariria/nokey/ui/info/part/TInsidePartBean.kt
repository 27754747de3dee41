/*
 * Builds the inside temperature row, and init always asks for a top margin. init takes the unit
 * and the formatted float value from the item, with Celsius and a dash placeholder as defaults.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

class TInsidePartBean(key: String = "车内温度") : VehicleGroupPartBean(key) {

    override fun getPartName(): String {
        if(unit.isEmpty()){
            return key
        }
        return "$key($unit)"
    }

    override fun getPartValue(): String {
        return value
    }


    fun init(infoItem: VehicleInfoItem?): TInsidePartBean {
        topMargin = true
        if (infoItem == null) {
            unit = "℃"
            value = "- -"
        } else {
            support = infoItem.support
            unit = infoItem.getUnitText("℃")
            value = infoItem.getFloatValueText("- -")
            // A value that formats to the placeholder marks the part unsupported, even when the
            // item claims support.
            if(value == "- -"){
                support = false
            }
        }
        return this
    }
}
