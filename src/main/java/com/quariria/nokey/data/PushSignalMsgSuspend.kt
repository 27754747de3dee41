/*
 * Publishes a signal message for sn over MQTT. The message carries the current client time, and
 * that time is recorded in the app-wide signalMap before sending.
 */
package com.quariria.nokey.data

import com.quariria.jsbridge.XKeyApiWrapper
import com.quariria.nokey.app.App

class PushSignalMsgSuspend(
    private val sn: String,
) {
    suspend operator fun invoke() {
        // Two calls in the same millisecond share a key, so the later sn replaces the earlier one
        // in signalMap.
        val clientTime = System.currentTimeMillis()
        // Remember which vehicle this send time belongs to
        App.instance().signalMap[clientTime] = sn
        val json = """{"messageId":"","messageBody":{"clientTime":${clientTime},"sn":"${sn}"}}"""
        XKeyApiWrapper.Mqtt.pushSignalMsg(json)
    }
}
