/*
 * Models one renewal price option and derives display text from its fee fields: two price strings
 * and a title whose unit comes from feePeriod.
 */
package com.quariria.nokey.network.entity

import com.quariria.nokey.architecture.utils.withoutDot

data class InteligentRenewBean(
    var feePeriod: Int, // 计费周期，2:月，3:周，其他:年
    var feePeriodNum: Int, //计费周期数 例证feePeriod = 2，feePeriodNum = 2，则周期数为2个月。
    var marketServiceFee: Float,// 市场价
    var productionCode: String? = "",//商品型号
    var productionId: Int,
    var productionName: String? = "",//商品卷名
    var saleServiceFee: Float,//销售价
    var selected: Boolean = false
) {

    /**
     * Only the market price gets the ¥ prefix; saleFee returns the formatted number alone.
     */
    val marketFee: String
        get() = "¥${marketServiceFee.withoutDot()}"
    val saleFee: String
        get() = saleServiceFee.withoutDot()

    private val unit: String
        get() = when (feePeriod) {
            2 -> "月"
            3 -> "周"
            else -> "年"
        }

    /**
     * For example, feePeriod = 3 and feePeriodNum = 2 give "续费 2 周".
     */
    val renewTitle: String
        get() = "续费 $feePeriodNum ${unit}"

    /**
     * Compares the two Float prices for exact equality.
     */
    fun priceSame() = marketServiceFee == saleServiceFee
}
