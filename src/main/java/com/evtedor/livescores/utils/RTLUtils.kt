package com.evtedor.livescores.utils

import com.evtedor.livescores.preferences.language.LanguageHelper
import java.util.Locale

/**
 * Whether screens are laid out right to left. The language chosen in the app decides once the
 * language helper is set; before that, the locale's language does.
 */
object RTLUtils {
    private val rtlLanguages = setOf("ar", "fa", "he", "iw", "ur")

    var languageHelper: LanguageHelper? = null

    @JvmStatic
    fun isRTL(locale: Locale?): Boolean {
        val selected = languageHelper?.selectedLanguageCode
        val language = if (selected.isNullOrEmpty()) locale?.language.orEmpty() else selected
        return language.substringBefore('-').substringBefore('_').lowercase(Locale.ROOT) in rtlLanguages
    }
}
