/*
 * Builds the list adapter for the volleyball match tables screen by registering row delegates with
 * the inherited delegatesManager, each delegate rendering one kind of DisplayableItem. The
 * listener is shared by the filter, table, header and match delegates, so their taps and
 * selections reach the same object. The LanguageHelper is shared by the filter, header, legend and
 * match delegates. All delegates are added in init, before the adapter can be given any items.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.table

import android.content.SharedPreferences

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.title.delegate.MatchesListTitleDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballHeaderDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballTableDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballTableFilterDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballTableHeaderDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballTableLegendDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballTableMatchDelegate
import com.evtedor.livescores.utils.DateFormatter

class VolleyballMatchTableAdapter(
        listener: VolleyballMatchTableListener,
        val sharedPreferences: SharedPreferences,
        val dateFormatter: DateFormatter,
        val languageHelper: LanguageHelper,
        val favoriteMatchHelper: VolleyballMatchFavoriteHandler,
        val volleyballTeamFavoriteManager: VolleyballFavoriteTeams
) : ListDelegateAdapter() {

    init {
        // Renders the banner rows that the fragment places ahead of the table rows.
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(VolleyballTableFilterDelegate(listener, languageHelper))
        delegatesManager.addDelegate(VolleyballTableHeaderDelegate())
        delegatesManager.addDelegate(VolleyballTableDelegate(listener))
        delegatesManager.addDelegate(VolleyballHeaderDelegate(listener, languageHelper))
        delegatesManager.addDelegate(VolleyballTableLegendDelegate(languageHelper))
        // Only the match delegate gets the date formatter and both favourite handlers.
        delegatesManager.addDelegate(VolleyballTableMatchDelegate(listener, dateFormatter, languageHelper,
                favoriteMatchHelper, volleyballTeamFavoriteManager))
        // The title and empty delegates are built without any dependencies.
        delegatesManager.addDelegate(MatchesListTitleDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
    }
}
