package com.evtedor.livescores.utils

import java.text.Normalizer
import java.util.Locale

/**
 * Folds text for searching: lower case, accents removed, Turkish dotless ı as i, so "Beşiktaş"
 * and "besiktas" match.
 */
object StringNormalizer {
    private val marks = Regex("\\p{Mn}+")

    @JvmStatic
    fun normalize(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        val folded = text.replace('ı', 'i').replace('İ', 'I')
        return marks.replace(Normalizer.normalize(folded, Normalizer.Form.NFD), "").lowercase(Locale.ROOT)
    }
}
