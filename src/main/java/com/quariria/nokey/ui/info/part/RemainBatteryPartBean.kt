/*
 * Fills a remaining battery row from a VehicleInfoItem, with % as the default unit and - - as the
 * default value text. The unit goes into the row name, and an empty value shows - -.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

class RemainBatteryPartBean(key: String = "剩余电量") : VehicleGroupPartBean(key) {

    fun init(information: VehicleInfoItem?): RemainBatteryPartBean {
        if (information == null) {
            // A null item keeps the % unit, so the name still reads 剩余电量(%).
            unit = "%"
            value = ""
            return this
        }
        support = information.support
        unit = information.getUnitText("%")
        value = information.getStringValueText("- -")
        return this
    }

    override fun getPartName(): String {
        // Example: value 80 with unit % gives the name 剩余电量(%) and the value 80.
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
