/*
 * Signal-strength indicator built as a horizontal row of bar views whose heights rise linearly
 * from a minimum to a maximum. Bars whose position is below the progress count use the accent
 * color, and the rest use the primary color. Styling comes from XML attributes at construction or
 * from update and setProgress. Each of these rebuilds every bar through initViews, which takes the
 * drawable from initLineView and the size from newLayoutParams.
 */
package com.quariria.nokey.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.SizeUtils

import com.quariria.nokey.R

/**
 * 信号强度
 */
@SuppressLint("ViewConstructor")
class SignalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * 默认明亮颜色
     */
    private val defaultPrimaryColor = Color.parseColor("#d5ebff")

    /**
     * 默认选中后颜色
     */
    private val defaultAccentColor = Color.parseColor("#1890ff")

    /**
     * 信号线条总条数
     */
    private var lineCount = 7

    /**
     * 信号线条宽度
     */
    private var lineWidth = 15f

    /**
     * 信号线条圆角
     */
    private var lineCornerRadius = 2f

    /**
     * 信号线条间距
     */
    private var lineSpacing = 6f

    /**
     * 信号线最小高度
     */
    private var lineMinHeight = 16f

    /**
     * 信号线最大高度
     */
    private var lineMaxHeight = 74f

    /**
     * 明亮颜色
     */
    private var primaryColor = defaultPrimaryColor

    /**
     * 选中后颜色
     */
    private var accentColor = defaultAccentColor

    /**
     * 当前进度
     *  1 -- Max 激活
     */
    private var progress = 3

    init {

        // Bars are built only when attributes are given; a view created in code alone stays empty
        // until update or setProgress is called.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.SignalView, 0, 0)
            lineCount = typedArray.getInt(2, 7)
            val density = resources.displayMetrics.density
            // Dimensions come back in pixels and are divided by density to store dp values, which
            // dp2px turns back into pixels when the bars are built.
            lineWidth = typedArray.getDimension(6, 15f * density) / density
            lineCornerRadius = typedArray.getDimension(1, 2f * density) / density
            lineSpacing = typedArray.getDimension(5, 6f * density) / density
            lineMinHeight = typedArray.getDimension(4, 16f * density) / density
            lineMaxHeight = typedArray.getDimension(3, 74f * density) / density
            primaryColor = typedArray.getColor(
                7,
                defaultPrimaryColor
            )
            accentColor = typedArray.getColor(
                0,
                defaultAccentColor
            )
            progress = typedArray.getInt(8, 3)

            initViews()
            typedArray.recycle()
        }
    }

    /**
     * 每条信号线条的样式
     */
    private fun initLineView(index: Int): View {
        val shape = GradientDrawable()
        // With progress 3, bars 0, 1 and 2 get the accent color; a progress of 0 or below leaves
        // every bar in the primary color.
        shape.setColor(if (index < progress) accentColor else primaryColor)
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadius = SizeUtils.dp2px(lineCornerRadius).toFloat()
        val view = View(context)
        view.background = shape
        view.tag = index
        return view
    }

    /**
     * 刷新样式
     */
    private fun initViews() {
        // Old bars are removed first, so each call replaces the row rather than adding to it.
        removeAllViews()
        orientation = HORIZONTAL
        // Bottom gravity lines up bars of different heights along their lower edge.
        gravity = Gravity.BOTTOM
        for (i in 0 until lineCount) {
            val view = initLineView(i)
            val layoutParams = newLayoutParams(i)
            addView(view, layoutParams)
        }
    }

    private fun newLayoutParams(index: Int): LayoutParams {
        // Height grows by (max - min) / (count - 1) per bar; with the defaults that is 58 / 6 ≈
        // 9.67 dp, so bar 3 is about 45 dp and the last bar is 74 dp.
        val layoutParams =
            LayoutParams(
                SizeUtils.dp2px(lineWidth),
                SizeUtils.dp2px(lineMinHeight + index * (lineMaxHeight - lineMinHeight) / (lineCount - 1))
            )
        if (index > 0) {
            // Only bars after the first get a start margin, so the spacing falls between bars and
            // not before the row.
            layoutParams.marginStart = SizeUtils.dp2px(lineSpacing)
        }
        return layoutParams
    }

    /**
     * Every other style value is kept.
     */
    fun setProgress(progress: Int) {
        update(progress, lineCount, primaryColor, accentColor, lineWidth, lineCornerRadius, lineSpacing, lineMinHeight, lineMaxHeight)
    }

    /**
     * Parameters left out take the built-in defaults, not the current values; setProgress passes
     * every current value to keep them.
     */
    fun update(
        progress: Int = 3,
        lineCount: Int = 7,
        primaryColor: Int = defaultPrimaryColor,
        accentColor: Int = defaultAccentColor,
        lineWidth: Float = 15f,
        lineCornerRadius: Float = 2f,
        lineSpacing: Float = 6f,
        lineMinHeight: Float = 16f,
        lineMaxHeight: Float = 74f
    ) {
        // A progress above the bar count is clamped to the count, which lights every bar.
        if (progress > lineCount) {
            this.progress = lineCount
        } else {
            this.progress = progress
        }
        this.lineCount = lineCount
        this.primaryColor = primaryColor
        this.accentColor = accentColor
        this.lineWidth = lineWidth
        this.lineCornerRadius = lineCornerRadius
        this.lineSpacing = lineSpacing
        this.lineMinHeight = lineMinHeight
        this.lineMaxHeight = lineMaxHeight
        initViews()
    }
}
