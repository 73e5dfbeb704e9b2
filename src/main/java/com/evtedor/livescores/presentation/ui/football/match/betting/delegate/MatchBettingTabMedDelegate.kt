/*
 * Shows betting category tabs, plus an optional live switch, for a MatchBettingTabMedRow and
 * reports choices to the listener. The holder keeps the bound row so its single tab listener reads
 * the latest data. On a pick, that listener reports the category id and moves the row's isSelected
 * flag to the picked item, so a later bind restores that tab. Binding detaches the listener,
 * rebuilds the tabs only when titles differ, reattaches it, then selects the flagged tab.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegate

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.MatchBettingTabMedRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.betting.row.MatchBettingTabMedRow
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedListener
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingTabItemModel
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

class MatchBettingTabMedDelegate(
    private val listener: MatchBettingMedListener
) : AdapterDelegate<List<DisplayableItem>>() {


    override fun isForViewType(data: List<DisplayableItem>, position: Int): Boolean {
        return data[position] is MatchBettingTabMedRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MatchBettingTabMedHolder(parent, listener)
    }

    override fun onBindViewHolder(
        data: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as MatchBettingTabMedHolder).bind(data[position] as MatchBettingTabMedRow)
    }

    private class MatchBettingTabMedHolder(
        group: ViewGroup?,
        val listener: MatchBettingMedListener
    ) : BaseViewHolder<MatchBettingTabMedRow>(group!!, R.layout.match_betting_tab_med_row) {
        private val binding = MatchBettingTabMedRowBinding.bind(itemView)
        /**
         * Set at the start of bind so the shared tab listener acts on the row currently shown.
         */
        private var currentMatchBettingTab: MatchBettingTabMedRow? = null
        private val tabChangeListener = object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                listener.onBettingCategorySelected(
                    tab.position, currentMatchBettingTab?.tabDataList?.get(tab.position)?.id
                        ?: 0)

                // Clears the first flagged item and flags the picked one, so the model records the
                // choice that bind restores later.
                currentMatchBettingTab?.let { tabModel ->
                    tabModel.tabDataList?.firstOrNull { it.isSelected }?.let { it.isSelected = false }
                    tabModel.tabDataList?.get(tab.position)?.let {
                        it.isSelected = true
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        }

        override fun bind(item: MatchBettingTabMedRow) {
            currentMatchBettingTab = item

            if (item.isLiveEnabled) {
                binding.layoutLiveSwitch.visible()
            } else {
                binding.layoutLiveSwitch.gone()
            }

            // This handler is replaced on every bind. A toggle reports the new state, then moves
            // to the first tab. Since the tab listener is attached at that point, the move reports
            // the category at index 0 and shifts the flag there.
            binding.switchMatchBettingTabMed.setOnCheckedChangeListener { buttonView, isChecked ->
                listener.onBettingSwitchClick(isChecked)
                if (binding.tlMatchBettingTabMed.selectedTabPosition != 0) {
                    binding.tlMatchBettingTabMed.getTabAt(0)?.select()
                }
            }

            // The listener is detached while tabs are removed and added. These changes, including
            // the automatic selection of the first added tab, then neither report categories nor
            // move flags.
            binding.tlMatchBettingTabMed.removeOnTabSelectedListener(tabChangeListener)

            if (isNeedRefreshTabs(item.tabDataList, binding.tlMatchBettingTabMed)) {
                binding.tlMatchBettingTabMed.removeAllTabs()
                item.tabDataList?.forEach {
                    val tab = binding.tlMatchBettingTabMed.newTab()
                    tab.text = it.name
                    binding.tlMatchBettingTabMed.addTab(tab)
                }
            }

            binding.tlMatchBettingTabMed.addOnTabSelectedListener(tabChangeListener)

            // indexOfFirst returns -1 when no item is flagged, which is raised to 0, and a missing
            // list also gives 0. Example: flags false, true, false give 1.
            val selectedItemIndex =
                item.tabDataList?.indexOfFirst { it.isSelected }?.coerceAtLeast(0) ?: 0
            binding.tlMatchBettingTabMed.setScrollPosition(selectedItemIndex, 0f, true)
            // The listener is attached by now, so this call reports the tab if it differs from the
            // current selection. Selecting the tab that is already selected only reaches
            // onTabReselected, which does nothing.
            binding.tlMatchBettingTabMed.getTabAt(selectedItemIndex)?.select()
        }

        // Tabs are rebuilt only when their titles no longer match the data
        private fun isNeedRefreshTabs(list: List<BettingTabItemModel>?, group: TabLayout): Boolean {
            // Example: three items against two tabs fail the size check and force a rebuild. A
            // null list also returns true, and the rebuild then adds no tabs.
            if (list.isNullOrEmpty() || group.tabCount == 0 || list.size != group.tabCount) return true
            list.withIndex().forEach {
                if (group.getTabAt(it.index)?.text ?: "" != it.value.name) return true
            }
            return false
        }
    }


}
