package com.evtedor.livescores.presentation.views.widget.player.event

/** A player's events of one type, in the order the row shows the types. */
data class PlayerEventSet(val type: String, val order: Int, val playerEvents: MutableList<PlayerEvent>)
