/*
 * Extension helpers for Android views: visibility shortcuts, alpha dimming that reaches leaf
 * views, enable toggles that also dim, margin-based placement, default PopupWindow settings and a
 * keyframe shake. None of them keep state; each acts only on its receiver.
 */
package com.quariria.nokey.architecture.utils

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.core.view.get

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

/**
 * Recurses into ViewGroups and sets alpha only on non-group views, so containers keep their own
 * alpha and each leaf gets exactly the given value.
 */
fun View.alphaEx(alpha: Float) {
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            this[i].alphaEx(alpha)
        }
    } else {
        this.alpha = alpha
    }
}

fun View.alphaEx(enable: Boolean) = alphaEx(if (enable) 1f else 0.2f)

/**
 * isEnabled changes only on the receiver, while the dimming reaches every descendant through
 * alphaEx.
 */
fun View.enableClickViewEx(enable: Boolean) {
    isEnabled = enable
    alphaEx(if (enable) 1f else 0.2f)
}

fun View.enableClickViewEx50(enable: Boolean) {
    isEnabled = enable
    alphaEx(if (enable) 1f else 0.5f)
}

fun View.setRelativeLayout(x: Int, y: Int) {
    var layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(x, y, 0, 0)
    // Replaces the top margin set just above so the view is centred on y: y = 300 with a height of
    // 100 gives a topMargin of 250.
    layoutParams.topMargin = y - layoutParams.height / 2
    this.layoutParams = RelativeLayout.LayoutParams(layoutParams)
}

fun View.setConstraintLayout(x: Int, y: Int) {
    var layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(x, y, 0, 0)
}

fun PopupWindow.init() {
    //设置宽高
    width = ViewGroup.LayoutParams.WRAP_CONTENT
    height = ViewGroup.LayoutParams.WRAP_CONTENT

    //设置透明背景
    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // Focusable plus outside-touchable lets the back key or a touch outside the popup dismiss it.
    isOutsideTouchable = true
    isTouchable = true
    isFocusable = true
}

/**
 * 抖动
 *
 * @param scaleSmall 缩小比例
 * @param scaleLarge 放大比例
 * @param shakeDegrees 抖动角度
 * @param duration 时长
 */
fun View.startShake(scaleSmall: Float, scaleLarge: Float, shakeDegrees: Float, duration: Long) {
    // Scale runs 1, then scaleSmall at 25%, scaleLarge held from 50% to 75%, then back to 1; X and
    // Y share the same curve.
    val pvhScaleX = PropertyValuesHolder.ofKeyframe(
        View.SCALE_X,
        Keyframe.ofFloat(0f, 1.0f), Keyframe.ofFloat(0.25f, scaleSmall),
        Keyframe.ofFloat(0.5f, scaleLarge), Keyframe.ofFloat(0.75f, scaleLarge),
        Keyframe.ofFloat(1f, 1.0f)
    )
    val pvhScaleY = PropertyValuesHolder.ofKeyframe(
        View.SCALE_Y,
        Keyframe.ofFloat(0f, 1.0f), Keyframe.ofFloat(0.25f, scaleSmall),
        Keyframe.ofFloat(0.5f, scaleLarge), Keyframe.ofFloat(0.75f, scaleLarge),
        Keyframe.ofFloat(1f, 1.0f)
    )
    // Rotation changes sign every tenth of the duration and ends at 0, so a duration of 1000 flips
    // direction every 100 ms.
    val pvhRotation = PropertyValuesHolder.ofKeyframe(
        View.ROTATION,
        Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(0.1f, -shakeDegrees),
        Keyframe.ofFloat(0.2f, shakeDegrees), Keyframe.ofFloat(0.3f, -shakeDegrees),
        Keyframe.ofFloat(0.4f, shakeDegrees), Keyframe.ofFloat(0.5f, -shakeDegrees),
        Keyframe.ofFloat(0.6f, shakeDegrees), Keyframe.ofFloat(0.7f, -shakeDegrees),
        Keyframe.ofFloat(0.8f, shakeDegrees), Keyframe.ofFloat(0.9f, -shakeDegrees),
        Keyframe.ofFloat(1f, 0f)
    )
    val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        pvhScaleX,
        pvhScaleY,
        pvhRotation
    )
    objectAnimator.duration = duration
    objectAnimator.start()
}
