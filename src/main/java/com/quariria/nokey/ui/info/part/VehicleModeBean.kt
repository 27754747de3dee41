/*
 * Shows whether the vehicle is in local or remote mode. init stores the item's value text, support
 * and state, and isOn reports local mode.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.architecture.utils.toInt
import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

class VehicleModeBean(key: String = "本地模式") : VehicleGroupPartBean(key) {

    fun init(infoItem: VehicleInfoItem?): VehicleModeBean {
        if (infoItem == null) {
            unit = ""
            value = ""
        } else {
            support = infoItem.support
            value = infoItem.getStringValueText("")
            state = infoItem.state
        }
        return this
    }

    /**
     * An unsupported part is never on. Otherwise value 1 (IS_LOCATION) means on, and 0 (IS_REMOTE)
     * or any other number means off.
     */
    override fun isOn(): Boolean {
        if(!support){
            return false
        }
        return value.toInt() == IS_LOCATION
    }

    /**
     * These mode codes are compared against the stored value, and only IS_LOCATION is checked in
     * this class.
     */
    companion object {
        const val IS_REMOTE = 0
        const val IS_LOCATION = 1
    }
}
