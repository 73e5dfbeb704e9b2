/*
 * Supplies the same two injected filter delegates to every adapter it creates and pairs them with
 * the listener and language helper of each call. Because those delegate instances are reused, each
 * create points them at the listener of that call.
 */
package com.evtedor.livescores.presentation.ui.football.match.teamstats

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.TeamStatCategoryFilterDelegate
import com.evtedor.livescores.presentation.ui.football.match.teamstats.delegate.TeamStatFilterDelegate

import javax.inject.Inject

class MatchTeamsStatsAdapterFactory @Inject constructor(
        private val teamStatFilterDelegate: TeamStatFilterDelegate,
        private val teamStatCategoryFilterDelegate: TeamStatCategoryFilterDelegate
) {
    fun create(
            matchTeamStatListener: MatchTeamStatListener,
            languageHelper: LanguageHelper
    ): MatchTeamsStatsAdapter {
        return MatchTeamsStatsAdapter(matchTeamStatListener, teamStatFilterDelegate, teamStatCategoryFilterDelegate, languageHelper)
    }
}
