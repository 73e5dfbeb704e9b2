/*
 * One odd cell: oddValue holds the formatted price, and visibleOddValue holds the displayed text,
 * which can be "-".
 */
package com.evtedor.livescores.presentation.ui.football.match.oddfav.market.odd

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class SelectedFavMarketOddMedRow(
    val matchId: String,
    val outcomeId: Int,
    val marketName: String,
    var oddValue: String,
    var visibleOddValue: String,
    var selected: Boolean
) : DisplayableItem
