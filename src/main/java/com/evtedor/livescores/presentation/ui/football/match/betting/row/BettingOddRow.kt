package com.evtedor.livescores.presentation.ui.football.match.betting.row

import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The odds of one market, drawn under its BettingOddMarketRow header. */
class BettingOddRow(@JvmField val bettingContent: BettingContent?, @JvmField val isCard: Boolean) : DisplayableItem
