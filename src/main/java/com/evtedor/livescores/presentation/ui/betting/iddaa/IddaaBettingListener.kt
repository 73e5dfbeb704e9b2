package com.evtedor.livescores.presentation.ui.betting.iddaa

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingOdd

/** What an iddaa match row reports: a tapped odd, or a tap on the match itself. */
interface IddaaBettingListener {
    fun onIddaaBettingOddSelected(bettingOdd: BettingOdd, matchContent: MatchContent)
    fun onIddaaBettingOddSelected(bettingOdd: BettingOdd, basketMatchContent: BasketMatchContent, bettingContent: BettingContent?)
    fun onMatchClicked(matchContent: MatchContent)
    fun onBasketMatchClicked(basketMatchContent: BasketMatchContent)
}
