/*
 * Renders a VolleyStatsTabItemsRow as a Material TabLayout and reports tab selections to a
 * listener. The delegate claims any position that holds that row type and creates holders from
 * stats_tab_item_row. On bind, the holder fills the tabs only once per layout, then replaces its
 * selection listener with one bound to the current item. That listener passes the tab's label and
 * position on.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.stats.delegate

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.StatsTabItemRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.match.stats.VolleyStatsTabItemsListener
import com.evtedor.livescores.presentation.ui.volleyball.match.stats.row.VolleyStatsTabItemsRow

class VolleyStatsTabItemsDelegate(
    private val listener: VolleyStatsTabItemsListener
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is VolleyStatsTabItemsRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return StatTabRowViewHolder(parent, listener)
    }

    /**
     * Both casts depend on isForViewType having matched this row type and on the holder having
     * come from onCreateViewHolder.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as StatTabRowViewHolder).bind((items[position] as VolleyStatsTabItemsRow))
    }

    inner class StatTabRowViewHolder(val parent: ViewGroup, val listener: VolleyStatsTabItemsListener) :
        BaseViewHolder<VolleyStatsTabItemsRow>(parent, R.layout.stats_tab_item_row) {

        private val binding = StatsTabItemRowBinding.bind(itemView)

        override fun bind(item: VolleyStatsTabItemsRow) {

            // Tabs are added only while the layout is empty, so a reused holder keeps the labels
            // from its first bind.
            if (binding.tbStatsTabItemRow.getTabAt(0) == null) {
                item.itemTextList?.forEach {
                    binding.tbStatsTabItemRow.newTab().apply {
                        text = it
                    }.also {
                        binding.tbStatsTabItemRow.addTab(it)
                    }
                }
            }

            // Clearing first means each bind leaves exactly one listener, bound to the current
            // item. Because it is attached after the tabs are added, the automatic selection of
            // the first added tab does not reach it.
            binding.tbStatsTabItemRow.clearOnTabSelectedListeners()
            binding.tbStatsTabItemRow.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The label is looked up by tab position in the item's list, and an empty
                    // string is sent when that list is null.
                    listener.onClickTabItem(
                        item.itemTextList?.get(tab.position) ?: "",
                        tab.position
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                // Tapping the already selected tab sends nothing, so it causes no rebuild.
                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }

        /**
         * Inflates with no parent, which is why the lint warning is suppressed. The cast requires
         * the layout's root to be a TextView.
         */
        @SuppressLint("InflateParams")
        fun getTabView(title: String): View {

            val view = LayoutInflater.from(context)
                .inflate(R.layout.custom_tab_paper_middle, null) as TextView
            view.text = title
            return view

        }

    }
}
