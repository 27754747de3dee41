/*
 * Holds the gear from a VehicleInfoItem as text, along with its support flag and state. It answers
 * whether the gear is P or not P by comparing the parsed value with two codes.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.architecture.utils.toInt
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

/**
 * 挡位
 */
class GearPartBean(key: String = "档位") : VehicleGroupPartBean(key) {
    companion object {
        /**
         * Code 0 means P and code 1 means not P, while the row shows the raw value text.
         */
        const val GEAE_P = 0
        const val GEAR_NOT_P = 1
    }

    fun init(information: VehicleInfoItem?): GearPartBean {
        if (information == null) {
            unit = ""
            value = ""
            return this
        }
        support = information.support
        value = information.getStringValueText("")
        state = information.state
        return this
    }

    override fun getPartValue(): String {
        return value
    }

    override fun isOn(): Boolean {
        // An unsupported item never counts as on, whatever its value, and isGearP has no such
        // check.
        if (!support) {
            return false
        }
        return value.toInt() == GEAR_NOT_P
    }

    fun isGearP(): Boolean {
        return value.toInt() == GEAE_P
    }
}
