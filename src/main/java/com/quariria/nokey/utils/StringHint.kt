/*
 * Helpers that pick a localized firmware-update failure message by error code and turn the text of
 * a string into a clickable, theme-colored link.
 */
package com.quariria.nokey.utils

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.blankj.utilcode.util.ColorUtils

import com.dkey.patonkey.R

/**
 * Codes 4, 5 and 8 each have their own message, 6 and 7 share one, and any other code falls back
 * to the generic failure text.
 */
fun Context.getUpdateFirmwareErrorHintText(type: Int): String {
    return when (type) {
        4 -> resources.getString(R.string.firmware_update_fail_down_fail)
        5 -> resources.getString(R.string.firmware_update_fail_no_net_hint)
        6, 7 -> resources.getString(R.string.firmware_update_fail_hint)
        8 -> resources.getString(R.string.firmware_update_fail_position_p)
        else -> resources.getString(R.string.firmware_update_fail)
    }
}

fun String.highlight(privacyAction: View.OnClickListener?): SpannableStringBuilder {
    return SpannableStringBuilder(this).apply {
        // Only the first pair of angle quotes is used; for "Read 《Terms》" start is 5 and end is
        // 12, so the span covers both quote marks.
        val start = indexOf("《", startIndex = 0);
        val end = indexOf("》", startIndex = 0) + 1;

        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                privacyAction?.onClick(widget)
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The color span covers the same range as the click span, so the clickable part is also
        // the part shown in the theme color.
        setSpan(ForegroundColorSpan(ColorUtils.getColor(R.color.theme_color)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }
}
