package com.evtedor.livescores.presentation.ui.player

/** The player page's cards (tabs), in the order they are shown. */
interface PlayerCardOrderProvider {
    fun provide(): List<PlayerCard>
}
