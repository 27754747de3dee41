/*
 * Holds MQTT connection settings, builds a tcp broker URL from address and port, and checks that
 * every field is filled.
 */
package com.quariria.jsbridge.mqtt.bean

// MQTT连接配置bean
data class XBaseIoTConfigBean constructor(
    val brokerAddress:String = "",
    val brokerPort:String = "",
    val clientId:String = "",
    val username:String = "",
    val password:String = "",
    val topic:String = "",
    val upTopic:String? = "",
    val downTopic:String? = ""
) {
    private val brokerProtocol:String = "tcp"
    val brokerServerUrl:String
        get() = "$brokerProtocol://$brokerAddress:$brokerPort"

    fun isValid() = when {
        brokerAddress.isEmpty() -> false
        brokerPort.isEmpty() -> false
        clientId.isEmpty() -> false
        username.isEmpty() -> false
        password.isEmpty() -> false
        topic.isEmpty() -> false
        // upTopic and downTopic are nullable, so null counts as missing just like an empty string.
        upTopic == null || upTopic.isEmpty() -> false
        downTopic == null || downTopic.isEmpty() -> false
        else -> true
    }
}
