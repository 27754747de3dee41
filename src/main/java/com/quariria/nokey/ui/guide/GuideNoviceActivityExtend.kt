/*
 * Places the guide's buttons at screen positions supplied by the launching screen and switches the
 * window between a clear look and a dark look. The step button gets an x and y from the
 * "int_array" extra. The three close-style views share a fixed 20dp x and a y taken from
 * "title_int_array" plus 10dp. Each move is queued with post, so it runs on the view's message
 * queue after the current pass. The two background functions differ only in colour and dim amount.
 */
package com.quariria.nokey.ui.guide

import androidx.core.content.ContextCompat
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.dkey.patonkey.R
import com.quariria.nokey.architecture.log.KLog
import com.quariria.nokey.architecture.utils.setConstraintLayout
import com.quariria.nokey.architecture.utils.setRelativeLayout

fun GuideNoviceActivity.setCenterBtnLocation() {
    // Index 0 is x and index 1 is y. An absent or empty list leaves the button where the layout
    // put it.
    val arrayList: ArrayList<Int>? = intent?.getIntegerArrayListExtra("int_array")
    val size = arrayList?.size ?: 0
    if (size > 0) {
        val tvButton = mBinding?.bottomInclude?.stepText
        tvButton?.post {
            val x = arrayList?.get(0) ?: 0
            val y = arrayList?.get(1) ?: 0
            KLog.v("setCenterBtnLocation x=$x,,,y=$y")
            tvButton.setRelativeLayout(x, y)
        }
    }
}

fun GuideNoviceActivity.setSkipBtnLocation() {
    val arrayList1: ArrayList<Int>? = intent?.getIntegerArrayListExtra("title_int_array")
    val size = arrayList1?.size ?: 0
    if (size > 0) {
        // For example, at density 3 this gives x = 60 px and an offset of 30 px, so y = 200 gives
        // i = 230.
        val xxDp = 20f
        val x = SizeUtils.dp2px(xxDp)
        val xDp = 10f
        val offsetY = SizeUtils.dp2px(xDp)

        // Only index 1 of this list is read; the x always comes from the fixed 20dp.
        val y = arrayList1?.get(1) ?: 0
        val i = y + offsetY

        val descriptionText = mBinding?.bottomInclude?.descriptionText
        descriptionText?.post {
            // The same (x, i) point is applied to all three views, each in a different include
            // with its own parent layout type.
            descriptionText.setRelativeLayout(x, i)
        }

        val tvNext = mBinding?.topInclude?.tvNext
        tvNext?.post {
            tvNext.setConstraintLayout(x, i)
        }

        val descText = mBinding?.middleInclude?.descText
        descText?.post {
            descText.setConstraintLayout(x, i)
        }
    }
}

/**
 * 数字车钥匙-新手模式蒙板页
 */
fun GuideNoviceActivity.setTransparentBackground() {
    val bgColor = ContextCompat.getColor(this, R.color.transparent)
    BarUtils.setNavBarColor(this, bgColor)
    window.setBackgroundDrawable(ColorDrawable(bgColor))
    // With no dim and a transparent background, what is behind the window stays fully visible.
    window.setDimAmount(0.0f)
    window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
}
fun GuideNoviceActivity.setBlackBackground() {
    val bgColor = ContextCompat.getColor(this, R.color.capture_status_bar_color)
    BarUtils.setNavBarColor(this, bgColor)
    window.setBackgroundDrawable(ColorDrawable(bgColor))
    // Dims content behind the window to 60% while the background takes the dark colour.
    window.setDimAmount(0.6f)
    window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
}
