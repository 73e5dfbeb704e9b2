/*
 * Lets callers build table adapters at runtime with their own listener and language helper, while
 * the injected shared preferences are passed into every adapter it creates.
 */
package com.evtedor.livescores.presentation.ui.rugby.competition.tables

import android.content.SharedPreferences

import com.evtedor.livescores.preferences.language.LanguageHelper

import javax.inject.Inject

class RugbyCompetitionTableAdapterFactory @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {


    fun create(competitionTablesListener: RugbyCompetitionMatchTableListener, languageHelper: LanguageHelper): RugbyCompetitionTableAdapter {
        return RugbyCompetitionTableAdapter(competitionTablesListener, sharedPreferences,languageHelper)
    }

}
