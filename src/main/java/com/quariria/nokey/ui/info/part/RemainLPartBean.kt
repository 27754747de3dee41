/*
 * Fills a remaining fuel row from a VehicleInfoItem, with L as the default unit. It copies the
 * item's isPercent flag along with support, unit and value.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

class RemainLPartBean(key: String = "剩余油量") : VehicleGroupPartBean(key) {

    fun init(information: VehicleInfoItem?): RemainLPartBean {
        if (information == null) {
            unit = "L"
            // A null item stores - - directly rather than an empty value, and getPartValue shows
            // the same text either way.
            value = "- -"
            return this
        }
        support = information.support
        unit = information.getUnitText("L")
        value = information.getStringValueText("- -")
        isPercent = information.isPercent
        return this
    }


    override fun getPartName(): String {
        // Example: unit L gives 剩余油量(L), and an empty unit shows 剩余油量 alone.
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
