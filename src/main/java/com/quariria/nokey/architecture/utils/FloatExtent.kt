/*
 * DecimalFormat rounds half-even, so withoutDot turns both 1.5f and 2.5f into "2".
 */
package com.quariria.nokey.architecture.utils

import java.text.DecimalFormat

/**
 * 控制小数点后两位
 */
fun Float.keepTwoDec(): String {
    val df = DecimalFormat("0.00")
    return df.format(this)
}

/**
 * 取整数
 */
fun Float.withoutDot(): String {
    val df = DecimalFormat("0")
    return df.format(this)
}
