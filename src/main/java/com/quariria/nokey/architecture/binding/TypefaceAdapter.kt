/*
 * Data-binding adapters for layout XML that switch a TextView between bold and normal weight, or
 * write a top or end margin into a view's existing layout params.
 */
package com.quariria.nokey.architecture.binding

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter

object TypefaceAdapter {
    @JvmStatic
    @BindingAdapter(value = ["setTypeface"])
    fun setTypeface(v: TextView, style: String?) {
        // Any other value, including null, falls back to normal weight.
        if ("bold" == style) {
            v.setTypeface(null, Typeface.BOLD)
        } else {
            v.setTypeface(null, Typeface.NORMAL)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setLayoutMarginTop"])
    fun setLayoutMarginTop(v: LinearLayout, margin: Float) {
        // The cast throws if the view's layout params are not margin params.
        var layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
        // The margin is truncated toward zero, so 12.7 becomes 12.
        layoutParams.topMargin = margin.toInt()
    }

    @JvmStatic
    @BindingAdapter(value = ["setLayoutMarginEnd"])
    fun setLayoutMarginEnd(v: TextView, margin: Float) {
        var layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginEnd = margin.toInt()
    }
}
