package com.evtedor.livescores.presentation.ui.football.match.betting.row

import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingOdd
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The header of a market on a match page: the market, the odd giving its number, the card style and the mbs code. */
class BettingOddMarketRow(
    @JvmField val bettingContent: BettingContent?,
    @JvmField val bettingOdd: BettingOdd?,
    @JvmField val isCard: Boolean,
    @JvmField val mbsCode: Int
) : DisplayableItem
