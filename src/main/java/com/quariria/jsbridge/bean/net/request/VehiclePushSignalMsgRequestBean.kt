package com.quariria.jsbridge.bean.net.request

/**
 * Signal message sent up to the vehicle over MQTT; clientTime is the send time the reply echoes.
 */
data class VehiclePushSignalMsgRequestBean(
    val sn: String,
    val clientTime: Long = System.currentTimeMillis()
)
