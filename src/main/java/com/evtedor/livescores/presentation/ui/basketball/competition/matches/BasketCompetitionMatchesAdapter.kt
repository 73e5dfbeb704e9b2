package com.evtedor.livescores.presentation.ui.basketball.competition.matches

import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.competition.matches.delegate.BasketballCompetitionMatchDelegate
import com.evtedor.livescores.presentation.ui.shared.date.delegate.FixtureDateTitleDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate

class BasketCompetitionMatchesAdapter(
        listener: BasketCompetitionMatchesListener?,
        languageHelper: LanguageHelper
) : ListDelegateAdapter() {

    /**
     * Each delegate renders one kind of list item: competition matches, date titles, the empty
     * state and ad banners.
     */
    init {
        delegatesManager.addDelegate(BasketballCompetitionMatchDelegate(listener, languageHelper))
        // FixtureDateTitleDelegate has a different generic type, so it is cast to fit the manager;
        // the cast is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        delegatesManager.addDelegate(FixtureDateTitleDelegate() as AdapterDelegate<List<DisplayableItem>>)
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
    }
}
