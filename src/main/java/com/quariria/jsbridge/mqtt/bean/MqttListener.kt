/*
 * Callback contract for MQTT events: plain messages, messages with their topic, and connection
 * state changes.
 */
package com.quariria.jsbridge.mqtt.bean

import com.quariria.jsbridge.state.ConnectState
import org.json.JSONException

interface MqttListener {
    @Throws(JSONException::class)
    fun msgCallback(msg: String)

    fun topicMsgCallback(topic: String? = "", msg: String)
    fun onConnectStateChanged(state: ConnectState)
}
