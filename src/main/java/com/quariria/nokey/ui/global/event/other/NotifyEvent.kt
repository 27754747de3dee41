package com.quariria.nokey.ui.global.event.other

import com.quariria.nokey.ui.global.event.VehicleEvent

/**
 * 通知类事件
 */
class NotifyEvent(
        sn: String,
        val type: NotifyType,
        val data: ByteArray = byteArrayOf()
) : VehicleEvent(sn, type)
