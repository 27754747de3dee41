/*
 * Carries the trade number, pay token and pay type; the pay type defaults to "wechat".
 */
package com.quariria.nokey.network.entity.request

data class ConfirmOrderBean(
    var outTradeNo: String = "",
    var payToken: String = "",
    var payType: String = "wechat"
)
