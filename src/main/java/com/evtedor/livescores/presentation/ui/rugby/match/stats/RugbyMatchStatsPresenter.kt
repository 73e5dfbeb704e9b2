/*
 * Builds the row list for a rugby match statistics screen and pushes it to the bound view.
 * getStatsData stores the page content and emits a tab-header row built from the titles of the
 * team-stats groups. It then adds the rows of the group whose title equals the selected tab,
 * followed by optional ad rows. onClickTabItem maps the clicked title to a tab type by its
 * position and rebuilds through getStatsData, so getStatsData must run first to set the stored
 * content.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.stats

import com.evtedor.livescores.data.entities.rugby.stats.RugbyMatchStats
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchPageContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatProgressRow
import com.evtedor.livescores.presentation.ui.football.match.stats.row.StatProgressWithLabelRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.volleyball.match.stats.row.VolleyStatsTabItemsRow
import com.evtedor.livescores.utils.AdsProvider

import javax.inject.Inject

class RugbyMatchStatsPresenter @Inject constructor(
    private val configHelper: ConfigHelper,
    private val bettingHelper: BettingHelper,
    private val dataManager: DataManager
)
    : BaseMvpPresenter<RugbyMatchStatsContract.View>() {
    /**
     * Set by getStatsData and read by onClickTabItem, so calling onClickTabItem first throws
     * Kotlin's uninitialized-property exception.
     */
    private lateinit var rugbyMatchPageContent: RugbyMatchPageContent
    private var enumTabFilter: RugbyMatchStatsTabType = RugbyMatchStatsTabType.GENERAL

    /**
     * Positions in the ordered title list that onClickTabItem compares the clicked text against.
     */
    private enum class TabSets(val index: Int) {
        ALL(0),
        FIRST_SET(1),
        SECOND_SET(2),
        THIRD_SET(3),
        FOURTH_SET(4),
        FIFTH_SET(5)
    }

    /**
     * Reused across rebuilds and cleared at the start of each getStatsData call, so rows never
     * accumulate.
     */
    private val displayableItems = ArrayList<DisplayableItem>()

    override fun destroy() {
        super.destroy()
    }

    fun getStatsData(rugbyMatchPageContent: RugbyMatchPageContent, selectedTabText: String) {
        this.rugbyMatchPageContent = rugbyMatchPageContent
        displayableItems.clear()
        val volleyTabList = ArrayList<String>()
        // Null groups and groups without a title are skipped, so list positions count only titled
        // groups.
        rugbyMatchPageContent.rugbyMatchStats?.teamStats?.forEach {
            it?.title?.let {
                volleyTabList.add(it)
            }
        }
        // The header row always comes first, even when there are no groups and the title list is
        // empty.
        displayableItems.add(VolleyStatsTabItemsRow(volleyTabList))

        displayableItems.addAll(generateStatTabs(rugbyMatchPageContent, selectedTabText))
        setData(displayableItems)
    }

    fun onClickTabItem(itemText: String) {
        val volleyTabList = ArrayList<String>()
        rugbyMatchPageContent.rugbyMatchStats?.teamStats?.forEach {
            it?.title?.let {
                volleyTabList.add(it)
            }
        }

        // Checks run in position order and stop at the first equal title, so with titles [All,
        // 1st, 2nd] a click on "2nd" selects SECOND_SET; with no match the previous filter is
        // kept.
        if (itemText == volleyTabList[TabSets.ALL.index]) {
            enumTabFilter = RugbyMatchStatsTabType.GENERAL
        } else if (itemText == volleyTabList[TabSets.FIRST_SET.index]) {
            enumTabFilter = RugbyMatchStatsTabType.FIRST_SET
        } else if (itemText == volleyTabList[TabSets.SECOND_SET.index]) {
            enumTabFilter = RugbyMatchStatsTabType.SECOND_SET
        } else if (itemText == volleyTabList[TabSets.THIRD_SET.index]) {
            enumTabFilter = RugbyMatchStatsTabType.THIRD_SET
        } else if (itemText == volleyTabList[TabSets.FOURTH_SET.index]) {
            enumTabFilter = RugbyMatchStatsTabType.FOURTH_SET
        } else if (itemText == volleyTabList[TabSets.FIFTH_SET.index]) {
            enumTabFilter = RugbyMatchStatsTabType.FIFTH_SET
        }

        // The clicked text becomes the selected tab, so the rebuild shows the group with that
        // title.
        getStatsData(rugbyMatchPageContent, itemText)
    }

    private fun setData(displayableItems: List<DisplayableItem>) {
        if (isBoundToView) {
            view.setData(displayableItems)
        }
        view.showContent()
    }

    /**
     * Produces the stat rows for the selected group, then the ad rows, in a new list on each call.
     */
    private fun generateStatTabs(rugbyMatchPageContent: RugbyMatchPageContent, selectedTabText: String): List<DisplayableItem> {
        val displayableList = ArrayList<DisplayableItem>()
        val volleyTeamStatList = rugbyMatchPageContent.rugbyMatchStats?.teamStats

        displayableList.clear()

        // Only the first group whose title equals the selected text is used; with no match there
        // are no stat rows and only ad rows can follow.
        volleyTeamStatList?.firstOrNull { it?.title == selectedTabText }?.let {
            it.stats?.let { statList ->
                if (statList.isNotEmpty()) {
                    // is possession exist ?
                    val possessionStat = statList.firstOrNull { ve -> ve?.isPossession == true }
                    // Added only when this possession stat has non-null a and b, and the row shows
                    // this possession stat's values.
                    possessionStat?.let { posStat ->
                        posStat.let { homeAwayModel ->
                            homeAwayModel.a?.let { homeVal ->
                                homeAwayModel.b?.let { awayVal ->
                                    displayableList.add(StatProgressWithLabelRow(
                                            posStat.a ?: -1,
                                            posStat.b ?: -1,
                                            posStat.name ?: "",
                                            null
                                    ))
                                }
                            }
                        }
                    }
                    // generate stat
                    statList.forEach { stat ->
                        // a value of -1 marks a missing stat; null values are still shown
                        if (stat != null && stat.isPossession != true && stat.a != -1 && stat.b != -1) {
                            // Possession stats already appear as the labelled row above, so they
                            // are left out here; for example a=12 and b=8 give a home value of 12f
                            // and an away value of 8f.
                            displayableList.add(StatProgressRow(
                                    category = stat.name ?: "",
                                    homeValue = (stat.a ?: -1).toFloat(),
                                    awayValue = (stat.b ?: -1).toFloat()
                            ))
                        }
                    }
                }
            }
        }

        // Ad rows are appended only when ads are not blocked: a spacer, the MPU row, then another
        // spacer.
        if (!dataManager.isAdBlocked) {
            displayableList.add(EmptyRow())
            val admobHomeMpuUnitId = configHelper.config.AdmobHomeMpuUnitId
            val admostMatchMpuUnitId = configHelper.config.AdmostMatchMpuUnitId
            val dfpHomeMpuUnitId = configHelper.config.DfpHomeMpuUnitId
            val contentUrl = configHelper.config.contentUrl
            // The provider is chosen from the three configured unit ids and then asked for the id
            // that belongs to it, so the row gets a matching pair.
            val provider = AdsProvider.getProvider(dfpHomeMpuUnitId, admobHomeMpuUnitId, admostMatchMpuUnitId)
            // A missing content URL is passed as an empty string, and the MPU row has only a
            // bottom border.
            displayableList.add(generateAdsMpuRow(
                    provider,
                    contentUrl ?: "",
                    provider.getAdUnitId(dfpHomeMpuUnitId, admobHomeMpuUnitId, admostMatchMpuUnitId),
                    topBorder = false,
                    bottomBorder = true))
            displayableList.add(EmptyRow())
        }
        return displayableList
    }

    /**
     * Builds an MPU ad row tagged with the stats fragment's simple class name and the current
     * betting partner id converted to Int.
     */
    private fun generateAdsMpuRow(provider: AdsProvider, contentUrl: String, unitId: String, topBorder: Boolean, bottomBorder: Boolean): AdsMpuRow {
        val bettingPartnerId = bettingHelper.currentBettingPartnerId.toInt()
        return AdsMpuRow(provider, RugbyMatchStatsFragment::class.java.simpleName, null, unitId, contentUrl, bettingPartnerId, null, null, topBorder, bottomBorder)
    }
}
