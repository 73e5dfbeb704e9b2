/*
 * Builds the explore home list adapter by registering one delegate per row kind on the inherited
 * delegates manager, so a single list can mix empty, competition, team, more, title and popular
 * rows. Every delegate except the empty and title ones gets the same listener for taps, and all
 * but the empty one share the language helper.
 */
package com.evtedor.livescores.presentation.ui.explore.home

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.explore.home.delegate.ExploreMoreDelegate
import com.evtedor.livescores.presentation.ui.explore.home.delegate.ExplorePopularCompetitionDelegate
import com.evtedor.livescores.presentation.ui.explore.home.delegate.ExplorePopularPlayerDelegate
import com.evtedor.livescores.presentation.ui.explore.home.delegate.ExplorePopularTeamDelegate
import com.evtedor.livescores.presentation.ui.explore.home.delegate.ExploreTitleDelegate
import com.evtedor.livescores.presentation.ui.explore.shared.delegate.ExploreCompetitionDelegate
import com.evtedor.livescores.presentation.ui.explore.shared.delegate.ExploreTeamDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate

class ExploreAdapter(listener: ExploreListener, languageHelper: LanguageHelper) : ListDelegateAdapter() {
    init {
        delegatesManager.run {

            addDelegate(EmptyDelegate())

            // generic
            addDelegate(ExploreCompetitionDelegate(listener,languageHelper))
            addDelegate(ExploreTeamDelegate(listener,languageHelper))
            addDelegate(ExploreMoreDelegate(listener,languageHelper))

            //custom
            addDelegate(ExploreTitleDelegate(languageHelper))
            // Popular rows have their own delegates; the popular competition one, for example,
            // claims an item only when it is an ExplorePopularCompetitionRow.
            addDelegate(ExplorePopularPlayerDelegate(listener,languageHelper))
            addDelegate(ExplorePopularTeamDelegate(listener,languageHelper))
            addDelegate(ExplorePopularCompetitionDelegate(listener,languageHelper))


        }
    }
}
