/*
 * Helpers that load a drawable with bounds set to its minimum size and place it on one side of a
 * TextView.
 */
package com.quariria.nokey.architecture.utils

import androidx.core.content.res.ResourcesCompat

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * 获取 TextView 或 Button 用的 Drawable，并设置好边界
 * */
fun Resources.getCompoundDrawable(resId: Int?): Drawable? {
    return resId?.let {
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set here. A
        // null resId gives null.
        ResourcesCompat.getDrawable(this, it, null)?.apply { setBounds(0, 0, minimumWidth, minimumHeight) }
    }
}

fun Resources.setCompoundDrawable(view: TextView, resId: Int?, position: Int = 8) {
    val drawable = getCompoundDrawable(resId)
    // Bits are tested lowest first: 1 is top, 2 is bottom, 4 is left, anything else is right, so 3
    // means top. Each call replaces all four slots.
    when {
        (1 and position) > 0 -> view.setCompoundDrawables(null, drawable, null, null)
        (2 and position) > 0 -> view.setCompoundDrawables(null, null, null, drawable)
        (4 and position) > 0 -> view.setCompoundDrawables(drawable, null, null, null)
        else                 -> view.setCompoundDrawables(null, null, drawable, null)
    }
}
