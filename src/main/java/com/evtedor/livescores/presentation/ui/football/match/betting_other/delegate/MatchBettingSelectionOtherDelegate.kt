/*
 * Shows a row with a TabLayout of betting selections and reports the user's tab choice to the
 * shared listener. The delegate claims positions that hold a MatchBettingSelectionOtherRow. On
 * bind, the holder rebuilds the tabs only when the names differ from those shown. It then applies
 * the row's stored selection while no listener is attached. Last, it attaches a new listener that
 * captures this row, so bind itself reports nothing.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.delegate

import android.util.Log
import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.MatchBettingSelectionOtherRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingSelectionItemModel
import com.evtedor.livescores.presentation.ui.football.match.betting_other.MatchBettingOtherListener
import com.evtedor.livescores.presentation.ui.football.match.betting_other.MatchBettingSelectionOtherRow

internal class MatchBettingSelectionOtherDelegate(private val listener: MatchBettingOtherListener) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is MatchBettingSelectionOtherRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        MatchBettingSelectionOtherHolder(parent, listener)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) =
        (holder as MatchBettingSelectionOtherHolder).bind(items[position] as MatchBettingSelectionOtherRow)

    private class MatchBettingSelectionOtherHolder(group: ViewGroup, val listener: MatchBettingOtherListener) :
        BaseViewHolder<MatchBettingSelectionOtherRow>(group, R.layout.match_betting_selection_other_row) {

        private val binding = MatchBettingSelectionOtherRowBinding.bind(itemView)

        override fun bind(item: MatchBettingSelectionOtherRow): Unit = with(binding) {

            // Rebuilding is skipped when the tab count and every name match, so rebinding
            // unchanged data keeps the tab the user picked.
            if (tlMatchBettingSelectionOther.isNeedRefreshTabs(item.tabItems)) {
                tlMatchBettingSelectionOther.clearOnTabSelectedListeners()
                tlMatchBettingSelectionOther.removeAllTabs()
                item.tabItems.forEach {
                    tlMatchBettingSelectionOther.addTab(
                        tlMatchBettingSelectionOther.newTab().setText(it.name)
                    )
                }

                tlMatchBettingSelectionOther.clearOnTabSelectedListeners()

                // getTabAt returns null for a position past the end, so an out-of-range stored
                // index leaves the tab that TabLayout selected by itself when the first tab was
                // added.
                tlMatchBettingSelectionOther.getTabAt(item.selectedTabPosition)?.select()
            }

            // The listener is replaced on every bind because it captures this bind's item. An
            // older listener would look up ids in a previous row's list.
            tlMatchBettingSelectionOther.clearOnTabSelectedListeners()
            tlMatchBettingSelectionOther.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    Log.e("MatchBettingSelection", "onTabSelected ${tab?.position}")
                    tab?.let {
                        // The tab position indexes item.tabItems, which lines up because the tabs
                        // were built from that list in order. The first argument is always 0 here.
                        listener.onBettingSelectionSelected(0, item.tabItems[tab.position].id)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })
        }

        // For example, shown tabs A,B against items A,C have equal counts, but index 1 differs, so
        // this returns true. A null or empty list also returns true, which clears all tabs.
        private fun TabLayout.isNeedRefreshTabs(tabItems: List<BettingSelectionItemModel>?) =
            tabItems == null || tabItems.isEmpty() ||
                    tabCount == 0 || tabItems.size != tabCount || checkTabNames(tabItems)

        private fun TabLayout.checkTabNames(tabItems: List<BettingSelectionItemModel>) =
            tabItems.mapIndexed { index: Int, tabData: BettingSelectionItemModel ->
                getTabAt(index)?.text ?: "" != tabData.name
            }.any { it }
    }
}
