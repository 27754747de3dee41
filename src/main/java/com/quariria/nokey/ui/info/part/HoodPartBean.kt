/*
 * Maps the engine hood status from a VehicleInfoItem to a text label and keeps the item's support
 * flag and state. Code 0 reads closed and code 1 reads open.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokeeu.key.tools.DKString
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

/**
 * 引擎盖
 */
class HoodPartBean(key: String = "引擎盖") : VehicleGroupPartBean(key) {
    fun init(information: VehicleInfoItem?): HoodPartBean {
        // Without an item, support and state keep whatever values they had before.
        if (information == null) {
            unit = ""
            value = ""
            return this
        }
        support = information.support
        value = information.value.toString()
        state = information.state
        return this
    }

    override fun getPartValue(): String {
        val status = DKString.toInt(value)
        // Other codes show the - - placeholder.
        return when (status) {
            0 -> "关闭"
            1 -> "开启"
            else -> "- -"
        }
    }
}
