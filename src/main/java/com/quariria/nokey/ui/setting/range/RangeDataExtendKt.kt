/*
 * Decodes a hex range string and keeps its first five bytes, returning an empty array when fewer
 * than five decode.
 */
@file:JvmName("RangeDataExtendKt")

package com.quariria.nokey.ui.setting.range

import com.quariria.nokey.architecture.utils.hexToByteArray

/**
 * 将range数据从string -> ByteArray。
 * 长度至少为5
 */
fun String?.rangeDataToByteArray(): ByteArray {
    val byteArray = this.hexToByteArray()
    if (byteArray.isEmpty() || byteArray.size < 5) {
        return byteArrayOf()
    }

    // Extra bytes are dropped, so seven decoded bytes yield the first five.
    val range = ByteArray(5)
    System.arraycopy(byteArray, 0, range, 0, 5)
    return range
}
