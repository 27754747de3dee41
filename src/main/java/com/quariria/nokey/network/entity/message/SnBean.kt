/*
 * Carries a single sn string, which defaults to empty when not supplied.
 */
package com.quariria.nokey.network.entity.message

data class SnBean(
    var sn: String = ""
)
