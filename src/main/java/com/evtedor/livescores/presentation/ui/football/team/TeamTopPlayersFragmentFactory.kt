/*
 * Supplies the top-players fragment for a team page as a list of zero or one items. create returns
 * an empty list only when all four lists (top goals, assists, yellow cards and red cards) are null
 * or empty. If any one of them has an entry, it returns a TeamTopPlayersFragment for the team
 * content.
 */
package com.evtedor.livescores.presentation.ui.football.team

import android.content.Context
import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.dto.team.PaperTeamDto
import com.evtedor.livescores.presentation.ui.football.team.top.players.TeamTopPlayersFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TeamTopPlayersFragmentFactory @Inject constructor(
) : FragmentFactory<PaperTeamDto> {

    override fun create(context: Context?, model: PaperTeamDto): List<Fragment> {
        // For example, empty goals with one assist entry makes this false, so the fragment is
        // returned.
        return if ((model.playerTopGoalsContents.isNullOrEmpty() && model.playerTopAssistsContents.isNullOrEmpty() &&
             model.playerTopYellowCardsContents.isNullOrEmpty() && model.playerTopRedCardsContents.isNullOrEmpty())
        ) {
            emptyList()
        } else {
            listOf<Fragment>(TeamTopPlayersFragment.newInstance(model.teamContent))
        }
    }
}
