/*
 * Supplies the squad page for a team. create returns one TeamSquadFragment built from the team
 * content when squadPlayers has at least one entry. It returns an empty list when squadPlayers is
 * null or empty.
 */
package com.evtedor.livescores.presentation.ui.football.team

import android.content.Context
import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.dto.team.PaperTeamDto
import com.evtedor.livescores.presentation.ui.football.team.squad.TeamSquadFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TeamSquadFragmentFactory @Inject constructor() : FragmentFactory<PaperTeamDto> {

    override fun create(context: Context?, model: PaperTeamDto): List<Fragment> {
        return if (!model.squadPlayers.isNullOrEmpty()) {
            listOf(TeamSquadFragment.newInstance(model.teamContent))
        } else {
            emptyList()
        }
    }
}
