/*
 * Makes text look bolder by also stroking the glyph outlines with the given stroke width on the
 * TextView's paint.
 */
package com.quariria.nokey.utils

import android.graphics.Paint
import android.widget.TextView

fun TextView.setBoldSize(size: Float) {
    paint?.apply {
        style = Paint.Style.FILL_AND_STROKE
        strokeWidth = size
    }
}
