/*
 * Builds the list adapter for a volleyball team's table screen by registering every row delegate
 * it can draw. Each item in the list is drawn by the registered delegate that accepts it. The
 * shared `VolleyballMatchTableListener` is given to the filter, table, header and match delegates,
 * so taps from these rows reach one handler. The language helper is shared by every delegate that
 * shows text.
 */
package com.evtedor.livescores.presentation.ui.volleyball.team.table

import android.content.SharedPreferences
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.title.delegate.MatchesListTitleDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.table.VolleyballMatchTableListener
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballHeaderDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballTableDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballTableFilterDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballTableHeaderDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballTableLegendDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballTableMatchDelegate
import com.evtedor.livescores.presentation.ui.volleyball.team.delegate.VolleyballTeamHeaderDelegate
import com.evtedor.livescores.utils.DateFormatter

class VolleyballTeamTableAdapter(listener: VolleyballMatchTableListener,
                                 val sharedPreferences: SharedPreferences,
                                 val dateFormatter: DateFormatter,
                                 val languageHelper: LanguageHelper,
                                 val favoriteMatchHelper: VolleyballMatchFavoriteHandler,
                                 val volleyballTeamFavoriteManager: VolleyballFavoriteTeams)
    : ListDelegateAdapter() {
    /**
     * Registration happens in `init`, so all delegates are in place before the adapter draws any
     * items.
     */
    init {
        delegatesManager.addDelegate(VolleyballTableFilterDelegate(listener,languageHelper))
        delegatesManager.addDelegate(VolleyballTableHeaderDelegate())
        delegatesManager.addDelegate(VolleyballTeamHeaderDelegate())
        delegatesManager.addDelegate(VolleyballTableDelegate(listener))
        delegatesManager.addDelegate(VolleyballHeaderDelegate(listener,languageHelper))
        delegatesManager.addDelegate(VolleyballTableLegendDelegate(languageHelper))
        // Only the match row needs the date formatter and both favourite stores, for showing match
        // times and the favourite state of matches and teams.
        delegatesManager.addDelegate(VolleyballTableMatchDelegate(listener,dateFormatter, languageHelper,favoriteMatchHelper,volleyballTeamFavoriteManager))
        delegatesManager.addDelegate(MatchesListTitleDelegate())
        // The title and empty-state delegates come from shared packages, so this screen draws
        // those rows the same way other lists that register them do.
        delegatesManager.addDelegate(EmptyDelegate())
    }
}
