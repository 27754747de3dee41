/*
 * Shows the charging gun state from a VehicleInfoItem. It stores the raw value as text and maps 0
 * and 1 to closed and open labels.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokeeu.key.tools.DKString
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

class EvChargerPartBean(key: String = "充电枪") : VehicleGroupPartBean(key) {

    fun init(information: VehicleInfoItem?): EvChargerPartBean {
        // Without an item, support keeps whatever value it had before.
        if (information == null) {
            unit = ""
            value = ""
            return this
        }
        support = information.support
        value = information.value.toString()
        return this
    }

    override fun getPartValue(): String {
        val status = DKString.toInt(value)
        // Any status other than 0 or 1 shows --, a shorter placeholder than the - - of the other
        // parts.
        return when (status) {
            0 -> "关闭"
            1 -> "开启"
            else -> "--"
        }
    }
}
