/*
 * Carries only the sn string of an OTA push result, which defaults to empty.
 */
package com.quariria.nokey.network.entity.message

data class OtaPushResultBean(
    var sn: String = ""
)
