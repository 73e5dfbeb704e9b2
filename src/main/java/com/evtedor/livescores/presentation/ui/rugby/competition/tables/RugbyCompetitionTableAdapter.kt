/*
 * Builds the list adapter for the rugby competition tables screen by registering one delegate per
 * row kind: filter bar, table header, table row, competition header, legend and empty state. The
 * listener is shared by the filter, table and competition header delegates, so user actions in
 * those rows reach the same callback object. The competition header also receives the language
 * helper.
 */
package com.evtedor.livescores.presentation.ui.rugby.competition.tables

import android.content.SharedPreferences

import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.delegate.RugbyCompetitionHeaderDelegate
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.delegate.RugbyCompetitionTableDelegate
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.delegate.RugbyCompetitionTableFilterDelegate
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.delegate.RugbyCompetitionTableHeaderDelegate
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.delegate.RugbyCompetitionTableLegendDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate

/**
 * All setup happens in the constructor, so an adapter is ready as soon as it is built. The factory
 * supplies the preferences and the caller supplies the listener and the language helper.
 */
class RugbyCompetitionTableAdapter(
    listener: RugbyCompetitionMatchTableListener,
    val sharedPreferences: SharedPreferences,
    val languageHelper: LanguageHelper) : ListDelegateAdapter() {

    init {
        delegatesManager.addDelegate(RugbyCompetitionTableFilterDelegate(listener) as AdapterDelegate<List<DisplayableItem>>)
        delegatesManager.addDelegate(RugbyCompetitionTableHeaderDelegate() as AdapterDelegate<List<DisplayableItem>>)
        delegatesManager.addDelegate(RugbyCompetitionTableDelegate(listener))
        delegatesManager.addDelegate(RugbyCompetitionHeaderDelegate(listener, languageHelper))
        @Suppress("UNCHECKED_CAST")
        delegatesManager.addDelegate(RugbyCompetitionTableLegendDelegate() as AdapterDelegate<List<DisplayableItem>>)
        delegatesManager.addDelegate(EmptyDelegate())
    }
}
