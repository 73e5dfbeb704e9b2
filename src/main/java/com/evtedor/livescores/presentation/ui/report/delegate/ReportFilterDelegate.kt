/*
 * Renders the transfer filter row as a TabLayout. bind labels and spaces the tabs, posts the
 * selection of the row's selectedTabIndex, fires the official or rumor callback for that index,
 * and then installs one listener that forwards later selections to updateReport. Because the
 * selection is posted, it runs after that listener is registered, so a selection change made there
 * also reaches updateReport.
 */
package com.evtedor.livescores.presentation.ui.report.delegate

import android.view.ViewGroup
import android.widget.LinearLayout
import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.report.ReportTabClickListener
import com.evtedor.livescores.presentation.ui.report.row.ReportTabFilterRow
import com.evtedor.livescores.utils.Utils

class ReportFilterDelegate( private val listener: ReportTabClickListener) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is ReportTabFilterRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return RankingFilterVH(parent,listener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as RankingFilterVH).bind(items[position] as ReportTabFilterRow)
    }

    private class RankingFilterVH(parent: ViewGroup, var listener: ReportTabClickListener) : BaseViewHolder<ReportTabFilterRow>(parent, R.layout.report_filter_row) {

        private val tabLayout: TabLayout = itemView.findViewById(R.id.report_tab_layout)


        override fun bind(item: ReportTabFilterRow) {

            // The first child of the TabLayout is the strip holding the tab views
            for (i in 0 until (tabLayout.getChildAt(0) as ViewGroup).childCount) {
                val tab = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
                val p = tab.layoutParams as LinearLayout.LayoutParams
                p.marginEnd = Utils.convertDpToPixel(4f)
                p.marginStart = Utils.convertDpToPixel(4f)
                tab.layoutParams = p
                tabLayout.getTabAt(i)?.text=item.tabText[i]
                tabLayout.requestLayout()
            }

            // Posting defers the selection until the tab layout has handled the pending layout
            // requests.
            tabLayout.post {
                tabLayout.getTabAt(item.selectedTabIndex)?.select()
            }

            // Index 0 means official transfers and 1 means rumors; any other index fires neither
            // callback.
            if (item.selectedTabIndex == 0) {
                listener.onTransferAgendaOfficialClick()
            } else if (item.selectedTabIndex == 1) {
                listener.onTransferAgendaRumorClick()
            }

            tabListener()
        }

        private fun tabListener() {
            // Clearing first keeps a single listener on the holder's TabLayout however many times
            // it is rebound.
            tabLayout.clearOnTabSelectedListeners()
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The tab's text and position are passed on; if the tab or its text is null,
                    // nothing is sent.
                    tab?.text?.toString()?.let { listener.updateReport(it,tab.position) }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

            })
        }
    }
}
