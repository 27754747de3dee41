/*
 * Builds the battery voltage row, with volts as the default unit and a dash placeholder when the
 * item is missing. A present item also sets the top margin. The name, value and integer getters
 * format the stored fields.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

class VoltagePartBean(key: String = "电瓶电压") : VehicleGroupPartBean(key) {

    fun getIntValue(): String {
        return if(value == "- -"){
            ""
        }else{
            // A reading of "12.6" gives "12", and a value with no dot is returned whole.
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

    fun init(infoItem: VehicleInfoItem?): VoltagePartBean {
        if (infoItem == null) {
            unit = "V"
            value = "- -"
        } else {
            support = infoItem.support
            unit = infoItem.getUnitText("V")
            value = infoItem.getStringValueText("- -")
            // Only a present item sets the top margin, so a missing item leaves the flag as the
            // base class holds it.
            topMargin = true
        }
        return this
    }
}
