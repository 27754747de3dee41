/*
 * Groups single door parts and reports them as one row. The value counts the doors whose isOn is
 * true, and isOn is true when at least one door is. Doors are added through addDoor, which skips
 * null items.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean
import com.quariria.nokey.ui.info.part.base.VehicleSinglePartBean

class DoorPartBean(key: String = "车门状态") : VehicleGroupPartBean(key) {

    fun init(): DoorPartBean {
        return this
    }

    override fun getPartValue(): String {
        // Example: three doors with two reporting isOn give 2项未关, and none give 全部关闭.
        var count = 0
        getSinglePartList().forEach { item ->
            if (item.isOn()) {
                count++
            }
        }
        return if (count == 0) {
            "全部关闭"
        } else {
            "" + count + "项未关"
        }
    }

    fun addDoor(item: VehicleSinglePartBean?): DoorPartBean {
        if (item != null) {
            addSinglePart(item)
        }
        return this
    }

    override fun isOn(): Boolean {
        // Returns on the first door that is on, without checking the rest.
        getSinglePartList().forEach { item ->
            if (item.isOn()) {
                return true
            }
        }
        return false
    }

}
