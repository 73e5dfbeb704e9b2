/*
 * List adapter of a tables area page. It registers delegates for competition rows, football and
 * basketball tables with their headers, the legend, dividers, table groups and empty rows. Taps on
 * competition and table rows go to the single TablesAreaListener, while the header and legend
 * delegates take the LanguageHelper for their texts.
 */
package com.evtedor.livescores.presentation.ui.football.tables.area

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.team.table.TableGroupDelegateAdapter
import com.evtedor.livescores.presentation.ui.football.tables.area.delegate.TableAreaDelegate
import com.evtedor.livescores.presentation.ui.shared.divider.delegate.BlueDividerDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.BasketTableDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.BasketTableHeaderDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.TableDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.TableHeaderDelegate
import com.evtedor.livescores.presentation.ui.shared.table.delegate.TableLegendDelegate

class TablesAreaAdapter(listener: TablesAreaListener,
                        tableGroupDelegateAdapter: TableGroupDelegateAdapter,
                        languageHelper: LanguageHelper) : ListDelegateAdapter() {
    /**
     * Every delegate is added once, when the adapter is constructed.
     */
    init {
        delegatesManager.addDelegate(TableAreaDelegate(listener))
        delegatesManager.addDelegate(TableDelegate(listener))
        delegatesManager.addDelegate(TableHeaderDelegate(languageHelper))
        delegatesManager.addDelegate(TableLegendDelegate(languageHelper))
        delegatesManager.addDelegate(BasketTableDelegate(listener))
        delegatesManager.addDelegate(BasketTableHeaderDelegate(languageHelper))
        delegatesManager.addDelegate(BlueDividerDelegate())
        // The table group delegate is built elsewhere and passed in; every other delegate is
        // created here.
        delegatesManager.addDelegate(tableGroupDelegateAdapter)
        delegatesManager.addDelegate(EmptyDelegate())
    }
}
