/*
 * Injectable factory that builds a PlayerCareerAdapter from listeners only the calling fragment
 * can supply. This lets the fragment get it through injection even though the adapter is not
 * injected itself. Each call returns a new adapter.
 */
package com.evtedor.livescores.presentation.ui.football.player.career

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.PlayerMatchesClickListener
import com.evtedor.livescores.presentation.ui.TeamClickListener

import javax.inject.Inject

class PlayerCareerAdapterFactory @Inject constructor() {
    fun create(teamClickListener: TeamClickListener,
               playerMatchesClickListener: PlayerMatchesClickListener,
               categoryListener: PlayerCareerCategoryListener,
               languageHelper: LanguageHelper) = PlayerCareerAdapter(teamClickListener,
        playerMatchesClickListener, categoryListener, languageHelper)
}
