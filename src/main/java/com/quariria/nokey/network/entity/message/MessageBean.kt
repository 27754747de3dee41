/*
 * Pairs a message's id, title, content and notify type with a body that carries a generic payload.
 */
package com.quariria.nokey.network.entity.message

class MessageBean<T>(
    var messageId: String = "",
    var messageTitle: String = "",
    var messageContent: String = "",
    var messageBody: MessageBodyBean<T>,
    var notifyType: Int = 0
)
