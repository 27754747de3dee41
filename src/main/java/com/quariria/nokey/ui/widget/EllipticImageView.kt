/*
 * Draws a resizable ellipse over the image. A dragging caller pushes new edges through
 * updateViewSize and calls stopMoving when the gesture ends, which keeps the last size but drops
 * the fill. onSizeChanged supplies starting edges while viewRight is still 0.
 */
package com.quariria.nokey.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.dkey.patonkey.R

/**
 * An ellipse (the range around the vehicle) that is resized by dragging: it spans viewLeft to
 * viewRight horizontally and 0 to viewBottom vertically, outlined, and filled lightly while it is
 * being moved.
 */
class EllipticImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var viewLeft = 0f
        private set
    var viewRight = 0f
        private set
    var viewBottom = 0f
        private set
    private var moving = false

    private val borderWidth = SizeUtils.dp2px(2f).toFloat()
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
        color = ContextCompat.getColor(context, R.color.theme_color)
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.theme_color)
        // 0x33 is 51 of 255, so the fill shows the theme colour at about a fifth of full opacity.
        alpha = 0x33
    }
    private val oval = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Until the first drag the ellipse fills the view less its border.
        if (viewRight == 0f) {
            viewRight = w - borderWidth
            viewBottom = h - borderWidth
        }
    }

    fun updateViewSize(left: Float, right: Float, bottom: Float, isMoving: Boolean) {
        viewLeft = left
        viewRight = right
        viewBottom = bottom
        moving = isMoving
        invalidate()
    }

    fun stopMoving() {
        moving = false
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = borderWidth / 2
        // A stroke straddles its path, so the oval is shifted by half the border. With a 6 px
        // border and the default edges, the stroke's outer edge lands at 0 on the left and top and
        // at w and h on the right and bottom.
        oval.set(viewLeft + half, half, viewRight + half, viewBottom + half)
        // Fill goes first so the outline stays on top of it.
        if (moving) canvas.drawOval(oval, fillPaint)
        canvas.drawOval(oval, strokePaint)
    }
}
