/*
 * Turns a power mode code from a VehicleInfoItem into OFF, ACC, ON or START. It exposes isOn for
 * codes 2 and 3 and isOff for code 0.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokeeu.key.tools.DKString
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

/**
 * 动力状态
 */
class PowerPartBean(key: String = "电源状态") : VehicleGroupPartBean(key) {
    fun init(information: VehicleInfoItem?): PowerPartBean {
        // topMargin is set before the null check, so it is true even when no item is given.
        topMargin = true
        if (information == null) {
            unit = ""
            value = ""
            return this
        }
        support = information.support
        // A null or empty unit from the item is stored as an empty string.
        this.unit = if (information.unit.isNullOrEmpty()) "" else information.unit
        value = information.value.toString()
        return this
    }

    override fun getPartValue(): String {
        // The empty check runs before parsing, so an item-less part shows - - rather than a parsed
        // code.
        if (value.isEmpty()) {
            return "- -"
        }
        return when (DKString.toInt(value)) {
            0 -> "OFF"
            1 -> "ACC"
            2 -> "ON"
            3 -> "START"
            else -> "- -"
        }
    }

    override fun isOn(): Boolean {
        // Example: value 3 (START) counts as on, while 1 (ACC) counts neither as on nor as off.
        return DKString.toInt(value) == 2 || DKString.toInt(value) == 3
    }

    fun isOff(): Boolean {
        return DKString.toInt(value) == 0
    }
}
