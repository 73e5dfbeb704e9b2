/*
 * Builds the explore search results adapter by registering one delegate per kind of row: empty and
 * spacer rows, the auto-search row, competitions, teams, players, football and basketball matches,
 * and titles. The listener goes to every delegate that reacts to taps, and the language helper
 * goes to those that localize text. All wiring happens in the constructor, so each adapter stays
 * tied to the search string it was created with.
 */
package com.evtedor.livescores.presentation.ui.explore.search

import android.app.Activity

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.android.adapter.title.TitleDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.ui.explore.shared.delegate.ExploreAutoSearchDelegate
import com.evtedor.livescores.presentation.ui.explore.shared.delegate.ExploreCompetitionDelegate
import com.evtedor.livescores.presentation.ui.explore.shared.delegate.ExplorePlayerDelegate
import com.evtedor.livescores.presentation.ui.explore.shared.delegate.ExploreTeamDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.basketball.BasketballMatchDelegate
import com.evtedor.livescores.presentation.ui.home.delegate.football.FootballMatchDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.SpaceShadowDelegate
import com.evtedor.matches.converter.resources.MatchesListRowResources

class ExploreSearchAdapter(
        mActivity: Activity, search: String,
        listener: ExploreSearchListener,
        localeHelper: LocaleHelper,
        titleDelegateAdapter: TitleDelegateAdapter,
        resources: MatchesListRowResources,
        languageHelper: LanguageHelper
) : ListDelegateAdapter() {
    init {
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(SpaceShadowDelegate())
        // The locale's language and country are read once here, so a later locale change takes
        // effect only in a newly built adapter.
        delegatesManager.addDelegate(ExploreAutoSearchDelegate(mActivity, localeHelper.language,localeHelper.country, search, listener, languageHelper))
        delegatesManager.addDelegate(ExploreCompetitionDelegate(listener, languageHelper,true))
        delegatesManager.addDelegate(ExploreTeamDelegate(listener, languageHelper,true))
        delegatesManager.addDelegate(ExplorePlayerDelegate(listener,true))
        delegatesManager.addDelegate(FootballMatchDelegate(listener, resources,languageHelper))
        delegatesManager.addDelegate(BasketballMatchDelegate(listener,languageHelper))
        // Unlike the other delegates, the title delegate is not created here but passed in, so the
        // caller decides which instance is registered.
        delegatesManager.addDelegate(titleDelegateAdapter)
    }

}
