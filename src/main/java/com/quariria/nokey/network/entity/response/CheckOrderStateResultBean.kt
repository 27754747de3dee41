/*
 * Holds an order-state result in mutable Serializable properties, each defaulted so a no-argument
 * instance is possible.
 */
package com.quariria.nokey.network.entity.response

import java.io.Serializable

data class CheckOrderStateResultBean(
    var appid: String? = "",
    var channelSource: String? = "",
    var dueDate: Long = 0,
    var merchantId: String? = "",
    var mobile: String? = "",
    var orderStatus: Int? = 0,
    var outTradeNo: String? = "",
    var payAmount: Float? = 0f,
    var payStatus: Int? = 0,
    var payTime: Long = 0,
    var payType: String? = "",
    var productDesc: String? = "",
    var productDetail: String? = "",
    var productId: Int? = 0,
    var remark: String? = "",
    var userId: String? = ""
) : Serializable
