/*
 * Holds the small battery charge row. init fills unit and value from an item, or falls back to
 * percent and a dash placeholder. The name, value and integer getters format those fields for
 * display.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

class SmallBatteryBean(key: String = "小电瓶电量") : VehicleGroupPartBean(key) {

    fun getIntValue(): String {
        return if(value == "- -"){
            ""
        }else{
            // Keeps the text before the first dot, so "87.5" yields "87", and a value with no dot
            // is returned whole.
            value.split(".")[0]
        }
    }

    override fun getPartName(): String {
        if(unit.isEmpty()){
            return key
        }
        return "$key($unit)"
    }

    override fun getPartValue(): String {
        return value
    }

    fun init(infoItem: VehicleInfoItem?): SmallBatteryBean {
        if (infoItem == null) {
            unit = "%"
            value = "- -"
        } else {
            support = infoItem.support
            unit = infoItem.unit
            value = infoItem.getStringValueText("")
        }
        return this
    }
}
