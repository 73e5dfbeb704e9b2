/*
 * Creates match table adapters. The SharedPreferences comes from injection and is kept by the
 * factory, while the listener and helpers are supplied on each call.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.table

import android.content.SharedPreferences

import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.DateFormatter

import javax.inject.Inject

class VolleyballMatchTableAdapterFactory @Inject constructor(
        private val sharedPreferences: SharedPreferences)
 {

     /**
      * Returns a new adapter on every call, passing the arguments in the adapter constructor's
      * order with the stored SharedPreferences second.
      */
     fun create(
             competitionTablesListener: VolleyballMatchTableListener,
             dateFormatter: DateFormatter,
             languageHelper: LanguageHelper,
             favoriteMatchHelper: VolleyballMatchFavoriteHandler,
             volleyballTeamFavoriteManager: VolleyballFavoriteTeams
     ): VolleyballMatchTableAdapter {

        return VolleyballMatchTableAdapter( competitionTablesListener, sharedPreferences, dateFormatter, languageHelper, favoriteMatchHelper, volleyballTeamFavoriteManager)
    }
}
