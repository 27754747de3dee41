/*
 * Sizes the empty-vehicle layout to 90% of the screen height left after the status bar and a 58 dp
 * strip. It then makes the empty icon 29% of that height, centred horizontally and placed 50 dp
 * below the action text.
 */
package com.quariria.nokey.ui.v2.control.controller

import androidx.constraintlayout.widget.ConstraintSet

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding.VehicleEmptyBinding

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils

class EmptyViewController {

    companion object {
        fun showEmptyView(bindingView: VehicleEmptyBinding) {

            // Example: a 2000 px screen, an 80 px status bar and 58 dp = 174 px at density 3 give
            // (2000 - 80 - 174) * 0.9 = 1571 px, and the icon gets 455 px.
            val bigHeightDp = (ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - SizeUtils.dp2px(58f)) * 0.9
            val linearLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bigHeightDp.toInt())
            bindingView.rootLayout.layoutParams = linearLayoutParams

            val emptyConstraintSet = ConstraintSet()

            val emptyPicLayoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                (bigHeightDp * 0.29).toInt()
            ).apply {
                this.startToStart = bindingView.rootLayout.id
                this.endToEnd = bindingView.rootLayout.id
                this.topToBottom = bindingView.actionText.id
                this.topMargin = SizeUtils.dp2px(50f)
            }

            bindingView.emptyIcon.layoutParams = emptyPicLayoutParams

            emptyConstraintSet.applyTo(bindingView.rootLayout)

        }
    }

}
