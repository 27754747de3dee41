/*
 * Holds an alert's numeric type and message text, which default to zero and empty.
 */
package com.quariria.nokey.network.entity.message

data class AlertBean(
    var alertType: Int = 0,
    var alertMessage: String = ""
)
