/*
 * Turns betting outcomes into market odd rows for one match. Each price is formatted to two
 * decimals, and outcomes already in the favourites list are flagged by outcome id.
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav.mapper

import com.evtedor.livescores.data.entities.shared.bettingV2.OutcomesItem
import com.evtedor.livescores.presentation.ui.football.match.oddfav.market.odd.SelectedFavMarketOddMedRow
import com.evtedor.livescores.presentation.ui.football.match.oddfav.odd.SelectedFavOddMedRow
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class SelectedFavMarketOddMedMapper @Inject constructor() {

    fun map(
        odds: List<OutcomesItem>,
        matchId: String,
        alreadyAddedItems: List<SelectedFavOddMedRow>
    ): List<SelectedFavMarketOddMedRow> {
        val oddMarketRows = mutableListOf<SelectedFavMarketOddMedRow>()
        odds.forEach {
            // Outcomes lacking a selection id or a name produce no row, so the result can be
            // shorter than the input.
            if (it.selectionId != null && it.name != null) {

                var oddValue = it.value?.toDoubleOrNull()
                //to avoid 1.0 value on some markets(too bad)
                val showedValue: String
                // A missing, unparsable or exactly 1.0 price is shown as "-", while the row still
                // stores 1.05, formatted as "1.05".
                if (oddValue == null || oddValue == 1.0) {
                    oddValue = 1.05
                    showedValue = "-"
                } else {
                    showedValue = roundOffDecimal(oddValue)
                }

                // add every odd market
                oddMarketRows.add(
                    SelectedFavMarketOddMedRow(
                        matchId,
                        it.outcomeId?.toIntOrNull() ?: 0, it.name!!, roundOffDecimal(oddValue),
                        showedValue, isAdded(alreadyAddedItems, it.outcomeId?.toIntOrNull() ?: 0)
                    )
                )
            }
        }
        return oddMarketRows
    }

    fun isAdded(alreadyAddedItems: List<SelectedFavOddMedRow>, outcomeId: Int): Boolean {
        // Returns true when any already added row shares the outcome id; the empty check only
        // skips the scan.
        if (alreadyAddedItems.isEmpty()) return false
        return alreadyAddedItems.any { filter -> filter.outcomeId == outcomeId }
    }

    private fun roundOffDecimal(number: Double): String {
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH))
        df.roundingMode = RoundingMode.HALF_UP
        val value = df.format(number)
        // Rounds HALF_UP to at most two decimals with dot separators, then pads to exactly two.
        // The default-locale format may use a comma, which is replaced, so 1.5 gives "1.50" and
        // 2.456 gives "2.46".
        return String.format("%.2f", value.toDouble()).replace(",", ".")
    }
}
