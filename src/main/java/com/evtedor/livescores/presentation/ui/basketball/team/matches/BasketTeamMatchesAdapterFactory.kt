/*
 * Creates match adapters by joining the injected title delegate and match favourite handler with
 * the listeners and language helper each caller supplies. Each create call returns a new adapter,
 * but every adapter made by one factory gets the same title delegate and favourite handler
 * instances.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.matches

import com.evtedor.android.adapter.title.TitleDelegateAdapter
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.team.matches.TeamFilterListener

import javax.inject.Inject

class BasketTeamMatchesAdapterFactory @Inject constructor(
    private val titleDelegateAdapter: TitleDelegateAdapter,
    private val basketMatchFavoriteHandler: BasketMatchFavoriteHandler
) {
    fun create(
        basketTeamMatchesListener: BasketTeamMatchesListener,
        filterListener: TeamFilterListener,
        languageHelper: LanguageHelper
    ): BasketTeamMatchesAdapter {
        return BasketTeamMatchesAdapter(
            basketTeamMatchesListener,
            titleDelegateAdapter,
            filterListener,
            basketMatchFavoriteHandler,
            languageHelper
        )
    }
}
