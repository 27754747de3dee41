package com.quariria.nokey.architecture.widget

import android.view.View
import com.google.android.material.snackbar.Snackbar

object XSnackBar {
    /**
     * 短时间显示
     */
    fun show(rootView: View,message: String) {
        // Snackbar.LENGTH_SHORT is passed as the duration, so this shows briefly; show() is what
        // actually displays it.
        Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * 长时间显示
     */
    fun showLong(rootView: View,message: String) {
        // Same as show but with Snackbar.LENGTH_LONG.
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show()
    }
}
