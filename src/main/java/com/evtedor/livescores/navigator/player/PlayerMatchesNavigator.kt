/*
 * Contract for opening a player's match list for a season and a team; the FragmentManager may be
 * null.
 */
package com.evtedor.livescores.navigator.player

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent

interface PlayerMatchesNavigator {
    fun openPlayerMatches(fragment: Fragment, player: PlayerContent, currentSeasonName: String, teamId: String, seasonIds: String, manager: FragmentManager?)
}
