package com.evtedor.livescores.presentation.ui.basketball.match.detail.stats.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** Closes the team statistics card. */
class BasketStatsLastItemRow : DisplayableItem
