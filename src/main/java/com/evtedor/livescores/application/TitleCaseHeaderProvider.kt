/*
 * Title-cases headers when the implementation allows it for the device's language.
 */
package com.evtedor.livescores.application

import java.util.Locale

/** Decides per language whether screen headers (team, player, competition names) are title-cased. */
interface TitleCaseHeaderProvider {
    fun shouldUseTitleCaseHeaders(language: String): Boolean

    /**
     * Uses the device's default locale rather than a given one. Each space-separated word is
     * lowercased, then its first character is title-cased, so "REAL mADRID" becomes "Real Madrid";
     * a double space keeps an empty word and survives the join.
     */
    fun getTitleHeader(header: String): String {
        val locale = Locale.getDefault()
        if (!shouldUseTitleCaseHeaders(locale.language)) return header
        return header.split(" ").joinToString(" ") { word ->
            word.lowercase(locale).replaceFirstChar { it.titlecase(locale) }
        }
    }

    class DefaultImplementation : TitleCaseHeaderProvider {
        override fun shouldUseTitleCaseHeaders(language: String): Boolean = true
    }
}
