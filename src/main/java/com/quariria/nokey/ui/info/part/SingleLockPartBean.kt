/*
 * Fills a single door-lock part from a vehicle info item by copying its value as text and its
 * state, or gives null when the item is absent.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.ui.info.part.base.VehicleSinglePartBean

class SingleLockPartBean(key: String = "车门锁状态") : VehicleSinglePartBean(key) {

    fun init(item: VehicleInfoItem?): SingleLockPartBean? {
        if (item == null) return null
        value = item.value.toString()
        state = item.state
        return this
    }


}
