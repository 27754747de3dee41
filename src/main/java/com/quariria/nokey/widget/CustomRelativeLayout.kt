/*
 * Relative layout that never intercepts touch events, so each touch goes on to the child it is
 * dispatched to.
 */
package com.quariria.nokey.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class CustomRelativeLayout : RelativeLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
