/*
 * Turns a match date string into a localized display date, and drops the time when the match hour
 * is unknown. The three Joda formatters are built once per instance from string-resource patterns
 * and the app's default locale. convertDateToFull parses with the input formatter, then prints
 * with one of the two output formatters.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.factory.details

import android.content.Context

import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.application.AppConfigProvider

import javax.inject.Inject

import org.joda.time.format.DateTimeFormat

class MatchDetailsHelper @Inject constructor(
    context: Context,
    private val exceptionLogger: ExceptionLogger,
    appConfigProvider: AppConfigProvider
) {

    private val inputDateFormatter =
        DateTimeFormat.forPattern(context.getString(R.string.yyyy_MM_dd_HH_mm_ss))
            .withLocale(appConfigProvider.getLocaleDefault())
    private val outputDateFormatter =
        DateTimeFormat.forPattern(context.getString(R.string.dd_MMMM_YYYY_HH_mm))
            .withLocale(appConfigProvider.getLocaleDefault())
    private val outputDateWithoutHourFormatter =
        DateTimeFormat.forPattern(context.getString(R.string.dd_MMMM_YYYY))
            .withLocale(appConfigProvider.getLocaleDefault())
    private val DEFAULT_MATCH_HOUR = "--:--"

    /**
     * Returns an empty string for a null or empty date, and for any parse failure, which is logged
     * rather than thrown. The placeholder "--:--" selects the date-only pattern. Any other hour,
     * such as "20:45", selects the full pattern, but the printed time comes from the parsed date,
     * not from matchHour.
     */
    fun convertDateToFull(date: String?, matchHour: String): String {
        try {
            if (date != null && date.isNotEmpty()) {
                val mDate = inputDateFormatter.parseDateTime(date)
                return if (matchHour == DEFAULT_MATCH_HOUR) {
                    outputDateWithoutHourFormatter.print(mDate)
                } else {
                    outputDateFormatter.print(mDate)
                }
            }
        } catch (e: Exception) {
            exceptionLogger.logException(e)
        }
        return ""
    }
}
