/*
 * Supplies TableGroupViewHolder instances through the TableGroupViewHolderFactory interface. The
 * header text formatter and the language helper are injected once, then handed to every holder
 * along with the caller's optional listener.
 */
package com.evtedor.livescores.adapter.delegate.table

import android.view.ViewGroup
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.format.HeaderTextFormatter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.team.table.TableGroupViewHolderFactory
import com.evtedor.livescores.presentation.ui.football.team.table.TeamTablesListener
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow
import javax.inject.Inject

class BaseTableGroupViewHolderFactory @Inject constructor(
    private val textFormatter: HeaderTextFormatter,
    private val languageHelper: LanguageHelper
) : TableGroupViewHolderFactory {
    /**
     * A null listener is passed through unchanged, and the holder still updates its week label
     * without reporting the choice.
     */
    override fun create(
        viewGroup: ViewGroup,
        listener: TeamTablesListener?
    ): BaseViewHolder<TableGroupRow> = TableGroupViewHolder(viewGroup, textFormatter, listener, languageHelper)
}
