package com.evtedor.livescores.utils

import com.evtedor.components.analytics.ExceptionLogger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Turns the API's UTC date strings into the device's local time. Unparseable or missing dates give
 * an empty string; the failure goes to the exception logger.
 */
interface DateFormatter {
    /** [date] is UTC in yyyy-MM-dd HH:mm:ss, and so is the result. */
    fun convertToLocal(date: String?): String

    /** [date] is UTC in yyyy-MM-dd HH:mm:ss. */
    fun convertToLocal(date: String?, outputPattern: String): String

    /** [date] is UTC in [inputPattern]. */
    fun convertToLocal(date: String?, inputPattern: String, outputPattern: String): String

    /** As the two-argument form, with names of days and months in [locale]. */
    fun convertToLocal(date: String?, outputPattern: String, locale: Locale): String

    /** [date] in the device's time zone. */
    fun convertDateToString(date: Date, pattern: String): String

    class DefaultImplementation(private val exceptionLogger: ExceptionLogger) : DateFormatter {

        override fun convertToLocal(date: String?): String =
            convert(date, API_PATTERN, API_PATTERN, Locale.US)

        override fun convertToLocal(date: String?, outputPattern: String): String =
            convert(date, API_PATTERN, outputPattern, Locale.getDefault())

        override fun convertToLocal(date: String?, inputPattern: String, outputPattern: String): String =
            convert(date, inputPattern, outputPattern, Locale.getDefault())

        override fun convertToLocal(date: String?, outputPattern: String, locale: Locale): String =
            convert(date, API_PATTERN, outputPattern, locale)

        override fun convertDateToString(date: Date, pattern: String): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(date)

        private fun convert(date: String?, inputPattern: String, outputPattern: String, locale: Locale): String {
            if (date.isNullOrEmpty()) return ""
            return try {
                val input = SimpleDateFormat(inputPattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                val utc = input.parse(date) ?: return ""
                SimpleDateFormat(outputPattern, locale).apply { timeZone = TimeZone.getDefault() }.format(utc)
            } catch (e: ParseException) {
                exceptionLogger.logException(e)
                ""
            } catch (e: IllegalArgumentException) {
                exceptionLogger.logException(e)
                ""
            }
        }

        private companion object {
            const val API_PATTERN = "yyyy-MM-dd HH:mm:ss"
        }
    }
}
