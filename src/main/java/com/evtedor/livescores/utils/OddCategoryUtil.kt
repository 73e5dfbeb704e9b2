package com.evtedor.livescores.utils

import android.content.Context
import com.activaweb.matchendirect.R
import com.evtedor.livescores.preferences.language.LanguageHelper

/**
 * Names a predicted outcome: the market it belongs to (match result or double chance) and its short label
 * (1, X, 2, 1X, X2, 12). Keys of other markets are shown as they come.
 */
class OddCategoryUtil(private val context: Context, private val languageHelper: LanguageHelper) {

    fun getMarketName(marketId: String, outcomeKey: String): String = when (label(outcomeKey)) {
        R.string.odds_one, R.string.odds_x, R.string.odds_two -> context.getString(R.string.odds_one_x_two)
        R.string.odds_one_x, R.string.odds_x_two, R.string.odds_one_two -> context.getString(R.string.odds_double)
        else -> languageHelper.getStrKey(outcomeKey).takeUnless { it.isNullOrEmpty() } ?: outcomeKey
    }

    fun getOddCategory(marketId: String, outcomeKey: String): String =
        label(outcomeKey)?.let { context.getString(it) } ?: outcomeKey

    private fun label(outcomeKey: String): Int? = when (outcomeKey.trim().uppercase().replace('N', 'X')) {
        "1", "HOME" -> R.string.odds_one
        "X", "DRAW" -> R.string.odds_x
        "2", "AWAY" -> R.string.odds_two
        "1X" -> R.string.odds_one_x
        "X2" -> R.string.odds_x_two
        "12" -> R.string.odds_one_two
        else -> null
    }
}
