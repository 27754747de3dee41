/*
 * Holds the fields for creating an order, each with a default; channel source defaults to
 * "Android".
 */
package com.quariria.nokey.network.entity.request

data class CreateOrderBean(
    var channelSource: String = "Android",
    var orderType: Int = 0,
    var productId: Int = 0,
    var sn: String = ""
)
