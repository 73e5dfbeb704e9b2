/*
 * Renders section title rows in the player statistics list through the same delegate contract.
 * isForViewType claims StatsHeaderRow items, onCreateViewHolder inflates stats_header_row, and
 * onBindViewHolder casts the holder and the item before calling bind, which writes the title.
 */
package com.evtedor.livescores.presentation.ui.football.player.stats.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.StatsHeaderRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.player.stats.row.StatsHeaderRow

class StatsHeaderDelegate :AdapterDelegate<List<DisplayableItem>>() {
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // Returns false for every other item type, so rows of other kinds are never bound here.
        return items[position] is StatsHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<StatsHeaderRow> {
        return StatsHeaderViewHolder(parent)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // These casts rely on isForViewType and onCreateViewHolder having matched this position;
        // otherwise they throw ClassCastException.
        val gridStatsHeaderViewHolder = holder as StatsHeaderViewHolder
        gridStatsHeaderViewHolder.bind(items[position] as StatsHeaderRow)
    }

    private inner class StatsHeaderViewHolder(viewGroup: ViewGroup) :
        BaseViewHolder<StatsHeaderRow>(viewGroup, R.layout.stats_header_row) {
        private var binding: StatsHeaderRowBinding = StatsHeaderRowBinding.bind(itemView)



        override fun bind(item: StatsHeaderRow) {
            // A null or empty title clears the text view.
            if (!item.title.isNullOrEmpty()) {
                binding.tvTitle.text = item.title
            } else {
                binding.tvTitle.text = ""
            }
        }
    }
}
