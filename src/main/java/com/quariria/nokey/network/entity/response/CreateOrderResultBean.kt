/*
 * Holds an order-creation result; only timeExpire has a default, 10.
 */
package com.quariria.nokey.network.entity.response

data class CreateOrderResultBean(
    var outTradeNo: String?,
    var payToken: String?,
    var timeExpire: Int = 10
)
