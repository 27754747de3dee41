/*
 * Shows a custom toast: a white, centred TextView on a rounded background, sized in density-scaled
 * units, shown for the long duration in the middle of the screen.
 */
package com.quariria.nokey.architecture.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

/**
 * A long toast in the middle of the screen with large text, for messages the user must not miss.
 */
object BigToast {

    fun show(context: Context, msg: String) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(msg)) {
            return
        }
        val density = context.resources.displayMetrics.density
        // Pixel sizes scale with density: at a density of 3.0, the padding is 60 px and the corner
        // radius 36 px.
        val padding = (20 * density).toInt()
        val textView = TextView(context).apply {
            text = msg
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 12 * density
            }
        }
        Toast(context).apply {
            setView(textView)
            duration = Toast.LENGTH_LONG
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }
}
