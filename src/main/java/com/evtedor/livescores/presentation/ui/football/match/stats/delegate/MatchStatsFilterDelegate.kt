/*
 * Renders the tab strip that switches the match stats list between match, player and season
 * figures, as an adapter delegate for TableFilterRow items. The host's statsTabsVisibility()
 * decides which of the three fixed tabs stay visible and which filter starts selected. Tab
 * selections are turned back into an EnumFilter and passed to updateStats() only when the filter
 * changes. The holder keeps its current and last reported filter between binds, so both survive
 * recycling.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats.delegate

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import com.activaweb.matchendirect.R
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.stats.StatsTabListener
import com.evtedor.livescores.presentation.ui.shared.table.row.TableFilterRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.Utils

class MatchStatsFilterDelegate() : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Both lateinit fields are read in onCreateViewHolder, so if the no-arg constructor is used
     * they must be assigned before the first holder is created, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var statsTabListener: StatsTabListener
    lateinit var languageHelper: LanguageHelper

    constructor(
        listener: StatsTabListener,
        helper: LanguageHelper
    ) : this() {
        this.statsTabListener = listener
        this.languageHelper = helper
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is TableFilterRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        StatsFilterViewHolder(parent, statsTabListener, languageHelper)

    /**
     * The cast is valid only because isForViewType routed this position here for a TableFilterRow;
     * the row's contents are never read by bind.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) = (holder as StatsFilterViewHolder).bind(items[position] as TableFilterRow)


    private class StatsFilterViewHolder(
        parent: ViewGroup,
        val statsTabListener: StatsTabListener,
        val languageHelper: LanguageHelper
    ) :
        BaseViewHolder<TableFilterRow>(parent, R.layout.stats_filter_tab) {

        private val tabLayout: TabLayout = itemView.findViewById(R.id.stats_tab_layout)
        private var enumFilter = EnumFilter.MATCH
        private var previousEnumFilter = EnumFilter.MATCH
        // Guards against adding a second listener when a recycled holder is bound again, which
        // would call updateStats once per listener for each tab change.
        private var tabListenerAdded = false


        // Visibility runs before the listener is attached, so the labels and starting filter are
        // set up before any selection callback can arrive.
        override fun bind(item: TableFilterRow) {

            tabVisibilitySettings()
            tabListener()
        }

        // Adds horizontal spacing around each tab.
        private fun setTabDividers() {
            // Assumes the TabLayout's first child is the strip holding one view per tab with
            // LinearLayout params; any other layout fails the casts. Each tab gets 5dp of margin
            // on both sides, so neighbouring tabs end up 10dp apart.
            val root = tabLayout.getChildAt(0) as ViewGroup
            val childCount = root.childCount
            for (i in 0 until childCount) {
                val v = root.getChildAt(i)
                val params = v.layoutParams as LinearLayout.LayoutParams

                params.setMarginEnd(Utils.convertDpToPixel(5f))
                params.setMarginStart(Utils.convertDpToPixel(5f))
                v.layoutParams = params
                tabLayout.requestLayout()
            }
        }

        private fun tabListener() {
            if (tabListenerAdded) return
            tabListenerAdded = true
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tab text is matched against the localized strings, and any tab whose text
                    // matches none of the three keys falls back to MATCH.
                    enumFilter = when {
                        tab.text == languageHelper.getStrKey("appearances") -> EnumFilter.MATCH
                        tab.text == languageHelper.getStrKey("player") -> EnumFilter.PLAYER
                        tab.text == languageHelper.getStrKey("season") -> EnumFilter.SEASON

                        else -> EnumFilter.MATCH
                    }

                    // Reselecting the same filter, or picking a tab that maps to the same value,
                    // reports nothing.
                    if (previousEnumFilter != enumFilter) {
                        statsTabListener.updateStats(enumFilter)
                        previousEnumFilter = enumFilter
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

            })
        }

        private fun tabVisibilitySettings() {
            val tabVisibilities = statsTabListener.statsTabsVisibility()
            // With a single value the strip is hidden and the filter comes straight from it; for
            // example, [1] selects PLAYER, and an unknown value falls back to MATCH.
            if (tabVisibilities.size == 1) {
                tabLayout.gone()
                enumFilter = EnumFilter.getFromValue(tabVisibilities[0]) ?: EnumFilter.MATCH
            } else {
                tabLayout.visible()
                // Tab indexes 2, 1 and 0 line up with the SEASON, PLAYER and MATCH values. Checks
                // run from SEASON down to MATCH, so the last filter present wins: [1, 2] ends on
                // PLAYER, and any list that contains 0 ends on MATCH.
                if (tabVisibilities.contains(EnumFilter.SEASON.value)) {
                    enumFilter = EnumFilter.SEASON
                    tabLayout.getTabAt(2)?.text = languageHelper.getStrKey("season")
                } else {
                    tabLayout.getTabAt(2)?.view?.gone()
                }
                if (tabVisibilities.contains(EnumFilter.PLAYER.value)) {
                    enumFilter = EnumFilter.PLAYER
                    tabLayout.getTabAt(1)?.text = languageHelper.getStrKey("player")
                } else {
                    tabLayout.getTabAt(1)?.view?.gone()
                }
                if (tabVisibilities.contains(EnumFilter.MATCH.value)) {
                    enumFilter = EnumFilter.MATCH
                    tabLayout.getTabAt(0)?.text =
                        languageHelper.getStrKey("match_lower")
                } else {
                    tabLayout.getTabAt(0)?.view?.gone()
                }

                // Spacing is posted to the main looper, so it runs on a later pass of the message
                // loop rather than during bind.
                Handler(Looper.getMainLooper()).post { setTabDividers() }

            }
        }

    }

    enum class EnumFilter(val value: Int) {
        MATCH(0),
        PLAYER(1),
        SEASON(2);

        companion object {
            /**
             * Does a linear scan over the constants and returns null when no constant carries the
             * given value.
             */
            fun getFromValue(value: Int): EnumFilter? {
                for (enum in values()) if (enum.value == value) return enum
                return null
            }

        }
    }
}
