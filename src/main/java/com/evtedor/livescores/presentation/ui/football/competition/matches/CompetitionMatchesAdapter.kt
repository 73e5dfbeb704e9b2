/*
 * Builds the list adapter for a competition's matches. It registers six delegates with the
 * delegatesManager that it inherits from ListDelegateAdapter. These cover date titles, match rows,
 * fixture tabs, an empty state, ad banners and sponsor rows. Each list item is then drawn by
 * whichever registered delegate claims it. The same listener is given to both the match rows and
 * the fixture tabs.
 */
package com.evtedor.livescores.presentation.ui.football.competition.matches

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatchHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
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
        delegatesManager.addDelegate(FixtureDateTitleDelegate())
        // Only the match delegate receives the favourite and language helpers, and it takes the
        // listener exactly as it was passed, which may be null.
        delegatesManager.addDelegate(CompetitionMatchDelegate(listener,favoriteMatchHelper,languageHelper))
        // The !! means construction throws NullPointerException when the listener is null, even
        // though the parameter type allows null.
        delegatesManager.addDelegate(FixtureTabsDelegate(listener!!))
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(SponsorDelegate(sponsorListener))
    }
}
