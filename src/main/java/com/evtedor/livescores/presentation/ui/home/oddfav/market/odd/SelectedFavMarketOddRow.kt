/*
 * One outcome of the dialog's market list; oddValue stays numeric while visibleOddValue may read
 * "-".
 */
package com.evtedor.livescores.presentation.ui.home.oddfav.market.odd

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class SelectedFavMarketOddRow(
    val matchId: String,
    val outcomeId: Int,
    val marketName: String,
    var oddValue: String,
    var visibleOddValue: String,
    var selected: Boolean
) : DisplayableItem
