package com.evtedor.livescores.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlin.math.abs

/**
 * How fresh a live event is: event dates are UTC in yyyy-MM-dd HH:mm:ss. A missing or unreadable
 * date is never fresh.
 */
class DateHelper @Inject constructor() {

    fun isInFiveSeconds(eventDate: String?): Boolean = isWithin(eventDate, 5_000L)

    fun isInThreeMinutes(eventDate: String?): Boolean = isWithin(eventDate, 3 * 60_000L)

    private fun isWithin(eventDate: String?, millis: Long): Boolean {
        if (eventDate.isNullOrBlank()) return false
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val event = format.parse(eventDate) ?: return false
            abs(System.currentTimeMillis() - event.time) <= millis
        } catch (e: ParseException) {
            false
        }
    }
}
