/*
 * Maps the A/C switch item to a row showing on for "1", off for "0" and "- -" otherwise, including
 * with no item; support is copied only when an item is given.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

class ACPartBean(key: String = "A/C开关") : VehicleGroupPartBean(key) {
    fun init(infoItem: VehicleInfoItem?): ACPartBean {
        if (infoItem == null) {
            unit = ""
            value = ""
        } else {
            support = infoItem.support
            unit = infoItem.getUnitText("")
            value = infoItem.value.toString()
        }
        return this
    }

    override fun getPartValue(): String =
        if (value == "1") "打开" else if (value == "0") "关闭" else "- -"
}
