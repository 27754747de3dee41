/*
 * Fills a single window part from a vehicle info item by copying its value as text and its state,
 * or gives null when the item is absent.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.ui.info.part.base.VehicleSinglePartBean

class SingleWindowPartBean(key: String = "车窗状态") : VehicleSinglePartBean(key) {

    fun init(item: VehicleInfoItem?): SingleWindowPartBean? {
        if (item == null) return null
        value = item.value.toString()
        state = item.state
        return this
    }


}
