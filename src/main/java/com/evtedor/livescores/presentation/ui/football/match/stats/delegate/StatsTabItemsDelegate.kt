/*
 * Shows the row's labels as tabs and reports each selected tab's label and index to the listener.
 * The holder keeps the last bound row, and the selection callback reads its label from that row
 * rather than from the tab text. Tabs are only rebuilt when the tab count differs from the label
 * count.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.StatsTabItemRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.stats.StatsTabItemsListener
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatsTabItemsRow
import com.google.android.material.tabs.TabLayout

/** The period tabs of the statistics; a selected tab reports its label and position. */
class StatsTabItemsDelegate(private val listener: StatsTabItemsListener, private val languageHelper: LanguageHelper) :
    AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int) = items[position] is StatsTabItemsRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = TabsVH(parent)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as TabsVH).bind(items[position] as StatsTabItemsRow)
    }

    private inner class TabsVH(parent: ViewGroup) : BaseViewHolder<StatsTabItemsRow>(parent, R.layout.stats_tab_item_row) {
        private val binding = StatsTabItemRowBinding.bind(itemView)
        /**
         * Null before the first bind, when a selection reports an empty label.
         */
        private var row: StatsTabItemsRow? = null

        init {
            // Added once in init, so rebinding never stacks a second selection listener.
            binding.tbStatsTabItemRow.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // getOrNull turns an index past the row's labels into an empty string instead
                    // of an exception.
                    listener.onClickTabItem(row?.items?.getOrNull(tab.position).orEmpty(), tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }

        override fun bind(item: StatsTabItemsRow) {
            row = item
            // Rebuilt only when the count differs, so a same-count rebind keeps the current tab
            // and its old texts. On rebuild tabs are added unselected and then the first is
            // selected, which fires onTabSelected: binding ["All", "1st"] onto an empty layout
            // reports ("All", 0).
            if (binding.tbStatsTabItemRow.tabCount != item.items.size) {
                binding.tbStatsTabItemRow.removeAllTabs()
                item.items.forEach { binding.tbStatsTabItemRow.addTab(binding.tbStatsTabItemRow.newTab().setText(it), false) }
                binding.tbStatsTabItemRow.getTabAt(0)?.select()
            }
        }
    }
}
