/*
 * Holds one trade number for an order-state check, defaulting to an empty string.
 */
package com.quariria.nokey.network.entity.request

data class CheckOrderStateBean(
    var outTradeNo: String = "",
)
