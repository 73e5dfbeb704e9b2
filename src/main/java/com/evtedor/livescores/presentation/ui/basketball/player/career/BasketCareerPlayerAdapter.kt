/*
 * Sets up a list adapter for a basketball player's career screen by registering one delegate per
 * row kind it can draw: career rows, career headers, club league rows and headers, explanation
 * text, empty state, ad banners and the player title. Team clicks from both career rows and club
 * league rows go to the single BasketTeamClickListener passed in. The same LanguageHelper is
 * shared by the career header delegate and both club league delegates.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.career

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.android.adapter.player.PlayerTitleDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.BasketTeamClickListener
import com.evtedor.livescores.presentation.ui.basketball.player.career.delegate.BasketCareerDelegate
import com.evtedor.livescores.presentation.ui.basketball.player.career.delegate.BasketCareerHeaderDelegate
import com.evtedor.livescores.presentation.ui.basketball.player.club.delegate.BasketClubLeagueDelegate
import com.evtedor.livescores.presentation.ui.basketball.player.club.delegate.BasketClubLeagueHeaderDelegate
import com.evtedor.livescores.presentation.ui.football.player.clubs.delegate.PlayerClubsExplanationDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate

class BasketCareerPlayerAdapter(
    playerTitleDelegateAdapter: PlayerTitleDelegateAdapter,
    basketTeamClickListener: BasketTeamClickListener,
    languageHelper: LanguageHelper
) : ListDelegateAdapter() {
    /**
     * Registration runs inside the constructor, so every delegate is already in delegatesManager
     * before any caller can hand items to the adapter.
     */
    init {
        delegatesManager.addDelegate(BasketCareerDelegate(basketTeamClickListener))
        delegatesManager.addDelegate(PlayerClubsExplanationDelegate())
        delegatesManager.addDelegate(BasketCareerHeaderDelegate(languageHelper))
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(playerTitleDelegateAdapter)
        delegatesManager.addDelegate(BasketClubLeagueDelegate(basketTeamClickListener, languageHelper))
        delegatesManager.addDelegate(BasketClubLeagueHeaderDelegate(languageHelper))
    }
}
