package com.evtedor.livescores.presentation.ui.home.oddfav.market.odd

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** An outcome of the market in the odds dialog; selected when it is among the picked odds. */
data class SelectedFavMarketOddRow(
    val matchId: String,
    val outcomeId: String,
    val marketName: String,
    val oddValue: String,
    val visibleOddValue: String,
    val selected: Boolean
) : DisplayableItem
