/*
 * Builds the list adapter for the team stats screen by registering one delegate for each kind of
 * row: titles, generic stats, comparisons, two filter types, subtitles, top goalscorers and an
 * empty state. The single listener it receives is handed to both filter delegates and to the
 * goalscorer delegate, so taps in any of them reach the same receiver.
 */
package com.evtedor.livescores.presentation.ui.football.match.teamstats

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.MatchTeamsStatsSubtitleDelegate
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.MatchTeamsStatsTopGoalscorersDelegate
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.TeamStatCategoryFilterDelegate
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.TeamStatCompareDelegate
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.TeamStatFilterDelegate
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.TeamStatGenericDelegate
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.TeamStatGenericTitleDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate

class MatchTeamsStatsAdapter(
    matchTeamStatListener: MatchTeamStatListener,
    teamStatFilterDelegate: TeamStatFilterDelegate,
    teamStatCategoryFilterDelegate: TeamStatCategoryFilterDelegate,
    languageHelper: LanguageHelper
) : ListDelegateAdapter() {
    init {
        // The two filter delegates come from outside and are shared, so their listener is set here
        // rather than through their constructors. One takes it through a setter, the other through
        // a property.
        teamStatFilterDelegate.setMatchTeamStatListener(matchTeamStatListener)
        teamStatCategoryFilterDelegate.matchTeamStatListener = matchTeamStatListener

        delegatesManager.apply {
            addDelegate(TeamStatGenericTitleDelegate())
            // Only the generic and goalscorer delegates receive languageHelper.
            addDelegate(TeamStatGenericDelegate(languageHelper))
            addDelegate(TeamStatCompareDelegate())
            addDelegate(teamStatFilterDelegate)
            addDelegate(teamStatCategoryFilterDelegate)
            addDelegate(MatchTeamsStatsSubtitleDelegate())
            addDelegate(
                MatchTeamsStatsTopGoalscorersDelegate(
                    matchTeamStatListener = matchTeamStatListener,
                    languageHelper = languageHelper
                )
            )
            addDelegate(EmptyDelegate())
        }
    }
}
