/*
 * Builds the skylight row of a vehicle info group. init copies support, value text and state from
 * an item, or blanks unit and value when the item is missing. getPartValue then turns the stored
 * number into a closed or open label.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokeeu.key.tools.DKString
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

class SkylightPartBean(key: String = "天窗") : VehicleGroupPartBean(key) {

    fun init(infoItem: VehicleInfoItem?): SkylightPartBean {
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
        // Any result other than 0 or 1 shows the dash placeholder.
        return when(DKString.toInt(value)){
            0->"关闭"
            1->"开启"
            else ->"- -"
        }
    }
}
