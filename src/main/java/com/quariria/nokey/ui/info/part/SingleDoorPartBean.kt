/*
 * Builds one door entry from a VehicleInfoItem for a DoorPartBean to group, copying the item's
 * value as text and its state.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem
import com.quariria.nokey.ui.info.part.base.VehicleSinglePartBean

/**
 * 个体车门
 */
class SingleDoorPartBean(key: String = "车门状态") : VehicleSinglePartBean(key) {
    fun init(item: VehicleInfoItem?): SingleDoorPartBean? {
        // Returns null for a missing item, which addDoor then skips.
        if (item == null) {
            return null
        }
        value = item.value.toString()
        state = item.state
        return this
    }
}
