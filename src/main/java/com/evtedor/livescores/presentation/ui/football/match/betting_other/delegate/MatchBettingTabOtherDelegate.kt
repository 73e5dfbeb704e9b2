/*
 * Shows a row with betting category tabs and a live switch, and reports category and switch
 * changes to the shared listener. The delegate claims positions that hold a
 * MatchBettingTabOtherRow. Each holder keeps one tab listener that reads the most recently bound
 * row through currentMatchBettingTab. On bind, the holder rebuilds the tabs only when the names
 * changed and re-attaches that listener. It then selects the tab flagged in the model, so a
 * selection that changes is reported.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.delegate

import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.MatchBettingTabOtherRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingTabItemModel
import com.evtedor.livescores.presentation.ui.football.match.betting_other.MatchBettingOtherListener
import com.evtedor.livescores.presentation.ui.football.match.betting_other.MatchBettingTabOtherRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

internal class MatchBettingTabOtherDelegate(private val listener: MatchBettingOtherListener) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is MatchBettingTabOtherRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        MatchBettingTabOtherHolder(parent, listener)

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) =
        (holder as MatchBettingTabOtherHolder).bind(items[position] as MatchBettingTabOtherRow)

    private class MatchBettingTabOtherHolder(group: ViewGroup, val listener: MatchBettingOtherListener) :
        BaseViewHolder<MatchBettingTabOtherRow>(group, R.layout.match_betting_tab_other_row) {

        private val binding = MatchBettingTabOtherRowBinding.bind(itemView)

        // This is set on each bind and read by tabChangeListener, so the single listener always
        // works on the latest row bound to this holder.
        private var currentMatchBettingTab: MatchBettingTabOtherRow? = null

        // There is one instance per holder, so bind can remove it by identity before adding it
        // again, and it is never attached twice.
        private val tabChangeListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                listener.onBettingCategorySelected(
                    tab.position,
                    currentMatchBettingTab?.tabDataList?.get(tab.position)?.id ?: 0
                )
                // Moves the isSelected flag in the model to the chosen tab, so a later bind of the
                // same row object restores this tab instead of the old one.
                currentMatchBettingTab?.let {
                    it.tabDataList?.firstOrNull { it.isSelected }?.isSelected = false
                    it.tabDataList?.get(tab.position)?.isSelected = true
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        }

        override fun bind(item: MatchBettingTabOtherRow): Unit = with(binding) {

            currentMatchBettingTab = item

            if (item.isLiveEnabled) {
                gtvMatchBettingTabOtherSwitch.visible()
                switchMatchBettingTabOther.visible()
            } else {
                gtvMatchBettingTabOtherSwitch.gone()
                switchMatchBettingTabOther.gone()
            }
            // Flipping the switch reports its state and returns to the first tab. If that tab was
            // not already selected, select() runs tabChangeListener, which also reports position
            // 0.
            switchMatchBettingTabOther.setOnCheckedChangeListener { _, isChecked ->
                listener.onBettingSwitchClick(isChecked)
                if (tlMatchBettingTabOther.selectedTabPosition != 0) {
                    tlMatchBettingTabOther.getTabAt(0)?.select()
                }

            }

            val bettingTabItems = item.tabDataList

            if (tlMatchBettingTabOther.isNeedRefreshTabs(bettingTabItems)) {
                // The listener is detached during the rebuild so that the first added tab, which
                // TabLayout selects automatically, is not reported.
                tlMatchBettingTabOther.removeOnTabSelectedListener(tabChangeListener)
                tlMatchBettingTabOther.removeAllTabs()
                bettingTabItems?.forEach {
                    tlMatchBettingTabOther.addTab(tlMatchBettingTabOther.newTab().setText(it.name))
                }
            }

            tlMatchBettingTabOther.removeOnTabSelectedListener(tabChangeListener)
            tlMatchBettingTabOther.addOnTabSelectedListener(tabChangeListener)

            // This is the first entry flagged isSelected, or 0 when no entry is flagged or the
            // list is null. For example, flags false,true,true give 1.
            val selectedTabPosition: Int =
                item.tabDataList?.withIndex()?.find { it.value.isSelected }?.index ?: 0
            tlMatchBettingTabOther.setScrollPosition(selectedTabPosition, 0F, true)
            // TabLayout calls onTabSelected only when the tab is not already selected. After a
            // rebuild tab 0 is selected, so a stored index of 2 reports
            // onBettingCategorySelected(2, id), while index 0 reports nothing.
            tlMatchBettingTabOther.getTabAt(selectedTabPosition)?.select()
        }

        // Same rule as the selection row: rebuild on a null or empty list, zero tabs, a count
        // mismatch or any name mismatch.
        private fun TabLayout.isNeedRefreshTabs(tabItems: List<BettingTabItemModel>?) =
            tabItems == null || tabItems.isEmpty() ||
                    tabCount == 0 || tabItems.size != tabCount || checkTabNames(tabItems)

        private fun TabLayout.checkTabNames(tabItems: List<BettingTabItemModel>) =
            tabItems.mapIndexed { index: Int, tabData: BettingTabItemModel ->
                getTabAt(index)?.text ?: "" != tabData.name
            }.any { it }
    }
}
