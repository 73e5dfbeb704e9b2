package com.evtedor.livescores.presentation.ui.basketball.match.stats.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A team's coach under its box score. */
data class BasketCoachRow(val uuid: String, val name: String) : DisplayableItem
