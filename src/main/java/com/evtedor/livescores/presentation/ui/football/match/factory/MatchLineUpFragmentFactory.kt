/*
 * Factory deciding, from the lineup lists and the match status, whether the match page gets a
 * lineups tab.
 */
package com.evtedor.livescores.presentation.ui.football.match.factory

import android.content.Context
import androidx.fragment.app.Fragment
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.presentation.ui.football.match.lineup.MatchLineUpFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory
import javax.inject.Inject

/** Lineups, or before kick-off the injuries and the "lineups not ready" notice; a finished match without lineups has no tab. */
class MatchLineUpFragmentFactory @Inject constructor() : FragmentFactory<PaperMatchDto> {

    override fun create(context: Context?, model: PaperMatchDto): List<Fragment> {
        val lineups = model.lineupsContent
        // Any one of the four lists being non-empty is enough, so injuries alone, with both squads
        // empty, still give a tab. Null lineups count as none.
        val hasLineups = lineups != null && (lineups.homeMembers.isNotEmpty() || lineups.awayMembers.isNotEmpty()
                || lineups.homeLineupInjurySuspensions.isNotEmpty() || lineups.awayLineupInjurySuspensions.isNotEmpty())
        // Worked case: a finished match with null lineups gives no tab, while the same match not
        // yet post-match still gets one.
        return if (hasLineups || !model.matchContent.matchStatus.isPostMatch) listOf(MatchLineUpFragment.newInstance(model.matchContent)) else emptyList()
    }
}
