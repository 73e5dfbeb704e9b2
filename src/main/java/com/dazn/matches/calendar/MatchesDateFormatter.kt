package com.dazn.matches.calendar

/**
 * Dates of the home match list, given as a day offset from today (0 today, -1 yesterday).
 */
interface MatchesDateFormatter {
    /** The day the match list API is asked for, as yyyy-MM-dd. */
    fun getFormattedDay(offset: Int): String

    /** The day shown above the match list, as dd.MM.yy (the calendar row parses it back). */
    fun getFormattedHeaderDate(offset: Int): String

    /** A day of the TV guide window, as yyyy-MM-dd. */
    fun getFormattedDate(offset: Int): String = getFormattedDay(offset)
}
