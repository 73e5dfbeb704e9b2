/*
 * Callbacks from the team top-players list: a "show more" tap with its key, a tapped player, and a
 * picked statistic filter.
 */
package com.evtedor.livescores.presentation.ui.football.team.top.players

import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.presentation.ui.football.team.top.TeamStatisticFilter

interface TeamTopPlayersListener {
    fun onShowMoreSelect(key: String)

    fun onPlayerClicked(content: PlayerContent)

    fun onFilterItemSelect(data: TeamStatisticFilter)
}
