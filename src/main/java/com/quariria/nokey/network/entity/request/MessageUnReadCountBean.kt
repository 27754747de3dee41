/*
 * Holds a nullable, mutable message and a read-only unread count that defaults to 10.
 */
package com.quariria.nokey.network.entity.request

data class MessageUnReadCountBean(
    var message: String?="",

    val unReadMsgCnt: Int = 10,
)
