/*
 * Decides whether a match gets a statistics tab, and when it does, passes MatchStatsFragment a
 * three-flag array saying which sections have data. Before kickoff only general statistics count.
 * Afterwards, team statistics, top players or general statistics each suffice on their own.
 * statsController rewrites one array field and returns it, so every fragment created by this
 * instance receives the same array object.
 */
package com.evtedor.livescores.presentation.ui.football.match.factory

import android.content.Context

import androidx.fragment.app.Fragment

import com.evtedor.livescores.domain.capabilities.football.stat.StatTeamContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.football.match.stats.MatchStatsFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory

import javax.inject.Inject

class MatchStatsFragmentFactory @Inject constructor() : FragmentFactory<PaperMatchDto> {

    /**
     * Index 0 is team statistics, 1 is top players and 2 is general statistics, as filled in by
     * statsController.
     */
    private val tabList = BooleanArray(3)

    override fun create(context: Context?, model: PaperMatchDto): List<Fragment> {
        return if (model.matchContent.matchStatus.isPreMatch) {
            if (model.containsStatistics()) {
                listOf(MatchStatsFragment.newInstance(model.matchContent, statsController(model)))
            } else {
                emptyList()
            }
        } else if (hasTeamStatistics(model.statTeamContents) || model.containsTopPlayers() || model.containsStatistics()) {
            listOf(MatchStatsFragment.newInstance(model.matchContent, statsController(model)))
        } else {
            emptyList()
        }
    }

    private fun hasTeamStatistics(statTeamContents: List<StatTeamContent>?): Boolean {
        if (statTeamContents == null || statTeamContents.isEmpty()) {
            return false
        }

        // Two entries that include card stats are not treated as real team statistics
        if (statTeamContents.size == 2) {
            // For example, two entries of YELLOW_CARD and POSSESSION return false here, while
            // three entries that include cards skip this check.
            statTeamContents.forEach { content ->
                if (content.type == StatTeamContent.Type.YELLOW_CARD || content.type == StatTeamContent.Type.RED_CARD) {
                    return false
                }
            }
        }

        // A zero possession value on either side means the stats are not filled in
        return statTeamContents.firstOrNull { it.type == StatTeamContent.Type.POSSESSION }
            ?.let { it.homeValue.toInt() != 0 && it.awayValue.toInt() != 0 } ?: true
    }

    /**
     * apply returns tabList itself, so repeated calls overwrite the flags seen by earlier callers.
     */
    private fun statsController(dto: PaperMatchDto): BooleanArray = tabList.apply {
        tabList[0] = hasTeamStatistics(dto.statTeamContents)
        tabList[1] = dto.containsTopPlayers()
        tabList[2] = dto.containsStatistics()
    }
}
