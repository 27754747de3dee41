/*
 * Encodes a bitmap as PNG bytes in memory and can recycle it afterwards; recycling comes after
 * compress so the pixels are encoded first.
 */
package com.quariria.nokey.architecture.utils

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 *bitmap 转 ByteArray
 * @param needRecycle Boolean 是否释放bitmap
 * @return ByteArray?
 */
fun Bitmap.bmpToByteArray(needRecycle: Boolean): ByteArray? {
    val output = ByteArrayOutputStream()
    // PNG is lossless, so the quality value 100 has no effect.
    this.compress(Bitmap.CompressFormat.PNG, 100, output)
    if (needRecycle) {
        this.recycle()
    }
    val result = output.toByteArray()
    try {
        output.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}
