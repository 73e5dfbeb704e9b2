package com.evtedor.livescores.presentation.ui.betting.iddaa.row

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingOdd
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** An iddaa bulletin match, football ([matchContent]) or basket ([basketMatchContent]), with one market's odds. */
class IddaaBettingMatchRow(
    val matchContent: MatchContent?,
    val basketMatchContent: BasketMatchContent?,
    val bettingContentType: BettingContent?,
    val oddValues: List<BettingOdd>,
    val minimumBetSelection: Int,
    val handicapValue: String,
    val handicapTeam: BettingContent.HandicapTeam,
    val isFirst: Boolean
) : DisplayableItem
