/*
 * Builds the row list for a volleyball match statistics screen and hands it to the bound view: one
 * tab-strip row first, then one progress row per team statistic. getStatsData stores the page
 * content and rebuilds the list from scratch. onClickTabItem maps the tapped tab label to a filter
 * and calls getStatsData again with the stored content, so getStatsData must run first.
 * fillStatsRows uses the current filter to pick two positions in each statistic's value list: left
 * team, then right team.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.stats

import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatProgressRow
import com.evtedor.livescores.presentation.ui.volleyball.match.stats.row.VolleyStatsTabItemsRow

import javax.inject.Inject

class VolleyballMatchStatsPresenter @Inject constructor() : BaseMvpPresenter<VolleyballMatchStatsContract.View>() {

    /**
     * The same list instance is cleared and refilled on every rebuild, then passed to the view.
     */
    private val displayableItems: MutableList<DisplayableItem> = ArrayList()
    /**
     * Starts on the whole-match figures and keeps its value across rebuilds until another tab is
     * tapped.
     */
    private var enumTabFilter = VolleyMatchStatsTabType.GENERAL

    /**
     * This is lateinit and only set by getStatsData, so calling onClickTabItem before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var volleyballMatchPageContent: VolleyballMatchPageContent

    fun getStatsData(volleyballMatchPageContent: VolleyballMatchPageContent) {
        this.volleyballMatchPageContent = volleyballMatchPageContent

        // The tab row is always added first, even when the stats are null; its label list is then
        // null.
        displayableItems.clear()
        displayableItems.add(
            VolleyStatsTabItemsRow(
                itemTextList = volleyballMatchPageContent.volleyballMatchStats?.teamStatsTabs
            )
        )
        displayableItems.addAll(fillStatsRows(volleyballMatchPageContent))
        setData(displayableItems)
    }

    fun onClickTabItem(itemText: String) {
        // Compares the label with the tab text at each TabSets position in turn, and the first
        // match sets the filter. If no label matches, the filter stays as it was but the rows are
        // still rebuilt. If the labels checked so far don't match, a get past the end of a shorter
        // tab list throws IndexOutOfBoundsException.
        if (itemText == volleyballMatchPageContent.volleyballMatchStats?.teamStatsTabs?.toList()?.get(
                TabSets.ALL.index
            )
        )
            enumTabFilter = VolleyMatchStatsTabType.GENERAL
        else if (itemText == volleyballMatchPageContent.volleyballMatchStats?.teamStatsTabs?.toList()?.get(
                TabSets.FIRST_SET.index
            )
        )
            enumTabFilter = VolleyMatchStatsTabType.FIRST_SET
        else if (itemText == volleyballMatchPageContent.volleyballMatchStats?.teamStatsTabs?.toList()?.get(
                TabSets.SECOND_SET.index
            )
        )
            enumTabFilter = VolleyMatchStatsTabType.SECOND_SET
        else if (itemText == volleyballMatchPageContent.volleyballMatchStats?.teamStatsTabs?.toList()?.get(
                TabSets.THIRD_SET.index
            )
        )
            enumTabFilter = VolleyMatchStatsTabType.THIRD_SET
        else if (itemText == volleyballMatchPageContent.volleyballMatchStats?.teamStatsTabs?.toList()?.get(
                TabSets.FOURTH_SET.index
            )
        )
            enumTabFilter = VolleyMatchStatsTabType.FOURTH_SET
        else if (itemText == volleyballMatchPageContent.volleyballMatchStats?.teamStatsTabs?.toList()?.get(
                TabSets.FIFTH_SET.index
            )
        )
            enumTabFilter = VolleyMatchStatsTabType.FIFTH_SET

        // Rebuilds every row from the stored content so the progress rows reflect the new filter.
        getStatsData(volleyballMatchPageContent)

    }

    public override fun destroy() {
        super.destroy()
    }

    private fun setData(items: List<DisplayableItem>) {
        if (isBoundToView)
            view.setData(items)
        view.showContent()
    }

    /**
     * Each tab owns two consecutive slots in a statistic's value list, 2n for the left team and
     * 2n+1 for the right. For example, THIRD_SET reads slots 6 and 7.
     */
    private fun fillStatsRows(volleyballMatchPageContent: VolleyballMatchPageContent): List<DisplayableItem> {
        val rows = ArrayList<DisplayableItem>()
        var leftIndex = 0
        var rightIndex: Int

        val stats = volleyballMatchPageContent.volleyballMatchStats?.teamStats
        // For example, FIRST_SET with values [10, 8, 3, 2] gives 3 for the left team and 2 for the
        // right.
        when (enumTabFilter) {
            VolleyMatchStatsTabType.GENERAL -> {
                leftIndex = 0
                rightIndex = 1
            }
            VolleyMatchStatsTabType.FIRST_SET -> {
                leftIndex = 2
                rightIndex = 3
            }
            VolleyMatchStatsTabType.SECOND_SET -> {
                leftIndex = 4
                rightIndex = 5
            }
            VolleyMatchStatsTabType.THIRD_SET -> {
                leftIndex = 6
                rightIndex = 7
            }
            VolleyMatchStatsTabType.FOURTH_SET -> {
                leftIndex = 8
                rightIndex = 9
            }
            VolleyMatchStatsTabType.FIFTH_SET -> {
                leftIndex = 10
                rightIndex = 11
            }
        }

        rows.clear()
        stats?.let {
            for (i in stats.indices) {
                val title = volleyballMatchPageContent.volleyballMatchStats?.teamStats?.get(i)?.title ?: ""
                // A null statistic, a null value list or a null value all become -1.
                val statLeft = volleyballMatchPageContent.volleyballMatchStats?.teamStats?.get(i)?.stats?.get(leftIndex) ?: -1
                val statRight =
                    volleyballMatchPageContent.volleyballMatchStats?.teamStats?.get(i)?.stats?.get(rightIndex) ?: -1

                // A statistic is skipped when either side is -1, so the tab of an unplayed set can
                // show no progress rows at all.
                if (statLeft != -1 && statRight != -1) {
                    // isLastItem compares with the full statistic count. If the final statistic is
                    // skipped, no row is flagged as last.
                    StatProgressRow(title, statLeft, statRight, isLastItem = i == stats.size - 1).run {
                        rows.add(this)
                    }
                }
            }
        }

        return rows
    }

    /**
     * These are positions in teamStatsTabs, and ALL at 0 corresponds to the GENERAL filter.
     */
    private enum class TabSets(val index: Int) {
        ALL(0),
        FIRST_SET(1),
        SECOND_SET(2),
        THIRD_SET(3),
        FOURTH_SET(4),
        FIFTH_SET(5)
    }
}
