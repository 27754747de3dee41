/*
 * Supplies a fixed vehicle-name list with one hard-coded entry.
 */
package com.quariria.nokey.common

object AppConfig {

    /**
     * 获取所有车辆名称
     */
    fun getAllCarName(): ArrayList<String> {
        // A new list is built on each call.
        val result = ArrayList<String>()
        result.add("车辆-240(FF:88:88:00:00:07)")
        return result
    }
}
