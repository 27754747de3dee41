/*
 * Holds broker connection settings for an IoT client, with every field defaulting to an empty
 * string so an unfilled instance is invalid.
 */
package com.quariria.jsbridge.bean.net.response

data class BaseIoTConfigBean(
    val brokerAddress: String = "",
    val brokerPort: String = "",
    val clientId: String = "",
    val username: String = "",
    val password: String = "",
    val topic: String = "",
    val upTopic: String? = "",
    val downTopic: String? = ""
) {
    /**
     * Returns false at the first empty field, in declaration order; upTopic and downTopic also
     * fail when null, so only all eight non-empty give true.
     */
    fun isValid(): Boolean {

        if (brokerAddress.isEmpty()) {
            return false
        }

        // brokerPort is a String here, so only emptiness is checked, not whether it parses as a
        // number.
        if (brokerPort.isEmpty()) {
            return false
        }

        if (clientId.isEmpty()) {
            return false
        }

        if (username.isEmpty()) {
            return false
        }

        if (password.isEmpty()) {
            return false
        }

        if (topic.isEmpty()) {
            return false
        }

        if (upTopic.isNullOrEmpty()) {
            return false
        }

        if (downTopic.isNullOrEmpty()) {
            return false
        }

        return true
    }
}
