/*
 * Holds the vehicle model text as a row with a top margin, and init stores the given string as is.
 */
package com.quariria.nokey.ui.info.part

import com.quariria.nokey.ui.info.part.base.VehicleGroupPartBean

class ModelBean(key: String = "车型") : VehicleGroupPartBean(key) {
    fun init(value: String): ModelBean {
        topMargin = true
        this.value = value
        return this
    }
}
