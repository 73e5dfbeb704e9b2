/*
 * A list row that groups already-built market item rows with their market model, an optional
 * betting tab position and nullable match-phase flags. The private isPreMatch still counts in
 * data-class equality.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.row

import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingMarketModel

data class MatchBettingMarketItemsGroupMedRow(
    val marketItemRowList: List<DisplayableItem>,
    val market: BettingMarketModel,
    val bettingTabPosition: Int?,
    val hasLiveBetting: Boolean?,
    val isPostMatch: Boolean? = null,
    val isLiveMatch: Boolean? = null,
    private val isPreMatch: Boolean? = null
) : DisplayableItem
