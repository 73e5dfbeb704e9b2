/*
 * Builds TeamTopPlayersAdapter instances. Each one gets the same injected header delegate,
 * together with the listener and language helper supplied on that call.
 */
package com.evtedor.livescores.presentation.ui.football.team.top.players

import com.evtedor.android.adapter.team.TeamTopPlayersHeaderDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import javax.inject.Inject

class TeamTopPlayersAdapterFactory @Inject constructor(
    private val teamTopPlayersHeaderDelegateAdapter: TeamTopPlayersHeaderDelegateAdapter
) {
    fun create(
        teamTopPlayersListener: TeamTopPlayersListener,
        languageHelper: LanguageHelper
    ): TeamTopPlayersAdapter {
        return TeamTopPlayersAdapter(
            teamTopPlayersListener,
            teamTopPlayersHeaderDelegateAdapter,
            languageHelper
        )
    }
}
