/*
 * Builds the air-volume row with topMargin off; when the item is missing or yields an empty value,
 * getPartValue falls back to the "- -" placeholder.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

class ACAirVolumeBean(key: String = "空调风量") : VehicleGroupPartBean(key) {

    fun init(infoItem: VehicleInfoItem?): ACAirVolumeBean {
        topMargin = false
        if (infoItem == null) {
            unit = ""
            value = ""
        } else {
            unit = infoItem.getUnitText("")
            // 数字没的时候变成 -- 显示
            value = infoItem.getStringValueText("- -")
        }
        return this
    }

    override fun getPartValue(): String = value.takeIf { it.isNotEmpty() } ?: "- -"
}
