package com.evtedor.livescores.presentation.ui.football.match.betting.rowV3

import com.evtedor.livescores.data.entities.shared.bettingV3.BettingOddItemV2
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** One odd cell of a partner's grid: [position] among the cells, [itemPerRow] cells a line. */
class BettingMarketOddRow(
    val outcome: BettingOddItemV2?,
    val partnerBettingUrl: String?,
    val itemPerRow: Int,
    val position: Int,
    val isTopGroupOdd: Boolean,
    val isHighlightEnable: Boolean
) : DisplayableItem
