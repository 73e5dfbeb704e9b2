/*
 * Builds the list adapter for a basketball player's domestic-league screen by registering
 * delegates on the shared delegatesManager of ListDelegateAdapter. The caller supplies the click
 * listeners and the player-title delegate. Each item in the bound list is rendered by whichever
 * registered delegate accepts its type.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.domestic

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.android.adapter.player.PlayerTitleDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.BasketCompetitionCLickListener
import com.evtedor.livescores.presentation.ui.BasketTeamClickListener
import com.evtedor.livescores.presentation.ui.basketball.player.domestic.delegate.BasketDomesticLeagueDelegate
import com.evtedor.livescores.presentation.ui.basketball.player.domestic.delegate.BasketDomesticLeagueHeaderDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate

class BasketDomesticPlayerAdapter(
    playerTitleDelegateAdapter: PlayerTitleDelegateAdapter,
    basketTeamClickListener: BasketTeamClickListener,
    basketCompetitionClickListener: BasketCompetitionCLickListener,
    languageHelper: LanguageHelper,
) :
    ListDelegateAdapter() {
    /**
     * Competition clicks go only to the league delegate, and team clicks and languageHelper go
     * only to the header delegate. The empty, ad and title delegates take no callbacks.
     */
    init {
        delegatesManager.addDelegate(BasketDomesticLeagueDelegate(basketCompetitionClickListener))
        delegatesManager.addDelegate(
            BasketDomesticLeagueHeaderDelegate(basketTeamClickListener,languageHelper)
        )
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(playerTitleDelegateAdapter)
    }
}
