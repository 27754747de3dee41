/*
 * Builds the tailgate row. init copies support, value text and state from an item, or blanks them.
 * getPartValue maps 0 and 1 to closed and open labels, and isOpen reports the open case.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokeeu.key.tools.DKString
import com.quariria.nokey.architecture.utils.toInt
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

class TrunkPartBean(key: String = "尾门") : VehicleGroupPartBean(key) {

    fun init(infoItem: VehicleInfoItem?): TrunkPartBean {
        if (infoItem == null) {
            unit = ""
            value = ""
        } else {
            support = infoItem.support
            value = infoItem.value.toString()
            state = infoItem.state
        }
        return this
    }

    override fun getPartValue(): String {
        // The fallback here is "--" with no space, unlike the spaced dash that the other rows
        // show.
        return when(DKString.toInt(value)){
            0->"关闭"
            1->"开启"
            else ->"--"
        }
    }

    fun isOpen(): Boolean {
        return value.toInt() == 1
    }
}
