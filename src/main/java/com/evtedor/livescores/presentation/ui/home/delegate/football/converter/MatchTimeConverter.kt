/*
 * Formats a MatchTime as a minute label, placing the apostrophe according to the text direction of
 * the default locale.
 */
package com.evtedor.livescores.presentation.ui.home.delegate.football.converter

import com.evtedor.components.content.Converter
import com.evtedor.livescores.domain.capabilities.football.match.MatchTime
import com.evtedor.livescores.utils.RTLUtils
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 *
 * Converts minutes to text
 *
 */

@Singleton
class MatchTimeConverter @Inject constructor() :
    Converter<MatchTime, String> {

    override fun convert(input: MatchTime): String {
        val locale = Locale.getDefault()
        val isRTL = RTLUtils.isRTL(locale)
        // In RTL locales the apostrophe goes before the number, so minutes "45" with extra "2"
        // gives "45+'2" and minutes "12" alone gives "'12".
        if (isRTL) {
            if (input.extraMinutes.isNotEmpty()) {
                return input.minutes + "+'" + input.extraMinutes
            } else if (input.minutes == "0") {
                return "'1"
            } else {
                return "'" + input.minutes
            }
        } else {
            // LTR example: minutes "90" with extra "3" gives "90'+3". A minutes value of exactly
            // "0" with no extra time is shown as the first minute, "1'".
            if (input.extraMinutes.isNotEmpty()) {
                return input.minutes + "'+" + input.extraMinutes
            } else if (input.minutes == "0") {
                return "1'"
            } else {
                return input.minutes + "'"
            }
        }
    }

    companion object
}
