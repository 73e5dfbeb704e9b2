/*
 * Builds the rows of an area picker from the matches the fetcher holds, grouping matches by area
 * and counting the total and live matches in each. getMatchAreas reads the current selection from
 * the fetcher and caches its names and non-empty uuids. It then picks a branch by the home page's
 * retained sport filter and emits a selection row, a header row, an EMPTY_AREA row whose counts
 * cover every match of that sport, and one row per area. Single-sport rows are marked selected by
 * area name, while the football and basketball mix is marked by uuid. clearSelectedAreas stores a
 * selection holding only EMPTY_AREA in the fetcher and rebuilds the rows, and rows reach the view
 * only while it is bound.
 */
package com.evtedor.livescores.presentation.ui.football.areapicker

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.areapicker.row.AreaPickerHeaderRow
import com.evtedor.livescores.presentation.ui.football.areapicker.row.AreaPickerRow
import com.evtedor.livescores.presentation.ui.football.areapicker.row.AreaPickerSelectionRow
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.singleton.MatchesFetcher

class AreaPickerPresenter constructor(private val matchesSocketFetcher: MatchesFetcher,
                                      private val dataManager: DataManager,
                                      private val sportFilterProvider: SportFilterProvider) : BaseMvpPresenter<AreaPickerContract.View>() {

    /** The sport the home page keeps, whose matches the picker counts. */
    val sportFilter get() = sportFilterProvider.getHomePageRetainSportFilter(dataManager.globalAppSport)

    /**
     * Selection as last read from the fetcher; replaced on every getMatchAreas call and on
     * clearSelectedAreas.
     */
    private var selectedAreas = ArrayList<AreaContent>()
    /**
     * Names of the selected areas, used to mark football, basketball, volleyball and rugby rows as
     * selected.
     */
    private var selectedAreaNames = ArrayList<String>()
    /**
     * Uuids of the selected areas, used only by the mixed football and basketball rows; areas with
     * a null or empty uuid never appear here.
     */
    private var selectedAreaUuid = ArrayList<String>()

    /**
     * Rebuilds the list on every resume while a view is attached; setData checks binding again
     * before touching the view.
     */
    override fun resume() {

        if (isBoundToView) {
            getMatchAreas()
        }
    }

    override fun pause() {
    }


    /**
     * Must run before the get*AreaMatches helpers, because they read selectedAreaNames and
     * selectedAreaUuid, which are filled here.
     */
    fun getMatchAreas() {
        val areaData = mutableListOf<DisplayableItem>()

        selectedAreas = matchesSocketFetcher.selectedAreas
        // Fresh lists so names and uuids from an earlier call do not pile up across refreshes.
        selectedAreaNames = ArrayList()
        selectedAreaUuid = ArrayList()
        for (area in selectedAreas) {
            selectedAreaNames.add(area.name)
        }
        for (areaContent: AreaContent in selectedAreas) {
            if (!areaContent.uuid.isNullOrEmpty()) {
                selectedAreaUuid.add(areaContent.uuid)
            }
        }
        // True when the EMPTY_AREA entry is in the selection; decides whether the EMPTY_AREA row
        // shows as selected.
        val selectedAreaContent = selectedAreas.contains(AreaContent.EMPTY_AREA)

        // These two rows come first whatever the sport, so if no branch below matches the filter,
        // the view receives only them.
        areaData.add(AreaPickerSelectionRow)
        areaData.add(AreaPickerHeaderRow())

        // The filter is recomputed for each comparison instead of using the sportFilter property;
        // each branch reads only the fetcher lists for its own sport.
        if (sportFilterProvider.getHomePageRetainSportFilter(dataManager.globalAppSport) == SportFilter.FOOTBALL) {
            val footballMatches = matchesSocketFetcher.footballMatches

            // Counts span all football matches, e.g. 12 matches with 4 live give a row of 12 and
            // 4.
            val emptyAreaItem = AreaPickerRow(AreaContent.EMPTY_AREA,
                    footballMatches.size,
                    getFootballLiveCount(footballMatches),
                    selectedAreaContent)

            areaData.add(emptyAreaItem)
            areaData.addAll(getFootballAreaMatches(footballMatches))
        } else if (sportFilterProvider.getHomePageRetainSportFilter(dataManager.globalAppSport) == SportFilter.BASKETBALL) {
            val basketBallMatches = matchesSocketFetcher.basketballMatches

            val emptyAreaItem = AreaPickerRow(AreaContent.EMPTY_AREA,
                    basketBallMatches.size,
                    getBasketballLiveCount(basketBallMatches),
                    selectedAreaContent)

            areaData.add(emptyAreaItem)
            areaData.addAll(getBasketballAreaMatches(basketBallMatches))
        } else if (sportFilterProvider.getHomePageRetainSportFilter(dataManager.globalAppSport) == SportFilter.FOOTBALL_AND_BASKETBALL) {
            val footballMatches = matchesSocketFetcher.footballMatches
            val basketBallMatches = matchesSocketFetcher.basketballMatches

            // Sums both sports, e.g. 3 football matches with 1 live and 2 basketball matches with
            // 2 live give a row of 5 and 3.
            val emptyAreaItem = AreaPickerRow(AreaContent.EMPTY_AREA,
                    footballMatches.size + basketBallMatches.size,
                    getFootballLiveCount(footballMatches) + getBasketballLiveCount(basketBallMatches),
                    selectedAreaContent)
            areaData.add(emptyAreaItem)
            areaData.addAll(getFootballAndBasketballAreaMatches(footballMatches, basketBallMatches))

        } else if (sportFilterProvider.getHomePageRetainSportFilter(dataManager.globalAppSport)
                == SportFilter.VOLLEYBALL) {

            val volleyballMatches = matchesSocketFetcher.volleyballMatches

            val emptyAreaItem = AreaPickerRow(AreaContent.EMPTY_AREA,
                    volleyballMatches.size,
                    getVolleyballLiveCount(volleyballMatches),
                    selectedAreaContent)

            areaData.add(emptyAreaItem)
            areaData.addAll(getVolleyballAreaMatches(volleyballMatches))
        } else if (sportFilterProvider.getHomePageRetainSportFilter(dataManager.globalAppSport)
                == SportFilter.RUGBY) {

            val rugbyMatches = matchesSocketFetcher.rugbyMatches

            val emptyAreaItem = AreaPickerRow(AreaContent.EMPTY_AREA,
                    rugbyMatches.size,
                    getRugbyLiveCount(rugbyMatches),
                    selectedAreaContent)

            areaData.add(emptyAreaItem)
            areaData.addAll(getRugbyAreaMatches(rugbyMatches))
        }

        setData(areaData)
    }


    /**
     * Selection afterwards is only EMPTY_AREA; the fetcher is updated before the rebuild so
     * getMatchAreas reads the new selection back.
     */
    fun clearSelectedAreas() {
        selectedAreaNames = ArrayList()
        selectedAreaUuid = ArrayList()
        selectedAreas = ArrayList()
        selectedAreas.add(AreaContent.EMPTY_AREA)
        matchesSocketFetcher.setSelectedAreas(selectedAreas)
        getMatchAreas()
    }


    /**
     * One row per distinct areaId in first-seen order, since groupBy keeps encounter order; the
     * area shown is taken from the group's first match.
     */
    private fun getFootballAreaMatches(footballMatches: List<MatchContent>): List<DisplayableItem> {
        val footballAreaMatches = mutableListOf<DisplayableItem>()
        val map = footballMatches.groupBy { matchContent -> matchContent.areaId }
        for ((_, matches) in map) {
            val areaContent = getFootballArea(matches)

            // Matching is by name, so two area ids sharing a selected name would both show as
            // selected.
            if (selectedAreaNames.contains(areaContent.name)) {
                footballAreaMatches.add(AreaPickerRow(areaContent, matches.size, getFootballLiveCount(matches), true))
            } else {
                footballAreaMatches.add(AreaPickerRow(areaContent, matches.size, getFootballLiveCount(matches), false))
            }
        }
        return footballAreaMatches
    }

    private fun getBasketballAreaMatches(basketballMatches: List<BasketMatchContent>): List<DisplayableItem> {
        val basketballAreaMatches = mutableListOf<DisplayableItem>()
        // Basketball groups by areaUuid, unlike football, which groups by areaId.
        val map = basketballMatches.groupBy { basketMatchContent: BasketMatchContent -> basketMatchContent.areaUuid }
        for ((_, matches) in map) {
            val areaContent = getBasketballArea(matches)

            if (selectedAreaNames.contains(areaContent.name)) {
                basketballAreaMatches.add(
                        AreaPickerRow(areaContent, matches.size, getBasketballLiveCount(matches), true))
            } else {
                basketballAreaMatches.add(
                        AreaPickerRow(areaContent, matches.size, getBasketballLiveCount(matches), false))
            }
        }
        return basketballAreaMatches
    }

    private fun getFootballAndBasketballAreaMatches(footBallMatches: List<MatchContent>,
                                                    basketBallMatches: List<BasketMatchContent>): List<DisplayableItem> {

        // Both sports are keyed by areaUuid here, so football and basketball matches of the same
        // area merge into one row.
        val footBallAreaAndMatches = footBallMatches.groupBy { matchContent: MatchContent -> matchContent.areaUuid }

        val basketAreaAndMatches = basketBallMatches.groupBy { basketMatchContent: BasketMatchContent -> basketMatchContent.areaUuid }

        return footBallAreaAndMatches.asSequence()
                .plus(basketAreaAndMatches.asSequence())
                .groupBy({ it.key }, { it.value })
                .map {
                    val mixedFootballAndBasketBall = it.value.flatten()
                    val totalMatchSize = mixedFootballAndBasketBall.filterIsInstance<MatchContent>().size +
                            mixedFootballAndBasketBall.filterIsInstance<BasketMatchContent>().size

                    val totalLiveSize = getFootballLiveCount(mixedFootballAndBasketBall
                            .filterIsInstance<MatchContent>()) + getBasketballLiveCount(mixedFootballAndBasketBall
                            .filterIsInstance<BasketMatchContent>())


                    // Each call gets an empty list when its sport has no match for this uuid; the
                    // area built from it then has null fields.
                    val preferredFootballArea = getFootballArea(mixedFootballAndBasketBall.filterIsInstance<MatchContent>())
                    val preferredBasketballArea = getBasketballArea(mixedFootballAndBasketBall.filterIsInstance<BasketMatchContent>())

                    var areaContentPreferred: AreaContent = preferredFootballArea

                    // Prefers the football area and falls back to the basketball one when the
                    // football side has no uuid, including when it had no matches.
                    if (preferredFootballArea.uuid.isNullOrEmpty()) {
                        areaContentPreferred = preferredBasketballArea
                    }

                    // Selection here is by uuid, unlike the single-sport lists, which compare
                    // names.
                    if (selectedAreaUuid.contains(areaContentPreferred.uuid)) {
                        AreaPickerRow(areaContentPreferred, totalMatchSize, totalLiveSize, true)
                    } else {
                        AreaPickerRow(areaContentPreferred, totalMatchSize, totalLiveSize, false)
                    }
                }
    }

    private fun getVolleyballAreaMatches(volleyballMatches: List<VolleyballMatchContent>): List<DisplayableItem> {
        val volleyballAreaMatches = mutableListOf<DisplayableItem>()
        // Volleyball groups by mAreaId, but the row's area uuid comes from the first match's
        // competitionContent.
        val map = volleyballMatches.groupBy { volleyballMatchContent -> volleyballMatchContent.mAreaId }
        for ((_, matches) in map) {
            val areaContent = getVolleyballArea(matches)

            if (selectedAreaNames.contains(areaContent.name)) {
                volleyballAreaMatches.add(
                        AreaPickerRow(areaContent, matches.size, getVolleyballLiveCount(matches), true))
            } else {
                volleyballAreaMatches.add(
                        AreaPickerRow(areaContent, matches.size, getVolleyballLiveCount(matches), false))
            }
        }
        return volleyballAreaMatches
    }

    private fun getRugbyAreaMatches(rugbyMatches: List<RugbyMatchContent>): List<DisplayableItem> {
        val rugbyAreaMatches = mutableListOf<DisplayableItem>()
        // Grouped and built in the same way as volleyball, by mAreaId with the area taken from
        // competitionContent.
        val map = rugbyMatches.groupBy { rugbyMatchContent -> rugbyMatchContent.mAreaId }
        for ((_, matches) in map) {
            val areaContent = getRugbyArea(matches)

            if (selectedAreaNames.contains(areaContent.name)) {
                rugbyAreaMatches.add(
                        AreaPickerRow(areaContent, matches.size, getRugbyLiveCount(matches), true))
            } else {
                rugbyAreaMatches.add(
                        AreaPickerRow(areaContent, matches.size, getRugbyLiveCount(matches), false))
            }
        }
        return rugbyAreaMatches
    }

    /**
     * Number of matches whose status reports live; an empty list gives 0.
     */
    private fun getFootballLiveCount(footballMatches: List<MatchContent>): Int {
        return footballMatches.filter { matchContent ->
            matchContent.matchStatus.isLive
        }.size
    }

    private fun getBasketballLiveCount(basketballMatches: List<BasketMatchContent>): Int {
        return basketballMatches.filter { basketMatchContent: BasketMatchContent ->
            basketMatchContent.basketMatchStatus.isLive
        }.size
    }

    private fun getVolleyballLiveCount(volleyballMatches: List<VolleyballMatchContent>): Int {
        return volleyballMatches.filter { volleyballMatchContent: VolleyballMatchContent ->
            volleyballMatchContent.status.isLive()
        }.size
    }

    private fun getRugbyLiveCount(rugbyMatches: List<RugbyMatchContent>): Int {
        return rugbyMatches.filter { rugbyMatchContent: RugbyMatchContent ->
            rugbyMatchContent.status.isLive
        }.size
    }

    /**
     * Id, uuid and name all come from the first match only; an empty list passes null for every
     * field to the builder.
     */
    private fun getFootballArea(matches: List<MatchContent>): AreaContent {
        return AreaContent.Builder().setId(matches.firstOrNull()?.areaId)
                .setUuid(matches.firstOrNull()?.areaUuid)
                .setName(matches.firstOrNull()?.areaName).build()
    }

    /**
     * No id is set for basketball areas, only uuid and name.
     */
    private fun getBasketballArea(matches: List<BasketMatchContent>): AreaContent {
        return AreaContent.Builder()
                .setUuid(matches.firstOrNull()?.areaUuid)
                .setName(matches.firstOrNull()?.areaName).build()
    }

    /**
     * The competition's areaId is stored as the area uuid.
     */
    private fun getVolleyballArea(matches: List<VolleyballMatchContent>): AreaContent {
        return AreaContent.Builder()
                .setUuid(matches.firstOrNull()?.competitionContent?.areaId)
                .setName(matches.firstOrNull()?.competitionContent?.areaName).build()
    }

    private fun getRugbyArea(matches: List<RugbyMatchContent>): AreaContent {
        return AreaContent.Builder()
                .setUuid(matches.firstOrNull()?.competitionContent?.areaId)
                .setName(matches.firstOrNull()?.competitionContent?.areaName).build()
    }

    /**
     * No-op while unbound; otherwise hands over the rows, then hides the error, shows content and
     * hides the loading state in that order.
     */
    private fun setData(areaItems: List<DisplayableItem>) {
        if (isBoundToView) {
            view.setData(areaItems)
            view.hideError()
            view.showContent()
            view.hideLoading()
        }
    }
}
