/*
 * Null-tolerant byte helpers: null gives false or an empty string.
 */
package com.quariria.nokey.architecture.utils

/**
 * 此类中只扩展可空的方法
 */


fun ByteArray?.airIsOpen(): Boolean {
    return run {
        if (this == null) {
            return@run false
        }
        toHexString().toInt() == 1
    }
}

/**
 * 整数转2位字符串
 */
fun Byte?.toIntString(): String {
    return run {
        if (this == null) {
            return@run ""
        }
        // Values below 10 get a leading zero, e.g. 7 gives "07" and 12 gives "12".
        when (this < 10) {
            true -> "0$this"
            else -> "$this"
        }
    }
}
