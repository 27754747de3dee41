/*
 * Builds the battery-percentage row. With no item it shows "- -" under a % unit; otherwise it
 * copies support, unit and value text, and the name gains the unit in brackets only when the unit
 * is non-empty.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

class BatteryPercentageBean(key: String = "电量百分比") : VehicleGroupPartBean(key){

    fun init(infoItem: VehicleInfoItem?): BatteryPercentageBean {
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

    override fun getPartName(): String = if (unit.isEmpty()) key else "$key($unit)"

    override fun getPartValue(): String = value
}
