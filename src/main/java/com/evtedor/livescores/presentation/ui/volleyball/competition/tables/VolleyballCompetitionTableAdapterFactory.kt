/*
 * Combines an injected SharedPreferences with a per-screen listener and LanguageHelper to build
 * the table adapter, so callers supply only what they own.
 */
package com.evtedor.livescores.presentation.ui.volleyball.competition.tables

import android.content.SharedPreferences
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.volleyball.match.table.VolleyballMatchTableListener
import javax.inject.Inject

class VolleyballCompetitionTableAdapterFactory @Inject constructor(private val sharedPreferences: SharedPreferences) {
    /**
     * Each call builds a new adapter, and all of them share the one preferences instance held
     * here.
     */
    fun create(competitionTablesListener: VolleyballMatchTableListener, languageHelper: LanguageHelper): VolleyballCompetitionTableAdapter =
            VolleyballCompetitionTableAdapter(competitionTablesListener, sharedPreferences, languageHelper)
}
