/*
 * Builds the basketball stats tab's list adapter by registering four row delegates, one for each
 * kind of row the tab shows: the box-score container, title headers, the coach row and an
 * empty-state row.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.stats

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.basketball.match.stats.delegate.BasketCoachDelegate
import com.evtedor.livescores.presentation.ui.basketball.match.stats.delegate.BasketStatsContainerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.title.delegate.TitleHeaderDelegate

/** The stats tab: a team's box score, then its coach. */
class BasketMatchStatsAdapter(statsListener: BasketMatchStatsListener, coachListener: OnCoachListener, languageHelper: LanguageHelper) :
    ListDelegateAdapter() {
    init {
        // The stats listener and language helper go only to the box-score delegate, and the coach
        // listener only to the coach delegate.
        delegatesManager.addDelegate(BasketStatsContainerDelegate(statsListener, languageHelper))
            .addDelegate(TitleHeaderDelegate())
            .addDelegate(BasketCoachDelegate(coachListener))
            .addDelegate(EmptyDelegate())
    }
}
