/*
 * Produces the current time as a yyyy-MM-dd'T'HH:mm:ss string, or logs the failure and returns an
 * empty string if any step throws.
 */
package com.evtedor.livescores.utils

import com.evtedor.components.analytics.ExceptionLogger

import java.util.Calendar

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

interface SocketDateHelper {

    fun getCurrentFormattedDate(): String

    class DefaultImplementation @Inject constructor(
        private val exceptionLogger: ExceptionLogger
    ) : SocketDateHelper {

        companion object {
            private val FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            private val FORMATTER_SERVER = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
        }

        /**
         * Prints now with FORMATTER and passes that text through Utils.localTimeToUtc. The result
         * is parsed with the same pattern, so it must match yyyy-MM-dd HH:mm:ss, and is then
         * reprinted with the 'T' separator.
         */
        override fun getCurrentFormattedDate(): String = try {
            DateTime.parse(
                Utils.localTimeToUtc(FORMATTER.print(DateTime(Calendar.getInstance().time))),
                FORMATTER
            ).let(FORMATTER_SERVER::print)
        } catch (e: Exception) {
            exceptionLogger.logException(e)
            ""
        }
    }
}
