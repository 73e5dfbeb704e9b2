/*
 * Builds RugbyMatchTableAdapter instances and supplies the injected SharedPreferences itself.
 * Callers pass only the screen-specific listeners, date formatter and language helper.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.table

import android.content.SharedPreferences

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.DateFormatter

import javax.inject.Inject

import perform.goal.android.ui.main.LiveButtonView

class RugbyMatchTableAdapterFactory @Inject constructor(private val sharedPreferences: SharedPreferences) {
    fun create(
            competitionTablesListener: RugbyMatchTableListener,
            liveButtonListener: LiveButtonView.OnLiveButtonListener,
            dateFormatter: DateFormatter,
            languageHelper: LanguageHelper
    ): RugbyMatchTableAdapter {
        // Every call returns a new adapter, and nothing is kept between calls.
        return RugbyMatchTableAdapter(competitionTablesListener, sharedPreferences, liveButtonListener, dateFormatter, languageHelper)
    }
}
