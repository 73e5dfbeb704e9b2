/*
 * Draws the row of sort tabs for the transfer list and reports tab choices back. The delegate
 * claims TableFilterRow items, and each holder labels the first two tabs of its TabLayout through
 * LanguageHelper and spaces them apart. It then registers one listener that maps the selected tab
 * to an EnumFilter and calls updateTransfer on the CompetitionTransferTabListener. Both fields are
 * lateinit, so the two-argument constructor must be used, or both fields set, before
 * onCreateViewHolder runs.
 */
package com.evtedor.livescores.presentation.ui.football.competition.transfers.delegate

import android.view.ViewGroup
import android.widget.LinearLayout

import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.transfers.CompetitionTransferTabListener
import com.evtedor.livescores.presentation.ui.shared.table.row.TableFilterRow
import com.evtedor.livescores.utils.Utils

class CompetitionTransferFilterDelegate() : AdapterDelegate<List<DisplayableItem>>() {
    lateinit var transferTabListener: CompetitionTransferTabListener
    lateinit var langHelper: LanguageHelper

    constructor(listener: CompetitionTransferTabListener, languageHelper: LanguageHelper) : this() {
        transferTabListener = listener
        langHelper = languageHelper
    }

    /**
     * Sort modes sent to the listener: tab 0 maps to DATE and tab 1 maps to TEAM.
     */
    enum class EnumFilter {
        DATE, TEAM
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is TableFilterRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        // Every holder created here receives the same listener and language helper.
        return TransfersFilterVH(
            parent,
            transferTabListener,
            langHelper
        )
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as TransfersFilterVH).bind(items[position] as TableFilterRow)
    }

    private class TransfersFilterVH(parent: ViewGroup,
                                    val statsTabListener: CompetitionTransferTabListener,
                                    private val languageHelper: LanguageHelper)
        : BaseViewHolder<TableFilterRow>(parent, R.layout.competition_transfer_filter_row) {
        /**
         * Starts as DATE and changes only when a tab is selected; bind does not reset it.
         */
        private var enumFilter: EnumFilter = EnumFilter.DATE
        private val tabLayout: TabLayout = itemView.findViewById(R.id.competition_transfer_tab_layout)

        override fun bind(item: TableFilterRow) {
            // The code treats the TabLayout's first child as the group that holds one view per
            // tab.
            val linearLayout = tabLayout.getChildAt(0) as ViewGroup
            tabLayout.getTabAt(0)?.text = languageHelper.getStrKey("sort_by_date")
            tabLayout.getTabAt(1)?.text = languageHelper.getStrKey("sort_by_team")
            // Tab 0 gets a 5dp end margin and tab 1 a 5dp start margin, which leaves 10dp between
            // them, and any further tabs keep their margins. Each pass writes the params back and
            // requests a new layout.
            for (i in 0 until linearLayout.childCount) {
                val child = linearLayout.getChildAt(i)
                val layoutParams = child.layoutParams as LinearLayout.LayoutParams
                if (i == 0) {
                    layoutParams.marginEnd = Utils.convertDpToPixel(5f)
                }
                if (i == 1) {
                    layoutParams.marginStart = Utils.convertDpToPixel(5f)
                }
                child.layoutParams = layoutParams
                tabLayout.requestLayout()
            }
            tabListener()
        }

        private fun tabListener() {
            // Clearing first stops a recycled holder that is bound again from stacking one more
            // listener each time.
            tabLayout.clearOnTabSelectedListeners()
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Any position other than 1 falls back to DATE.
                    enumFilter = when (tab.position) {
                        0 -> EnumFilter.DATE
                        1 -> EnumFilter.TEAM
                        else -> EnumFilter.DATE
                    }
                    statsTabListener.updateTransfer(enumFilter)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                // Tapping the tab that is already selected sends nothing, so the listener hears
                // only changes.
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }
}
