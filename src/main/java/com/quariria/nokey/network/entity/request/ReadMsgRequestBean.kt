/*
 * Holds a single mutable message id, empty by default.
 */
package com.quariria.nokey.network.entity.request

data class ReadMsgRequestBean(
    var msgId: String = "",
)
