/*
 * Envelope for an MQTT message: id, title, content and notify type around a typed body.
 */
package com.quariria.jsbridge.bean.mqtt

class MessageBean<T>(
    var messageId: String = "",
    var messageTitle: String = "",
    var messageContent: String = "",
    var messageBody: MessageBodyBean<T>,
    var notifyType: Int = 0
)
