/*
 * Abstract LinearLayout base for command buttons that calls the subclass's destroy() each time the
 * view is detached, before the framework's own detach handling runs.
 */
package com.quariria.nokey.ui.v2.control.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

@SuppressLint("ViewConstructor")
abstract class BaseCommandView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        const val TAG = "CommandView"
    }

    abstract fun destroy()

    public override fun onDetachedFromWindow() {
        destroy()
        super.onDetachedFromWindow()
    }
}
