package com.evtedor.livescores.presentation.ui.basketball.match.stats.row

/** A line of the box score's fixed left column: the player (or "none" for the total), his name and shirt number. */
data class BasketStatsStickyLeftHeaderRow(val playerUuid: String, val playerName: String, val playerJerseyNumber: String)
