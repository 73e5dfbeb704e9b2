/*
 * Builds view holders for table group rows, handing each one the teams-table listener, which may
 * be null.
 */
package com.evtedor.livescores.presentation.ui.football.team.table

import android.view.ViewGroup
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow

interface TableGroupViewHolderFactory {
    fun create(parent: ViewGroup, listener: TeamTablesListener?): BaseViewHolder<TableGroupRow>
}
