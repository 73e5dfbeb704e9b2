package com.evtedor.livescores.presentation.ui.football.match.betting.rowV2

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** Stands for a market without odds; the delegate reads nothing from the row. */
class BettingEmptyMarketRow : DisplayableItem
