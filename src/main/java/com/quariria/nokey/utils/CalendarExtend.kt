/*
 * Comparison and date-shifting helpers for Calendar. Each creates a new Calendar with getInstance,
 * copies the receiver's time into it and changes only that copy, so neither the receiver nor
 * compare is modified; fields are read in the default time zone.
 */
package com.quariria.nokey.utils

import java.util.Calendar

/**
 *
 *比较大小是忽略分秒数据
 * @receiver Calendar
 * @param compare Calendar
 * @return Boolean
 */
fun Calendar.beforeInHour(compare: Calendar): Boolean {
    // Truncating to the hour means 10:59 is not before 10:01 (both become 10:00), while 09:59 is
    // before 10:00.
    val calendar1 = Calendar.getInstance().apply {
        time = this@beforeInHour.time
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val calendar2 = Calendar.getInstance().apply {
        time = compare.time
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    return calendar1.before(calendar2)
}

/**
 *
 *比较大小是忽略秒数据
 * @receiver Calendar
 * @param compare Calendar
 * @return Boolean
 */
fun Calendar.beforeInMinute(compare: Calendar): Boolean {
    // Same idea at minute precision: 10:00:59 is not before 10:00:01.
    val calendar1 = Calendar.getInstance().apply {
        time = this@beforeInMinute.time
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val calendar2 = Calendar.getInstance().apply {
        time = compare.time
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    return calendar1.before(calendar2)
}

/**
 * Negative days move backwards, and months roll over, so January 31 plus 1 day is February 1.
 */
fun Calendar.getDaysAfter(days: Int): Calendar {
    val calendar: Calendar = Calendar.getInstance().apply {
        time = this@getDaysAfter.time
        add(Calendar.DATE, days)
    }
    return calendar
}

/**
 * Next day at 22:00:00; milliseconds keep the receiver's value.
 */
fun Calendar.getTomorrow22(): Calendar {
    val calendar: Calendar = Calendar.getInstance().apply {
        time = this@getTomorrow22.time
        add(Calendar.DAY_OF_YEAR, 1)
        set(Calendar.HOUR_OF_DAY, 22)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }
    return calendar
}

/**
 * Calendar.add keeps the day within the month, so February 29 plus one year gives February 28.
 */
fun Calendar.getYearsAfter(years: Int): Calendar {
    val calendar: Calendar = Calendar.getInstance().apply {
        time = this@getYearsAfter.time
        add(Calendar.YEAR, years)
    }
    return calendar
}

fun Calendar.getYearsBefore(years: Int): Calendar {
    val calendar: Calendar = Calendar.getInstance().apply {
        time = this@getYearsBefore.time
        add(Calendar.YEAR, -years)
    }
    return calendar
}
