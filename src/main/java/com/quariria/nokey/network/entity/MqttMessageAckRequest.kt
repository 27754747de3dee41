/*
 * Pairs sn with messageId for an acknowledgement request; both default to empty strings.
 */
package com.quariria.nokey.network.entity

data class MqttMessageAckRequest(
    var sn: String = "",
    var messageId: String = ""
)
