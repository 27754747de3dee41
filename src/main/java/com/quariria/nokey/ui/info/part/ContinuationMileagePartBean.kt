/*
 * Fills a remaining-range row from a VehicleInfoItem. It keeps a unit for the row name and a text
 * value that falls back to a dash placeholder when empty.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

class ContinuationMileagePartBean(key: String = "剩余里程") : VehicleGroupPartBean(key) {

    fun init(information: VehicleInfoItem?): ContinuationMileagePartBean {
        // With no item, support is left as it was, and only the km unit and an empty value are
        // set.
        if (information == null) {
            unit = "km"
            value = ""
            return this
        }
        support = information.support
        unit = information.getUnitText("km")
        value = information.getStringValueText("- -")
        isPercent = information.isPercent
        return this
    }

    override fun getPartName(): String {
        // Example: key 剩余里程 with unit km gives 剩余里程(km), while an empty unit shows the bare key.
        if (unit.isEmpty()) {
            return key!!
        }
        return "$key($unit)"
    }

    override fun getPartValue(): String {
        return if (value.isEmpty())
            "- -"
        else
            value
    }
}
