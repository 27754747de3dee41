package com.quariria.nokey.ui.v2.control.controller

import a.e.d.c_2

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding.VehicleEmptyBinding

import c.c.a.a.d_2
import c.c.a.a.g_2
import c.c.a.a.r

class EmptyViewController {

    companion object {
        fun showEmptyView(bindingView: VehicleEmptyBinding) {

            // The empty view takes 90% of the height left after subtracting the two measured
            // values and 58 dp; for 2000 less 100 less 174 that is 1726 × 0.9 = 1553 px.
            val bigHeightDp = (r.b() - d_2.e() - g_2.a(58f)) * 0.9
            val linearLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bigHeightDp.toInt())
            bindingView.rootLayout.layoutParams = linearLayoutParams

            val emptyConstraintSet = c_2()

            // The icon height is 29% of the empty view height, for example 1553 × 0.29 = 450 px.
            val emptyPicLayoutParams = ConstraintLayout.b_2(
                ConstraintLayout.b_2.WRAP_CONTENT,
                (bigHeightDp * 0.29).toInt()
            ).apply {
                this.s = bindingView.rootLayout.id
                this.u = bindingView.rootLayout.id
                this.i = bindingView.actionText.id
                this.topMargin = g_2.a(50f)
            }

            bindingView.emptyIcon.layoutParams = emptyPicLayoutParams

            // The constraint set is applied after the layout params are replaced, so it acts on
            // the updated icon.
            emptyConstraintSet.h(bindingView.rootLayout)

        }
    }

}
