/*
 * Groups single lock parts into one door-lock row, given a top margin at construction. It reads
 * locked when no child reports isOn and unlocked otherwise. It also tells the view not to show its
 * child items.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean
import com.quariria.nokey.ui.info.part.base.VehicleSinglePartBean

/**
 * 车门锁状态
 * */
class LockPartBean(key: String = "车门锁状态") : VehicleGroupPartBean(key) {
    init {
        topMargin = true
    }

    fun addLock(item: VehicleSinglePartBean?): LockPartBean {
        if (item != null) {
            addSinglePart(item)
        }
        return this
    }

    override fun getPartValue(): String {
        // Example: two locks with one on give 未锁, and unlike DoorPartBean the count itself is not
        // shown.
        var count = 0
        getSinglePartList().forEach { item ->
            if (item.isOn()) {
                count++
            }
        }
        return if (count == 0) {
            "已锁"
        } else {
            "未锁"
        }
    }

    override fun isOn(): Boolean {
        // True as soon as any lock is on, so it agrees with the 未锁 label.
        getSinglePartList().forEach { item ->
            if (item.isOn()) {
                return true
            }
        }
        return false
    }

    override fun displaySubItems(): Boolean {
        return false
    }
}
