/*
 * Shows the Opta stats row in the match stats list, as an adapter delegate that picks StatOptaRow
 * items and inflates the stats_opta_row layout for them.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatOptaRow

class StatOptaDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is StatOptaRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return StatOptaVH(parent)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        val vh = holder as StatOptaVH
        vh.bind(items[position] as StatOptaRow)
    }

    private class StatOptaVH(parent: ViewGroup) :
            BaseViewHolder<StatOptaRow>(parent, R.layout.stats_opta_row) {

        /**
         * Writes nothing from the row into the view, so every bound position looks the same as the
         * inflated layout.
         */
        override fun bind(item: StatOptaRow) {}

    }

}
