/*
 * Configures a list adapter for a basketball player's club screen with five row delegates: club
 * league rows and their headers, explanation text, an empty state and ad banners.
 * BasketClubPlayerFragment feeds it the rows built by BasketClubPlayerPresenter. Team clicks on
 * league rows go to the listener given at construction.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.club

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.BasketTeamClickListener
import com.evtedor.livescores.presentation.ui.basketball.player.club.delegate.BasketClubLeagueDelegate
import com.evtedor.livescores.presentation.ui.basketball.player.club.delegate.BasketClubLeagueHeaderDelegate
import com.evtedor.livescores.presentation.ui.football.player.clubs.delegate.PlayerClubsExplanationDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate

class BasketClubPlayerAdapter(basketTeamClickListener: BasketTeamClickListener,
                              languageHelper: LanguageHelper) : ListDelegateAdapter() {

    /**
     * The same LanguageHelper instance is handed to both the league row and league header
     * delegates.
     */
    init {
        delegatesManager.addDelegate(BasketClubLeagueDelegate(basketTeamClickListener, languageHelper))
        delegatesManager.addDelegate(PlayerClubsExplanationDelegate())
        delegatesManager.addDelegate(BasketClubLeagueHeaderDelegate(languageHelper))
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
    }
}
