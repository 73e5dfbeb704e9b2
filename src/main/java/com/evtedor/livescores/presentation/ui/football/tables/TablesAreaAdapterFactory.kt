package com.evtedor.livescores.presentation.ui.football.tables

import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.tables.area.TablesAreaAdapter
import com.evtedor.livescores.presentation.ui.football.tables.area.TablesAreaListener
import com.evtedor.livescores.presentation.ui.football.team.table.TableGroupDelegateAdapter

import javax.inject.Inject

/**
 * Factory that creates new instances of  TablesAreaAdapter.
 */
class TablesAreaAdapterFactory @Inject
/**
 * Both dependencies are injected once, so every adapter built by this factory shares the same
 * TableGroupDelegateAdapter and LanguageHelper instances.
 */
constructor(private val tableGroupDelegateAdapter: TableGroupDelegateAdapter,
            private val languageHelper : LanguageHelper
) {
    /**
     * Create  a new instance of TablesAreaAdapter.
     *
     * @param tablesAreaListener listener  that intercept entities clicks.
     *
     * @return [TablesAreaAdapter]
     */
    fun create(tablesAreaListener: TablesAreaListener): TablesAreaAdapter {
        // Each call returns a new adapter bound to the given listener, while the injected
        // collaborators are passed through unchanged.
        return TablesAreaAdapter(tablesAreaListener, tableGroupDelegateAdapter, languageHelper)
    }
}
