/*
 * Creates `VolleyballTeamTableAdapter` instances. Injection supplies the `SharedPreferences`,
 * while each caller passes in the listener and its own helpers. Each call to `create` builds a
 * fresh adapter.
 */
package com.evtedor.livescores.presentation.ui.volleyball.team.table

import android.content.SharedPreferences
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.volleyball.match.table.VolleyballMatchTableListener
import com.evtedor.livescores.utils.DateFormatter
import javax.inject.Inject

class VolleyballTeamTableAdapterFactory @Inject constructor(private val sharedPreferences: SharedPreferences){
    fun create(competitionTablesListener: VolleyballMatchTableListener,
               dateFormatter: DateFormatter,
               languageHelper: LanguageHelper,favoriteMatchHelper: VolleyballMatchFavoriteHandler,
               volleyballTeamFavoriteManager: VolleyballFavoriteTeams): VolleyballTeamTableAdapter {
        // Arguments are passed in the order of the adapter's constructor, with the injected
        // preferences placed second.
        return VolleyballTeamTableAdapter(competitionTablesListener, sharedPreferences, dateFormatter,languageHelper,favoriteMatchHelper,volleyballTeamFavoriteManager)
    }
}
