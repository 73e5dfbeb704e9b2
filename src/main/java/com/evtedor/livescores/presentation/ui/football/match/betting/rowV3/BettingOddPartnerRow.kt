package com.evtedor.livescores.presentation.ui.football.match.betting.rowV3

import com.evtedor.livescores.data.entities.shared.bettingV3.OutcomesItemV2
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** One partner's odds of a market: its outcome, its betting link, odds per line and its place among the partners. */
data class BettingOddPartnerRow(
    val outcome: OutcomesItemV2?,
    val partnerBettingUrl: String?,
    val itemPerRow: Int,
    val index: Int
) : DisplayableItem
