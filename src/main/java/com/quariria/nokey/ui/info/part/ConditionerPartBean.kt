/*
 * Holds the air conditioning switch as a display row and turns its numeric code into an on or off
 * label.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

class ConditionerPartBean(key: String = "空调开关") : VehicleGroupPartBean(key) {
    fun init(value: Int = -1): ConditionerPartBean {
        topMargin = false
        unit = ""
        this.value = value.toString()
        return this
    }

    override fun getPartValue(): String {
        // The default -1 becomes "-1", so it shows the - - placeholder.
        return when (value) {
            "1" -> "打开"
            "0" -> "关闭"
            else -> "- -"
        }
    }
}
