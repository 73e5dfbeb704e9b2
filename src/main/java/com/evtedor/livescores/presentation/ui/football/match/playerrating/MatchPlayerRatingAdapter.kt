/*
 * Builds the player rating list adapter by registering five row delegates with its delegates
 * manager; only the header and rating delegates get the listener for team and player clicks.
 */
package com.evtedor.livescores.presentation.ui.football.match.playerrating

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.presentation.ui.football.match.playerrating.delegate.MatchPlayerRatingDelegate
import com.evtedor.livescores.presentation.ui.football.match.playerrating.delegate.MatchPlayerRatingHeaderDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.title.delegate.TitleHeaderDelegate

/** The banner rows, the team header, the title rows and the players' rating rows. */
class MatchPlayerRatingAdapter(matchPlayerRatingListener: MatchPlayerRatingListener) : ListDelegateAdapter() {

    /**
     * Banner, empty and title rows are registered without the listener, so they raise no team or
     * player clicks through it.
     */
    init {
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(MatchPlayerRatingHeaderDelegate(matchPlayerRatingListener))
        delegatesManager.addDelegate(TitleHeaderDelegate())
        delegatesManager.addDelegate(MatchPlayerRatingDelegate(matchPlayerRatingListener))
    }
}
