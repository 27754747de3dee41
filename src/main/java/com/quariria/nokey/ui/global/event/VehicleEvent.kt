package com.quariria.nokey.ui.global.event

import java.util.EventObject

/**
 * 车辆事件
 *
 */
open class VehicleEvent(
    /**
     * 车辆sn
     */
    val sn: String,
    /**
     * 事件源，默认为车辆sn
     */
    source: Any = sn
) : EventObject(source)
