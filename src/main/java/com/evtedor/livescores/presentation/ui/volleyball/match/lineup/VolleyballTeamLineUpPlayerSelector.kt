package com.evtedor.livescores.presentation.ui.volleyball.match.lineup

import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent

/** The lineup's player column and its scrolling stats grid report to the lineup screen. */
interface VolleyballTeamLineUpPlayerSelector {
    fun onVolleyballPlayerClick(playerContent: VolleyballPlayerContent)
    fun onScrollViewChanged(x: Int, y: Int)
}
