/*
 * Serializable address and port pair, both stored as strings defaulting to empty.
 */
package com.quariria.jsbridge.bean.net.response

import java.io.Serializable

data class IoTAddressBean(
    val address: String = "",
    val port: String = ""
) : Serializable
