/*
 * Gives MatchTableLiveRow items their own row type, inflated from match_table_live_row. Bind reads
 * nothing from the row, so each row shows only what that layout contains.
 */
package com.evtedor.livescores.presentation.ui.football.match.table.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.MatchTableLiveRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.table.row.MatchTableLiveRow

class MatchTableLiveDelegate() : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * Claims a position only when its item is a MatchTableLiveRow, which the cast in
     * onBindViewHolder relies on.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MatchTableLiveRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MatchTableLiveViewHolder(parent)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val item = items[position] as MatchTableLiveRow
        (holder as MatchTableLiveViewHolder).bind(item)
    }

    /**
     * Creates a view binding when it is built, but its bind is empty, so every live row looks the
     * same.
     */
    private class MatchTableLiveViewHolder(parent: ViewGroup)
        : BaseViewHolder<MatchTableLiveRow>(parent, R.layout.match_table_live_row) {
        private val binding = MatchTableLiveRowBinding.bind(itemView)
        override fun bind(row: MatchTableLiveRow) {

        }
    }
}
