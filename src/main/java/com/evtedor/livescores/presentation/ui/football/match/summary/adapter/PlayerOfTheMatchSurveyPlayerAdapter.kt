/*
 * Adapter for the player choices in the player-of-the-match survey, which hands every row to a
 * single player delegate.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.adapter

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.presentation.ui.football.match.summary.delegate.PlayerOfTheMatchSurveyPlayerDelegate

open class PlayerOfTheMatchSurveyPlayerAdapter(
    listener: MatchSummaryListener?,
    languageHelper: LanguageHelper,
    onPlayerSelected: (String) -> Unit
) : ListDelegateAdapter() {

    /**
     * The selection callback receives a String for the chosen player.
     */
    init {
        delegatesManager.addDelegate(PlayerOfTheMatchSurveyPlayerDelegate(listener, languageHelper,onPlayerSelected))
    }
}
