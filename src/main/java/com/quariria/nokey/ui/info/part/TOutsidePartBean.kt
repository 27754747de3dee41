/*
 * Builds the outside temperature row from an item's unit and formatted float value, falling back
 * to Celsius and a dash placeholder. Unlike the sibling rows, init never copies support from the
 * item.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

class TOutsidePartBean(key: String = "车外温度") : VehicleGroupPartBean(key) {

    override fun getPartName(): String {
        // With unit "℃" the name reads "车外温度(℃)", while an empty unit leaves the bare key.
        if(unit.isEmpty()){
            return key
        }
        return "$key($unit)"
    }

    override fun getPartValue(): String {
        return value
    }

    fun init(infoItem: VehicleInfoItem?): TOutsidePartBean {
        if (infoItem == null) {
            unit = "℃"
            value = "- -"
        } else {
            unit = infoItem.getUnitText("℃")
            value = infoItem.getFloatValueText("- -")
        }
        return this
    }
}
