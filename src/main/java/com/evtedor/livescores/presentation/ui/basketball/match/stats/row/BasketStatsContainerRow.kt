package com.evtedor.livescores.presentation.ui.basketball.match.stats.row

import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatPlayerContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A team's box score: one line per player. */
class BasketStatsContainerRow(val basketStatPlayerContent: List<BasketStatPlayerContent>) : DisplayableItem
