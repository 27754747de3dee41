/*
 * Builds the A/C temperature row, defaulting the unit to ℃ and the value to "- -" when there is no
 * item or no float text. The name always carries the unit in brackets.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

class ACTempBean(key: String = "空调温度") : VehicleGroupPartBean(key) {

    fun init(infoItem: VehicleInfoItem?): ACTempBean {
        topMargin = false
        if (infoItem == null) {
            unit = "℃"
            value = "- -"
        } else {
            unit = infoItem.getUnitText("℃")
            value = infoItem.getFloatValueText("- -")
        }
        return this
    }

    override fun getPartName(): String = "$key($unit)"

    override fun getPartValue(): String = value.takeIf { it.isNotEmpty() } ?: "- -"
}
