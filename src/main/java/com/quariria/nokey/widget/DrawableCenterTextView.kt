/*
 * Text view that centers its left compound drawable and its text together horizontally by setting
 * equal left and right padding just before each draw. The padding comes from the widest laid-out
 * line, the drawable's intrinsic width and the drawable gap, which counts only when both text and
 * drawable are present.
 */
package com.quariria.nokey.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class DrawableCenterTextView : AppCompatTextView {


    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context!!, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        val drawables = compoundDrawables
        val drawableLeft = drawables[0]
        val drawableWidth = drawableLeft?.intrinsicWidth ?: 0

        var textWidth: Float

        val myWidth = width - paddingLeft - paddingRight

        // calculate the width of the text
        val myLayout = layout
        if (myLayout != null) {
            val numLines = myLayout.lineCount
            textWidth = 0f
            for (i in 0 until numLines) {
                // getLineRight gives each line's right edge measured from the layout's left edge,
                // so the largest value is the widest line.
                textWidth = Math.max(textWidth, myLayout.getLineRight(i))
            }
        } else {
            textWidth = 0f
        }

        val drawablePadding = if (textWidth > 0 && drawableLeft != null) compoundDrawablePadding else 0

        // Example: a width of 300 with text 100, drawable 24 and gap 8 gives left = (300 - 132) /
        // 2 = 84 px on each side.
        val left = ((width - (textWidth + drawableWidth + drawablePadding)) / 2).toInt()

        if (left != 0) {
            // Top and bottom padding are reset to zero here; a result of zero leaves the current
            // padding unchanged.
            setPadding(left, 0, left, 0)
        }
        super.onDraw(canvas)
    }
}
