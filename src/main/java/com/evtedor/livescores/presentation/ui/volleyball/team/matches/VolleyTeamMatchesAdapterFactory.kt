/*
 * Builds VolleyTeamMatchesAdapter instances by combining the injected title delegate and favourite
 * handler with the listeners and language helper passed to each create call. Each call makes a new
 * adapter, and every adapter from the same factory shares those two injected objects.
 */
package com.evtedor.livescores.presentation.ui.volleyball.team.matches

import com.evtedor.android.adapter.title.TitleDelegateAdapter
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.team.matches.TeamFilterListener
import javax.inject.Inject

class VolleyTeamMatchesAdapterFactory @Inject constructor(
    private val titleDelegateAdapter: TitleDelegateAdapter,
    private val volleyMatchFavoriteHandler: VolleyballMatchFavoriteHandler
) {

    /**
     * basketTeamMatchesListener becomes the adapter's listener and reaches both the match delegate
     * and the competition delegate.
     */
    fun create(
        basketTeamMatchesListener: VolleyTeamMatchesListener,
        filterListener: TeamFilterListener,
        languageHelper: LanguageHelper
    ): VolleyTeamMatchesAdapter =
        VolleyTeamMatchesAdapter(
            basketTeamMatchesListener,
            titleDelegateAdapter,
            filterListener,
            volleyMatchFavoriteHandler,
            languageHelper
        )

}
