/*
 * Checks the formatter's day strings against SimpleDateFormat applied, in a US locale, to today's
 * date moved by the same day offset. The logger throws on every call, so any exception the
 * formatter logs fails the test.
 */
package com.dazn.matches.calendar

import com.evtedor.components.analytics.ExceptionLogger
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AndroidMatchesDateFormatterTest {
    private val formatter = AndroidMatchesDateFormatter(object : ExceptionLogger {
        override fun logException(throwable: Throwable) = throw AssertionError(throwable)
    })

    /**
     * Calendar.add carries into the year, so an offset of -1 on 1 January gives 31 December of the
     * year before, and the expected string stays right across year ends.
     */
    private fun day(offset: Int, pattern: String) = SimpleDateFormat(pattern, Locale.US)
        .format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }.time)

    @Test
    fun theListDayIsTodayPlusTheOffset() {
        assertEquals(day(0, "yyyy-MM-dd"), formatter.getFormattedDay(0))
        assertEquals(day(-1, "yyyy-MM-dd"), formatter.getFormattedDay(-1))
        assertEquals(day(1, "yyyy-MM-dd"), formatter.getFormattedDate(1))
    }

    @Test
    fun theHeaderDateIsShortDayMonthYear() {
        assertEquals(day(2, "dd.MM.yy"), formatter.getFormattedHeaderDate(2))
    }
}
