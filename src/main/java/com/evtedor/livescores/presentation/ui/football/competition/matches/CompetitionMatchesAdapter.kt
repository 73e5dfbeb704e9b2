package com.evtedor.livescores.presentation.ui.football.competition.matches

import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatchHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.matches.delegate.CompetitionMatchDelegate
import com.evtedor.livescores.presentation.ui.football.competition.matches.delegate.FixtureTabsDelegate
import com.evtedor.livescores.presentation.ui.shared.date.delegate.FixtureDateTitleDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener
import com.evtedor.livescores.presentation.ui.shared.sponsor.delegate.SponsorDelegate

class CompetitionMatchesAdapter(listener: CompetitionMatchesListener?,
                                favoriteMatchHelper: FavoriteMatchHelper,
                                languageHelper: LanguageHelper,
                                sponsorListener: SponsorListener): ListDelegateAdapter() {
    init {
        // These casts are unchecked because generic types are erased. The compiler accepts them,
        // and a delegate given the wrong item type fails only when it binds.
        delegatesManager.addDelegate(FixtureDateTitleDelegate() as AdapterDelegate<List<DisplayableItem>>)
        delegatesManager.addDelegate(CompetitionMatchDelegate(listener,favoriteMatchHelper,languageHelper) as AdapterDelegate<List<DisplayableItem>>)
        // If listener is null, construction throws NullPointerException here, even though
        // CompetitionMatchDelegate above accepts a null listener.
        delegatesManager.addDelegate(FixtureTabsDelegate(listener!!) as AdapterDelegate<List<DisplayableItem>>)
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(SponsorDelegate(sponsorListener))
    }
}
