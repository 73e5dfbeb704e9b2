/*
 * Supplies the team table fragment from a PaperTeamDto. create returns a single TeamTableFragment
 * for the team content only when tablesRankingsContent is present and not flagged
 * isEmptyTableRankings; otherwise it returns an empty list.
 */
package com.evtedor.livescores.presentation.ui.football.team

import android.content.Context
import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.dto.team.PaperTeamDto
import com.evtedor.livescores.presentation.ui.football.team.table.TeamTableFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TeamTablesFragmentFactory @Inject constructor(
) : FragmentFactory<PaperTeamDto> {

    override fun create(context: Context?, model: PaperTeamDto): List<Fragment> {
        // Copied to a local so the null check smart-casts before isEmptyTableRankings is read.
        val tablesRankingsContent = model.tablesRankingsContent
        return if (tablesRankingsContent == null || tablesRankingsContent.isEmptyTableRankings) {
            emptyList()
        } else {
            listOf(TeamTableFragment.newInstance(model.teamContent))
        }
    }
}
