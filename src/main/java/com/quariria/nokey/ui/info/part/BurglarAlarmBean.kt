/*
 * Holds the arming status as the item's value text, shown as is. isFence and isDisarming compare
 * its integer form with IS_FENCE and IS_DISARMING. A null item blanks the value but leaves support
 * unchanged.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.architecture.utils.toInt
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

class BurglarAlarmBean(key: String = "设防状态") : VehicleGroupPartBean(key) {
    companion object {
        const val IS_FENCE = 0
        const val IS_DISARMING = 1
    }

    fun init(infoItem: VehicleInfoItem?): BurglarAlarmBean {
        if (infoItem == null) {
            unit = ""
            value = ""
        } else {
            support = infoItem.support
            value = infoItem.getStringValueText("")
        }
        return this
    }

    override fun getPartValue(): String = value

    /**
     * support is checked first, so the value is converted only for supported items; with value
     * "1", isDisarming is true and isFence is false.
     */
    fun isDisarming(): Boolean = if (!support) {
        false
    } else {
        value.toInt() == IS_DISARMING
    }

    fun isFence(): Boolean = if (!support) {
        false
    } else {
        value.toInt() == IS_FENCE
    }
}
