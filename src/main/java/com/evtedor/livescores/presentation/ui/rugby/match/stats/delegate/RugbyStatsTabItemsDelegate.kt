/*
 * Shows a row of tabs inside a stats list and reports which tab the user picks. The adapter asks
 * isForViewType which rows belong here, then onCreateViewHolder builds a StatTabRowViewHolder and
 * onBindViewHolder hands it the row. bind fills the holder's TabLayout from the row's
 * itemTextList. It then sends each tab selection to RugbyStatsTabItemsListener with the tab's text
 * and position.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.stats.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.StatsTabItemRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.stats.RugbyStatsTabItemsListener
import com.evtedor.livescores.presentation.ui.volleyball.match.stats.row.VolleyStatsTabItemsRow

class RugbyStatsTabItemsDelegate(private val listener: RugbyStatsTabItemsListener,
                                 private val languageHelper: LanguageHelper)
    : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        // Only rows of the VolleyStatsTabItemsRow type are claimed here, which is what lets the
        // casts in onBindViewHolder succeed.
        return items[position] is VolleyStatsTabItemsRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return StatTabRowViewHolder(parent, listener, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // The cast holds because onCreateViewHolder only ever produces StatTabRowViewHolder for
        // this delegate.
        val statTabRowViewHolder = holder as RugbyStatsTabItemsDelegate.StatTabRowViewHolder
        val itemRow = items[position]
        statTabRowViewHolder.bind(itemRow as VolleyStatsTabItemsRow)
    }

    inner class StatTabRowViewHolder(
            val parent: ViewGroup,
            val listener: RugbyStatsTabItemsListener,
            val languageHelper: LanguageHelper)
        : BaseViewHolder<VolleyStatsTabItemsRow>(parent, R.layout.stats_tab_item_row) {

        private val binding: StatsTabItemRowBinding = StatsTabItemRowBinding.bind(itemView)

        override fun bind(item: VolleyStatsTabItemsRow) {

            // Tabs are added only while the layout has none, so a holder bound again to another
            // row keeps the tabs from its first bind. A null itemTextList adds no tabs.
            if (binding.tbStatsTabItemRow.getTabAt(0) == null) {
                item.itemTextList?.forEach {
                    val tab = binding.tbStatsTabItemRow.newTab()
                    tab.text = it
                    binding.tbStatsTabItemRow.addTab(tab)

                }
            }
            // Earlier listeners are removed first, so after a rebind a selection is reported once
            // and refers to the item just bound.
            binding.tbStatsTabItemRow.clearOnTabSelectedListeners()
            binding.tbStatsTabItemRow.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(pTab: TabLayout.Tab) {
                    // Selecting the third tab sends itemTextList[2] with position 2. If
                    // itemTextList is null, an empty string is sent instead.
                    listener.onClickTabItem(item.itemTextList?.get(pTab.position) ?: "", position = pTab.position)
                }

                override fun onTabReselected(pTab: TabLayout.Tab) {
                    /* No-op */
                }

                override fun onTabUnselected(pTab: TabLayout.Tab) {
                    /* No-op */
                }
            })


        }

        fun getTabView(title: String): View {
            // The inflated root is cast to TextView, so the layout's root view must be a TextView
            // or the cast throws.
            val v = LayoutInflater.from(context).inflate(R.layout.custom_tab_paper_middle, null)
            val tv = v as TextView
            tv.text = title
            return v
        }
    }
}
