/*
 * Pairs sn with serialNumberHexStr for an acknowledgement request; both default to empty strings.
 */
package com.quariria.nokey.network.entity

data class MqttConditionAckRequest(
    var sn: String = "",
    var serialNumberHexStr: String = ""
)
