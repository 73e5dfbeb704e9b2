/*
 * Supplies an inner view holder that binds the stats_tab_item_row layout and turns a
 * VolleyballLineUpTabItemsRow into tabs, one custom TextView tab per string in itemTextList, each
 * placed at its matching index. Tabs are built only while the tab layout is still empty, so a
 * recycled holder shows the tabs from its first successful bind. The delegate is abstract and
 * defines none of the AdapterDelegate overrides itself.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.lineup.delegate

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.StatsTabItemRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.match.lineup.row.VolleyballLineUpTabItemsRow

abstract class VolleyStatsTabItemsDelegate : AdapterDelegate<List<DisplayableItem>>() {

    inner class StatTabRowViewHolder(
        val parent: ViewGroup
    ) :
        BaseViewHolder<VolleyballLineUpTabItemsRow>(
            parent,
            R.layout.stats_tab_item_row
        ) {

        private val binding: StatsTabItemRowBinding = StatsTabItemRowBinding.bind(itemView)

        override fun bind(item: VolleyballLineUpTabItemsRow) {
            with(binding) {
                // Tabs are only added once per view holder
                if (tbStatsTabItemRow.getTabAt(0) == null) {
                    // When itemTextList is null nothing is added, so the tab layout stays empty
                    // and the next bind gets another chance to fill it.
                    item.itemTextList?.forEachIndexed { index, text ->
                        tbStatsTabItemRow.addTab(
                            tbStatsTabItemRow.newTab()
                                .setCustomView(getTabView("$text")), index
                        )
                    }
                }

            }

        }

        /**
         * The null parent means the root layout params from custom_tab_paper_middle are not
         * applied, and the annotation silences the lint warning about that; the cast requires that
         * layout's root to be a TextView.
         */
        @SuppressLint("InflateParams")
        fun getTabView(title: String): View {
            val tv =
                LayoutInflater.from(context).inflate(R.layout.custom_tab_paper_middle, null) as TextView
            tv.text = title
            return tv
        }
    }
}
