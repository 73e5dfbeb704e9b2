package com.evtedor.livescores.presentation.ui.football.betting.row

import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The day and market pickers at the top of the betting list. */
class BettingTopSelectorRow(@JvmField val dateOffset: Int, @JvmField val marketEnum: BettingContent.MarketEnum) : DisplayableItem
