/*
 * Chainable SpannableStringBuilder extensions that each return the same builder after coloring the
 * whole text, a given range, or the stretch from the first digit to the last. The color argument
 * goes through ColorUtils.getColor. keyShareWechat also enlarges that stretch.
 */
package com.quariria.nokey.architecture.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils

fun SpannableStringBuilder.allRed(color: Int) = this.run {
    // INCLUSIVE_INCLUSIVE lets text inserted later at either edge take the color as well.
    setSpan(ForegroundColorSpan(ColorUtils.getColor(color)), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    this
}

/**
 * 分享钥匙文案
 * 把第一个数字到最后一个数字之间的内容标色并放大
 * */
fun SpannableStringBuilder.keyShareWechat(color: Int) = this.run {
    // Checked one character at a time, the pattern matches exactly one of 0 through 9, so start is
    // the index of the first digit.
    var start = -1
    run {
        val count = this.length
        for (i in 0 until count) {
            if (RegexUtils.isMatch("^[1-9]\\d*|0\$", this[i].toString())) {
                start = i
                break
            }
        }
    }

    var end = -1
    run {
        var i = this.length - 1
        while (i >= 0) {
            if (RegexUtils.isMatch("^[1-9]\\d*|0\$", this[i].toString())) {
                // end is exclusive, one past the last digit. In "Key 12 of 345", start is 4 and
                // end is 13, covering "12 of 345".
                end = i + 1
                break
            }
            i--
        }
    }
    // Text with no digit is returned unchanged.
    if (start != -1 && end != -1) {
        setSpan(ForegroundColorSpan(ColorUtils.getColor(color)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // The size is 60 pixels, since the dip flag is not set.
        setSpan(AbsoluteSizeSpan(60), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this
}
/**
 * 标记字符串中第一个数字到最后一个数字之间的内容
 * */
fun SpannableStringBuilder.markDigit(color: Int): SpannableStringBuilder = this.run {
    var start = -1
    run {
        val count = this.length
        for (i in 0 until count) {
            if (RegexUtils.isMatch("^[1-9]\\d*|0\$", this[i].toString())) {
                start = i
                break
            }
        }
    }

    var end = -1
    run {
        var i = this.length - 1
        while (i >= 0) {
            if (RegexUtils.isMatch("^[1-9]\\d*|0\$", this[i].toString())) {
                end = i + 1
                break
            }
            i--
        }
    }
    if (start != -1 && end != -1) {
        setSpan(ForegroundColorSpan(ColorUtils.getColor(color)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }
    this
}

/**
 * start and end default to the whole text. Indexes outside 0..length make setSpan throw.
 */
fun SpannableStringBuilder.setColor(color: Int, start: Int = 0, end: Int = this.length) = this.run {
    setSpan(ForegroundColorSpan(ColorUtils.getColor(color)), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    this
}
