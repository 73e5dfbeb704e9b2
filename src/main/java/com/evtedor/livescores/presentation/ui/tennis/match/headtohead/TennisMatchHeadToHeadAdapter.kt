/*
 * Builds the list adapter for the tennis head-to-head page by registering one delegate per kind of
 * row it can render: contestant form rows, match form rows, betting banners, titles, empty spacers
 * and two kinds of ad rows. The set of row kinds is fixed once, at construction.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.headtohead

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.ads.delegate.SharedAdsMpuDelegate
import com.evtedor.livescores.presentation.ui.shared.betting.delegate.BettingBannerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.title.delegate.GenericTitleDelegate
import com.evtedor.livescores.presentation.ui.tennis.match.headtohead.form.delegate.TennisFormContestantRowDelegate
import com.evtedor.livescores.presentation.ui.tennis.match.headtohead.form.delegate.TennisFormMatchRowDelegate

class TennisMatchHeadToHeadAdapter(
    headToHeadListener: TennisMatchHeadToHeadListener,
    languageHelper: LanguageHelper
) : ListDelegateAdapter() {

    init {
        // Only the two form-row delegates receive headToHeadListener, so taps on contestants or
        // matches can only come from those rows; both also get the language helper, as does the
        // MPU ad delegate.
        delegatesManager.addDelegate(TennisFormContestantRowDelegate(headToHeadListener, languageHelper))
        delegatesManager.addDelegate(TennisFormMatchRowDelegate(headToHeadListener, languageHelper))
        delegatesManager.addDelegate(BettingBannerDelegate())
        delegatesManager.addDelegate(GenericTitleDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(SharedAdsMpuDelegate(languageHelper))
    }
}
