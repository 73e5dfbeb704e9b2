/*
 * Contract for opening a team screen, with one overload for each sport's team content and a
 * FragmentManager to add the screen to.
 */
package com.evtedor.livescores.navigator.team

import androidx.fragment.app.FragmentManager
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent
import com.evtedor.livescores.domain.capabilities.rugby.team.RugbyTeamContent
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent

/**
 * Each overload takes nullable content and is chosen by the static type of that content, so a bare
 * null argument is ambiguous.
 */
interface TeamNavigator {
    fun openTeam(content: TeamContent?, fragmentManager: FragmentManager)
    fun openTeam(content: BasketTeamContent?, fragmentManager: FragmentManager)
    fun openTeam(content: VolleyBallTeamContent?, fragmentManager: FragmentManager)
    fun openTeam(content: RugbyTeamContent?, fragmentManager: FragmentManager)
}
