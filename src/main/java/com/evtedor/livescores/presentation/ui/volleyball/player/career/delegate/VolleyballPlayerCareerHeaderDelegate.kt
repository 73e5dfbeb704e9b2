/*
 * Shows the header row of the volleyball career list. The adapter sends positions holding a
 * VolleyballPlayerCareerHeaderRow here, PlayerCareerHeaderVH inflates the header layout, and bind
 * copies the first two titles into the season and team labels.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player.career.delegate

import android.view.ViewGroup
import android.widget.TextView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.player.career.row.VolleyballPlayerCareerHeaderRow

class VolleyballPlayerCareerHeaderDelegate() : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) =
        items[position] is VolleyballPlayerCareerHeaderRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = PlayerCareerHeaderVH(parent)

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as PlayerCareerHeaderVH).bind(items[position] as VolleyballPlayerCareerHeaderRow)
    }

    private class PlayerCareerHeaderVH(group: ViewGroup) :
        BaseViewHolder<VolleyballPlayerCareerHeaderRow>(group, R.layout.volley_player_career_header_row) {

        private val tvSeason: TextView = itemView.findViewById(R.id.season)
        private val tvTeam: TextView = itemView.findViewById(R.id.team)

        /**
         * A null titleList leaves both labels empty. A non-null list must hold at least two
         * entries, with index 0 for the season and index 1 for the team.
         */
        override fun bind(item: VolleyballPlayerCareerHeaderRow) {
            tvSeason.text = item.titleList?.get(0) ?: ""
            tvTeam.text = item.titleList?.get(1) ?: ""
        }
    }
}
