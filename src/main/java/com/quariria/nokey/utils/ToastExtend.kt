/*
 * Posts a message on the event_show_toast bus channel, where whatever subscribes to it shows the
 * message.
 */
package com.quariria.nokey.utils

import com.jeremyliao.liveeventbus.LiveEventBus

object ToastExtend {
    fun show(message: String) =
        LiveEventBus.get("event_show_toast", String::class.java).post(message)
}
