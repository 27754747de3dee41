/*
 * Carries a serial number and a target version, both nullable and defaulting to null.
 */
package com.quariria.nokey.network.entity

data class PushOtaUpdateMsgBean(
    var sn: String? = null,
    var targetVersion: String? = null
)
