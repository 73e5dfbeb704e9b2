/*
 * Builds the market rows of the favourite-odd dialog from raw outcomes, marking as selected each
 * one whose id matches a selected odd.
 */
package com.evtedor.livescores.presentation.ui.home.oddfav.mapper

import com.evtedor.livescores.data.entities.shared.bettingV2.OutcomesItem
import com.evtedor.livescores.presentation.ui.home.oddfav.market.odd.SelectedFavMarketOddRow
import com.evtedor.livescores.presentation.ui.home.oddfav.odd.SelectedFavOddRow
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class SelectedFavMarketOddMapper @Inject constructor() {

    /** One row per named outcome; a missing or 1.0 odd shows "-" and counts as 1.05. */
    fun map(outcomes: List<OutcomesItem>, matchId: String, selectedFavOdds: List<SelectedFavOddRow>): List<SelectedFavMarketOddRow> =
        outcomes.filter { it.selectionId != null && it.name != null }.map {
            // takeIf drops exactly 1.0, so "1" and "1.00" are treated as missing.
            val odd = it.value?.toDoubleOrNull()?.takeIf { v -> v != 1.0 }
            // An unparseable id becomes 0.
            val outcomeId = it.outcomeId?.toIntOrNull() ?: 0
            // oddValue always holds a number, visibleOddValue shows "-" when there was none;
            // selection compares outcome ids only.
            SelectedFavMarketOddRow(matchId, outcomeId, it.name!!, roundOffDecimal(odd ?: 1.05),
                odd?.let { v -> roundOffDecimal(v) } ?: "-", selectedFavOdds.any { s -> s.outcomeId == outcomeId })
        }

    /**
     * Same rounding as the presenter: 1.456 gives "1.46", 1.5 gives "1.50".
     */
    private fun roundOffDecimal(number: Double): String {
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH))
        df.roundingMode = RoundingMode.HALF_UP
        return String.format(Locale.ENGLISH, "%.2f", df.format(number).toDouble())
    }
}
