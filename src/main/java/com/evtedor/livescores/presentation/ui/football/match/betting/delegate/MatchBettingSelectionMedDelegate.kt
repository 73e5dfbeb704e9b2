/*
 * Shows a row of selection tabs built from a MatchBettingSelectionMedRow and reports tab picks to
 * the listener. On each bind the holder compares the existing tab titles with the row's items. It
 * rebuilds the tabs only if they differ, and after a rebuild it selects the row's
 * selectedTabPosition. A new selection listener is then attached that maps a picked tab's position
 * to the id of the item in the row just bound. Because the listener is attached last, tab changes
 * made during binding are not reported.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegate

import android.util.Log
import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.MatchBettingSelectionMedRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.betting.row.MatchBettingSelectionMedRow
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingMedListener
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingSelectionItemModel

class MatchBettingSelectionMedDelegate(
    private val listener: MatchBettingMedListener
) : AdapterDelegate<List<DisplayableItem>>() {


    override fun isForViewType(data: List<DisplayableItem>, position: Int): Boolean {
        return data[position] is MatchBettingSelectionMedRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return MatchBettingSelectionMedHolder(parent, listener)
    }

    override fun onBindViewHolder(
        data: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as MatchBettingSelectionMedHolder).bind(data[position] as MatchBettingSelectionMedRow)
    }

    private class MatchBettingSelectionMedHolder(
        group: ViewGroup?,
        val listener: MatchBettingMedListener
    ) : BaseViewHolder<MatchBettingSelectionMedRow>(group!!, R.layout.match_betting_selection_med_row) {
        private val binding = MatchBettingSelectionMedRowBinding.bind(itemView)
        override fun bind(item: MatchBettingSelectionMedRow) {
            // Listeners are cleared before tabs are removed and added. Adding the first tab to an
            // empty TabLayout selects it, which would otherwise call a listener left over from an
            // earlier bind.
            if (isNeedRefreshTabs(item.tabItems, binding.tlMatchBettingSelectionMed)) {
                binding.tlMatchBettingSelectionMed.clearOnTabSelectedListeners()
                binding.tlMatchBettingSelectionMed.removeAllTabs()
                item.tabItems.forEach {
                    val tab = binding.tlMatchBettingSelectionMed.newTab()
                    tab.text = it.name
                    binding.tlMatchBettingSelectionMed.addTab(tab)
                }
                binding.tlMatchBettingSelectionMed.clearOnTabSelectedListeners()
                // If the index is outside the new tabs, getTabAt yields null and nothing is
                // selected. When the tabs are not rebuilt, the selection stays where the user left
                // it.
                binding.tlMatchBettingSelectionMed.getTabAt(item.selectedTabPosition)?.select()
            }

            binding.tlMatchBettingSelectionMed.clearOnTabSelectedListeners()
            binding.tlMatchBettingSelectionMed.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    Log.e("MatchBettingSelection", "onTabSelected ${tab?.position}")
                    // Tab positions match list indices because the tabs were built from this same
                    // list, in order.
                    tab?.let { listener.onBettingSelectionSelected(0, item.tabItems[it.position].id) }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })
        }

        // Tabs are rebuilt only when their titles no longer match the data
        private fun isNeedRefreshTabs(list: List<BettingSelectionItemModel>?, group: TabLayout): Boolean {
            // Missing or empty data always counts as changed. Example: items named A and B against
            // tabs A and C pass the count check, then differ at index 1 and return true.
            if (list.isNullOrEmpty() || group.tabCount == 0 || list.size != group.tabCount) return true
            list.withIndex().forEach {
                if (group.getTabAt(it.index)?.text ?: "" != it.value.name) return true
            }
            return false
        }
    }
}
