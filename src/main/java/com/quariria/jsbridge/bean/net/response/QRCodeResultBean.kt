/*
 * Holds the sn and pin strings, which are both empty by default.
 */
package com.quariria.jsbridge.bean.net.response

data class QRCodeResultBean(
    val sn: String = "",
    val pin: String = ""
)
