/*
 * Injectable factory that builds a new StandingsListAdapter from the tab listener and language
 * helper on each call. It keeps no state of its own.
 */
package com.evtedor.livescores.presentation.ui.formula1.standings.adapter

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.formula1.standings.StandingsTabClickListener
import javax.inject.Inject

class StandingsListAdapterFactory  @Inject constructor(){
    fun create(standingsTabClickListener: StandingsTabClickListener, languageHelper: LanguageHelper): StandingsListAdapter {
        return StandingsListAdapter(standingsTabClickListener, languageHelper)
    }
}
