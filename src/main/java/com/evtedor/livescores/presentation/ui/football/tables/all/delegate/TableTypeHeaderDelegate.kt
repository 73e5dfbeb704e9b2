/*
 * Adapter delegate for the section title rows of the tables page: it claims TableTypeHeaderRow
 * items and shows each title in the table_league_header_row layout.
 */
package com.evtedor.livescores.presentation.ui.football.tables.all.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.TableLeagueHeaderRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.tables.all.row.TableTypeHeaderRow

class TableTypeHeaderDelegate : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * The casts in onBindViewHolder rely on this type check.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is TableTypeHeaderRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<TableTypeHeaderRow> = HeaderVH(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as HeaderVH).bind(items[position] as TableTypeHeaderRow)
    }

    /**
     * A nested class, not an inner one, because the holder uses nothing from the delegate.
     */
    private class HeaderVH(group: ViewGroup) : BaseViewHolder<TableTypeHeaderRow>(group, R.layout.table_league_header_row) {
        private val binding = TableLeagueHeaderRowBinding.bind(itemView)

        override fun bind(item: TableTypeHeaderRow) {
            binding.tableHeaderRow.text = item.title
        }
    }
}
