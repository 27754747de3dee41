/*
 * Extensions that turn timestamps into strings and back. They parse UTC ISO strings and format
 * millis through TimeUtils patterns. They also build minute:second countdowns, ceiling day counts
 * relative to now, and relative labels such as 刚刚, 分钟前, 今天 and 昨天. Apart from the UTC parser,
 * calendar work uses the default time zone.
 */
package com.quariria.nokey.architecture.utils

import com.blankj.utilcode.util.TimeUtils

import java.text.SimpleDateFormat

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.ceil

/**
 * A parse failure returns 0. The pattern reads the literal Z and parses in UTC.
 */
fun String.UTCToTimeMillis(): Long = try {
    TimeUtils.string2Millis(this, SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    })
} catch (ex: Exception) {
    ex.printStackTrace()
    0L
}

/**
 * Turns seconds into a zero-led minute:second string. Above 3600, whole hours are dropped; for
 * example, 3725 leaves 125, which gives minute 2 and second 5, so "02:05".
 */
fun Int.countDown(): String {
    var minute = 0
    var second = 0

    if (this > 3600) {
        val last = this % 3600
        if (!(last == 0)) {
            if (last > 60) {
                minute = last / 60
                second = last % 60
                if (second == 0) {
                    second = 0
                }
            } else {
                minute = 0
                second = last
            }
        } else {
            minute = 0
            second = 0
        }
    } else if (this <= 3600) {
        minute = this / 60
        second = this % 60
        if (second == 0) {
            second = 0
        }
    }
    return if (second < 10) {
        StringBuilder().append('0').append(minute).append(":0").append(second).toString()
    } else {
        StringBuilder().append('0').append(minute).append(':').append(second).toString()
    }
}

/**
 * 判断两个时间相差的整天数是否大于1
 */
fun Long.daysBetween2(date2: Long): Boolean {
    val cal = Calendar.getInstance()
    cal.time = Date(this)
    val time1 = cal.timeInMillis

    cal.time = Date(date2)
    val time2 = cal.timeInMillis
    // Integer division truncates, so 1.9 days gives 1 and false. A date2 earlier than this gives a
    // negative count and false.
    val betweenDays = (time2 - time1) / (1000 * 3600 * 24)
    return Integer.parseInt(betweenDays.toString()) > 1
}

fun getTimeString(pattern: String = "MM-dd HH:mm:ss"): String {
    return TimeUtils.millis2String(System.currentTimeMillis(), pattern)
}

fun Long.getDateDiffer(): String {
    // Rounds days up. For example, 1.2 days ahead gives "2天", and half a day past gives
    // ceil(-0.5), which becomes 0, so "0天".
    return ceil((this - System.currentTimeMillis()) / 1000.0 / 60.0 / 60.0 / 24.0).toInt().toString() + "天"
}

fun Long.getDateDifferCount(): Int {
    return ceil((this - System.currentTimeMillis()) / 1000.0 / 60.0 / 60.0 / 24.0).toInt()
}


fun Long.getFriendlyTimeSpanByNow(): String {
    val now = System.currentTimeMillis()
    var span = now - this
    if (span < 0) {
        // Future times fall back to %tc's full date and time.
        return String.format("%tc", this)
    }
    if (span < 60000L) {
        return "刚刚"
    }
    if (span < 1000 * 60 * 60) {
        // Uses floor division, so a span of 125000 ms reads "2分钟前".
        return String.format(Locale.getDefault(), "%d分钟前", span / 60000L)
    }

    // wee is local midnight today, so 昨天 covers the 86400000 ms just before it.
    val wee = getWeeOfToday()

    return when {

        this >= wee         -> {
            String.format("今天%tR", this)
        }
        this >= wee - 86400000L -> {
            String.format("昨天%tR", this)
        }
        else                -> {
            String.format("%tF", this)
        }
    }

}

private fun getWeeOfToday(): Long {
    val cal = Calendar.getInstance()
    cal[Calendar.HOUR_OF_DAY] = 0
    cal[Calendar.SECOND] = 0
    cal[Calendar.MINUTE] = 0
    cal[Calendar.MILLISECOND] = 0
    return cal.timeInMillis
}

/**
 * 判断是否是今年
 */
fun Long.isThisYear(): Boolean {
    // Both years come from default-zone Calendars, so times near New Year depend on the device
    // zone.
    val year: Int = Calendar.getInstance().get(Calendar.YEAR) //获取当前年份

    val calendar = Calendar.getInstance()
    calendar.time = Date(this)
    val inputYear: Int = calendar.get(Calendar.YEAR)
    return year == inputYear
}

/**
 * These formatters differ only in their default pattern.
 */
fun Long.getTimeMillisString(pattern: String = "yyyy-MM-dd HH:mm:ss.SSS"): String {
    return TimeUtils.millis2String(this, pattern)
}

fun Long.getOtaTimeMillisString(pattern: String = "yyyy/MM/dd HH:mm"): String {
    return TimeUtils.millis2String(this, pattern)
}

fun Long.getTimeAndYearString(pattern: String = "yyyy-MM-dd HH:mm"): String {
    return TimeUtils.millis2String(this, pattern)
}

fun Long.getTimeString(pattern: String = "MM-dd HH:mm"): String {
    return TimeUtils.millis2String(this, pattern)
}
