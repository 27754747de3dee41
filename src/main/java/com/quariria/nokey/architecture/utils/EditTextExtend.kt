/*
 * Replaces any existing filters on an EditText with two: one that rejects inserted text in which
 * userNameRegex() finds a match, and a ten-character length limit.
 */
package com.quariria.nokey.architecture.utils

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText
import java.util.regex.Matcher
import java.util.regex.Pattern

fun EditText.setEditTextInhibitInputSpaChat() {
    filters = arrayOf(object : InputFilter {
        var pattern: Pattern

        override fun filter(
            charSequence: CharSequence, start: Int, end: Int, spanned: Spanned, dstart: Int, dend: Int
        ): CharSequence {
            val matcher: Matcher = pattern.matcher(charSequence)
            val isRegex = matcher.find()
            // One match anywhere discards the whole insertion, so a paste containing a single
            // matching character is dropped entirely.
            if (isRegex) {
                //匹配到时丢弃本次输入
                return ""
            }
            return charSequence
        }

        init {
            pattern = Pattern.compile(userNameRegex())
        }
    }, InputFilter.LengthFilter(10))
}
