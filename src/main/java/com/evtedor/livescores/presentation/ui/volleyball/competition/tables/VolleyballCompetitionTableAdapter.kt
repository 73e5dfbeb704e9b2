/*
 * Builds the list adapter for a volleyball competition's tables by registering six item delegates
 * with the inherited delegates manager: a filter row, a table header, table rows, a header row, a
 * legend and an empty state. The listener goes to the filter, table and header delegates, so
 * clicks in those rows reach whoever created the adapter.
 */
package com.evtedor.livescores.presentation.ui.volleyball.competition.tables

import android.content.SharedPreferences
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.table.VolleyballMatchTableListener
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballHeaderDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballTableDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballTableFilterDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballTableHeaderDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.table.delegate.VolleyballTableLegendDelegate

class VolleyballCompetitionTableAdapter constructor(
        listener: VolleyballMatchTableListener,
        val sharedPreferences: SharedPreferences,
        val languageHelper: LanguageHelper
) : ListDelegateAdapter() {
    /**
     * Registration happens once, at construction, so every delegate is in place before any items
     * are set; languageHelper goes to the filter, header and legend delegates for their text.
     */
    init {
        delegatesManager.addDelegate(VolleyballTableFilterDelegate(listener, languageHelper))
        delegatesManager.addDelegate(VolleyballTableHeaderDelegate())
        delegatesManager.addDelegate(VolleyballTableDelegate(listener))
        delegatesManager.addDelegate(VolleyballHeaderDelegate(listener, languageHelper))
        delegatesManager.addDelegate(VolleyballTableLegendDelegate(languageHelper))
        delegatesManager.addDelegate(EmptyDelegate())
    }
}
