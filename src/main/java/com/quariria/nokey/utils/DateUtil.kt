/*
 * Formats today shifted by a number of days, using the device's default time zone and locale.
 */
package com.quariria.nokey.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtil {
    /**
     * The day that lies the given number of days from today (negative: in the past), as
     * "yyyy-MM-dd".
     */
    fun getOtherDay(days: Int): String {
        val calendar = Calendar.getInstance()
        // add carries over month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
    }
}
