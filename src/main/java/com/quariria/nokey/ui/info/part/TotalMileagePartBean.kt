/*
 * Builds the total mileage row, with kilometres as the default unit. When the item is missing,
 * init leaves the value empty. getPartValue turns both empty and placeholder values into the dash
 * placeholder.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

class TotalMileagePartBean(key: String = "总里程") : VehicleGroupPartBean(key) {

    fun getIntValue(): String {
        return if(value == "- -"){
            ""
        }else{
            // "12345.6" gives "12345". An empty value also comes back empty, because splitting
            // empty text yields one empty element.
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
        return if (value.isEmpty() || value == "- -") {
            "- -"
        } else {
            value
        }
    }

    fun init(infoItem: VehicleInfoItem?): TotalMileagePartBean {
        if (infoItem == null) {
            unit = "km"
            value = ""
        } else {
            support = infoItem.support
            unit = infoItem.getUnitText("km")
            value = infoItem.getStringValueText("- -")
        }
        return this
    }
}
