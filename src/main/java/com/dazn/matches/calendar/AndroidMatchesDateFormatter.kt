/*
 * Turns a day offset from today into a date string. dayFromToday moves the current calendar by
 * offset days, and format renders that day with the pattern and locale each override picks. A
 * rejected pattern is logged and gives an empty string.
 */
package com.dazn.matches.calendar

import com.evtedor.components.analytics.ExceptionLogger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AndroidMatchesDateFormatter(private val exceptionLogger: ExceptionLogger) : MatchesDateFormatter {

    /**
     * Locale.US keeps the API date in ASCII digits whatever language the device uses.
     */
    override fun getFormattedDay(offset: Int): String = format(offset, "yyyy-MM-dd", Locale.US)

    override fun getFormattedHeaderDate(offset: Int): String = format(offset, "dd.MM.yy", Locale.getDefault())

    private fun format(offset: Int, pattern: String, locale: Locale): String = try {
        SimpleDateFormat(pattern, locale).format(dayFromToday(offset))
    } catch (e: IllegalArgumentException) {
        exceptionLogger.logException(e)
        ""
    }

    /**
     * DAY_OF_YEAR addition rolls over month and year ends, so offset 1 on a year's last day gives
     * the next year's first day.
     */
    private fun dayFromToday(offset: Int): Date =
        Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }.time
}
