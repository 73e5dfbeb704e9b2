package com.evtedor.livescores.utils

import android.content.Context
import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class DateManager @Inject constructor() {

    /** The day [offset] days from today as the device writes short dates, e.g. "Tue, Mar 5". */
    fun getDayOfDate(context: Context, offset: Int): String {
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }
        return DateUtils.formatDateTime(
            context, day.timeInMillis,
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_ABBREV_WEEKDAY or
                DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_NO_YEAR
        )
    }

    /** Whether a UTC [date] in [pattern] falls on today in the device's time zone. */
    fun isToday(date: String, pattern: String): Boolean = try {
        val parsed = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(date)
        parsed != null && DateUtils.isToday(parsed.time)
    } catch (e: ParseException) {
        false
    }
}
