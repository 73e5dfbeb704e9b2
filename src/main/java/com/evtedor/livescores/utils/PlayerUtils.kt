/*
 * Turns a yyyy-MM-dd birth date into text of the form "dd MMM yyyy (label age)". The label comes
 * from LanguageHelper under "age", and the month name follows the default locale from
 * AppConfigProvider. Input that cannot be parsed is logged through ExceptionLogger and yields an
 * empty string.
 */
package com.evtedor.livescores.utils

import android.content.Context

import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.preferences.language.LanguageHelper

import java.text.ParseException
import java.text.SimpleDateFormat

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.LocalDateTime

class PlayerUtils @Inject constructor(private val exceptionLogger: ExceptionLogger, private val appConfigProvider: AppConfigProvider, private val context: Context, private val languageHelper: LanguageHelper) {
    fun formatAge(oldDateString: String): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd", appConfigProvider.getLocaleDefault())
        val str = languageHelper.getStrKey("age")
        return try {
            val oldDate = formatter.parse(oldDateString)

            // The formatter is switched to the output pattern only after parsing, because the same
            // instance first reads the input with yyyy-MM-dd.
            formatter.applyPattern("dd MMM yyyy")
            // DateTime wraps the parsed Date only so its year, month and day can be compared with
            // today's local date.
            val oldDateTime = DateTime(oldDate)
            val currentDateTime = LocalDateTime.now()

            // Age is the year difference, minus one if this year's month and day are still before the
            // birth month and day. E.g. born on 20 July, today 10 April, 20 years apart gives 19.
            var currentAge = (currentDateTime.year - oldDateTime.year).toLong()
            if (currentDateTime.monthOfYear < oldDateTime.monthOfYear ||
                (currentDateTime.monthOfYear == oldDateTime.monthOfYear && currentDateTime.dayOfMonth < oldDateTime.dayOfMonth)) {
                currentAge -= 1
            }

            return formatter.format(oldDate) + " ($str $currentAge)"
        } catch (pe: ParseException) {
            exceptionLogger.logException(pe)
            ""
        }
    }
}
