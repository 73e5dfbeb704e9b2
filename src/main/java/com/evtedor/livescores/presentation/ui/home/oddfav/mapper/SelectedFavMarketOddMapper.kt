package com.evtedor.livescores.presentation.ui.home.oddfav.mapper

import com.evtedor.livescores.data.entities.shared.bettingV2.OutcomesItem
import com.evtedor.livescores.presentation.ui.home.oddfav.market.odd.SelectedFavMarketOddRow
import com.evtedor.livescores.presentation.ui.home.oddfav.odd.SelectedFavOddRow
import java.util.Locale

/** The market's outcomes as dialog rows; an outcome without id or name gets none. */
class SelectedFavMarketOddMapper {
    fun map(outcomes: List<OutcomesItem>, matchId: String, selectedFavOdds: List<SelectedFavOddRow>): List<SelectedFavMarketOddRow> =
        outcomes.filter { it.outcomeId != null && it.name != null }.map { outcome ->
            // A missing or 1.0 odd is shown as "-" and counts as the lowest odd, 1.05.
            val odd = outcome.value?.toDoubleOrNull()?.takeIf { it != 1.0 }
            SelectedFavMarketOddRow(matchId, outcome.outcomeId, outcome.name, format(odd ?: MIN_ODD), odd?.let { format(it) } ?: "-",
                selectedFavOdds.any { it.outcomeId == outcome.outcomeId })
        }

    companion object {
        const val MIN_ODD = 1.05

        fun format(odd: Double): String = String.format(Locale.ENGLISH, "%.2f", odd)
    }
}
