/*
 * Holds payment-request fields as nullable strings; with no defaults, each must be passed.
 */
package com.quariria.nokey.network.entity.response

data class ConfirmOrderResultBean(
    var appid: String?,
    var noncestr: String?,
    var packageValue: String?,
    var partnerid: String?,
    var prepayid: String?,
    var sign: String?,
    var timestamp: String?
)
