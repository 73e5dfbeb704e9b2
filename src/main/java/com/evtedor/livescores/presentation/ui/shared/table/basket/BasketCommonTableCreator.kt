/*
 * Turns basketball standings and gamesets into the flat list of row objects that a table screen
 * renders. The two table builders share the same pattern: pick the rows that match the
 * home/away/all filter, then emit an optional group title, a header, one row per team, spacer rows
 * and, for full tables, a colour legend built from the teams' zones. The group-title choice is
 * shared through two private helpers. The fixture builder is independent: it appends the active
 * gameset's matches and, when one exists, the matches of the gameset just before it.
 */
package com.evtedor.livescores.presentation.ui.shared.table.basket

import android.content.Context
import com.evtedor.livescores.data.entities.basketball.competition.BasketGamesets
import com.evtedor.livescores.data.entities.basketball.tables.tables_detailed.Zone
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContentV2
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContentV2
import com.evtedor.livescores.domain.capabilities.football.table.TableZoneContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.competition.fixture.row.BasketCompetitionFixtureRow
import com.evtedor.livescores.presentation.ui.shared.date.row.DateRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.table.delegate.GenericTableFilterDelegate.EnumFilter
import com.evtedor.livescores.presentation.ui.shared.table.row.BasketTableHeaderRow
import com.evtedor.livescores.presentation.ui.shared.table.row.BasketTableRowV2
import com.evtedor.livescores.presentation.ui.shared.table.row.TableFilterRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableLegendRow
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

object BasketCommonTableCreator {

    private val displayFormatter = DateTimeFormat.forPattern("d MMMM yyyy - EEEE ").withZone(DateTimeZone.getDefault())
    private val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZone(DateTimeZone.getDefault())
    private var gamesetsContents: List<BasketGamesets>? = null

    /**
     * Appends to the caller's list rather than returning a new one. Each entry of
     * basketTableContents yields its own block, and blocks follow one another with only the two
     * spacer rows each block ends with.
     */
    fun createTablesForV2(basketTableContents: List<BasketTableContentV2>, enumFilter: EnumFilter, displayableItems: MutableList<DisplayableItem>) {
        var isPointAvailable: Boolean

        // One filter row is added ahead of all tables, even when basketTableContents is empty.
        displayableItems.add(TableFilterRow())

        basketTableContents.forEachIndexed { _, basketTableContentV2 ->
            val generalTableContents: MutableList<BasketTableRowContentV2> = ArrayList()

            // Any filter value other than ALL_GAMES, HOME or AWAY leaves the list empty, so that
            // block still gets a header and spacers but no team rows.
            when (enumFilter) {
                EnumFilter.ALL_GAMES -> {
                    basketTableContentV2.rankingsContent?.totalTable?.let {
                        generalTableContents.addAll(it)
                    }
                }
                EnumFilter.HOME -> {
                    basketTableContentV2.rankingsContent?.homeTable?.let {
                        generalTableContents.addAll(it)
                    }
                }
                EnumFilter.AWAY -> {
                    basketTableContentV2.rankingsContent?.awayTable?.let {
                        generalTableContents.addAll(it)
                    }
                }
                else -> {
                }
            }

            val listZone: MutableList<Zone> = ArrayList()

            isPointAvailable = false
            for (basketTableRowContentV2 in generalTableContents) {
                // Points are held as strings; the column counts as available as soon as any row
                // has a value other than "0" or "null". For example, rows with "0", "null" and
                // "12" give true.
                if (basketTableRowContentV2.points != "0" && basketTableRowContentV2.points != "null") {
                    isPointAvailable = true
                }
            }

            // A single-row table is titled with both competition and group name. Otherwise a title
            // appears only when the group name is non-empty.
            if (generalTableContents.size == 1) {
                displayableItems.add(TableGroupRow(basketTableContentV2.competitionName, basketTableContentV2.groupName, 0, 0))
            } else if (hasGroupName(basketTableContentV2)) {
                displayableItems.add(TableGroupRow(getGroupName(basketTableContentV2)))
            }
            displayableItems.add(BasketTableHeaderRow(isPointAvailable))

            var lastZoneColor = ""
            // Each row is flagged when it is the last of its table. Rows that carry a zone also
            // record it for the legend, in table order.
            generalTableContents.forEachIndexed { index, basketTableRowContent ->

                val isLastIndex = index == generalTableContents.size - 1

                if (basketTableRowContent.zone?.color != lastZoneColor) {
                    displayableItems.add(BasketTableRowV2(basketTableRowContent, isPointAvailable, null, isLastIndex))
                } else {
                    displayableItems.add(BasketTableRowV2(basketTableRowContent, isPointAvailable, null, isLastIndex))
                }

                if (basketTableRowContent.zone != null) {
                    // A row whose zone is present must also have a colour, because the !! throws
                    // on a null colour.
                    lastZoneColor = basketTableRowContent.zone?.color!!
                    listZone.add(basketTableRowContent.zone!!)
                }
            }
            displayableItems.add(EmptyRow())
            displayableItems.add(EmptyRow())

            val tableZoneContents: MutableList<TableZoneContent> = ArrayList()
            var zoneColor = ""
            // Only consecutive repeats of a colour are merged into one legend entry. Zone colours
            // red, red, blue, red produce legends red, blue, red. Transparent zones and zones
            // without a name add no entry, and a skipped nameless zone does not update zoneColor.
            for (zone in listZone) {
                if (zone.color != zoneColor && zone.isNotTransparencyColor()) {
                    if (zone.name.isNullOrEmpty()) continue
                    val tableZoneContent =
                        TableZoneContent.Builder().setColor(zone.color).setCompetitionName(zone.name).setCompetitionCode(zone.rankId).build()

                    tableZoneContents.add(tableZoneContent)
                    zoneColor = tableZoneContent.color
                }
            }

            var isFirstLegend = true
            // Only the first legend row gets isFirstLegend true, and only the final one gets
            // isLastItem true.
            tableZoneContents.forEachIndexed { index, tableZoneContent ->
                val isLastItem = index == tableZoneContents.size - 1
                displayableItems.add(TableLegendRow(isFirstLegend, tableZoneContent, isLastItem))
                isFirstLegend = false
            }
        }
    }

    /**
     * Builds and returns a new list, and passes imageUrl into every team row. With ALL_GAMES it
     * matches createTablesForV2 and adds a legend. With HOME or AWAY it shows the single chosen
     * table with no legend.
     */
    fun createTablesForV2TeamPage(basketTableContents: List<BasketTableContentV2>, enumFilter: EnumFilter, imageUrl: String?): List<DisplayableItem> {
        val displayableItems: MutableList<DisplayableItem> = ArrayList()
        var isPointAvailable: Boolean
        // Set once a full table has been emitted, so that each later full table is separated from
        // the previous one by two extra spacer rows.
        var isDisplayTableCreated = false

        displayableItems.add(TableFilterRow())

        basketTableContents.forEachIndexed { _, basketTableContentV2 ->
            val generalTableTotals: MutableList<BasketTableRowContentV2> = ArrayList()
            var generalTableHome: MutableList<BasketTableRowContentV2> = ArrayList()
            val generalTableAway: MutableList<BasketTableRowContentV2> = ArrayList()

            basketTableContentV2.rankingsContent?.totalTable?.let {
                generalTableTotals.addAll(it)
            }

            basketTableContentV2.rankingsContent?.homeTable?.let {
                generalTableHome.addAll(it)
            }

            basketTableContentV2.rankingsContent?.awayTable?.let {
                generalTableAway.addAll(it)
            }

            if (enumFilter == EnumFilter.ALL_GAMES) {
                val listZone: MutableList<Zone> = ArrayList()
                isPointAvailable = false
                for (basketTableRowContentV2 in generalTableTotals) {
                    // The flag ends up with the isPointAvailable of the last row in the totals
                    // list, or false when the list is empty.
                    isPointAvailable = basketTableRowContentV2.isPointAvailable
                }

                if (isDisplayTableCreated) {
                    displayableItems.add(EmptyRow())
                    displayableItems.add(EmptyRow())
                }

                if (generalTableTotals.size == 1) {
                    displayableItems.add(TableGroupRow(basketTableContentV2.competitionName, basketTableContentV2.groupName, 0, 0))
                } else if (hasGroupName(basketTableContentV2)) {
                    displayableItems.add(TableGroupRow(getGroupName(basketTableContentV2)))
                }
                displayableItems.add(BasketTableHeaderRow(isPointAvailable))

                var lastZoneColor = ""
                generalTableTotals.forEachIndexed { index, basketTableRowContent ->
                    val isLastIndex = index == generalTableTotals.size - 1
                    if (basketTableRowContent.zone?.color != lastZoneColor) {
                        displayableItems.add(BasketTableRowV2(basketTableRowContent, isPointAvailable, imageUrl, isLastIndex))
                    } else {
                        displayableItems.add(BasketTableRowV2(basketTableRowContent, isPointAvailable, imageUrl, isLastIndex))
                    }

                    if (basketTableRowContent.zone != null) {
                        lastZoneColor = basketTableRowContent.zone?.color!!
                        listZone.add(basketTableRowContent.zone!!)
                    }
                }
                displayableItems.add(EmptyRow())
                displayableItems.add(EmptyRow())

                val tableZoneContents: MutableList<TableZoneContent> = ArrayList()
                var zoneColor = ""
                for (zone in listZone) {
                    if (zone.color != zoneColor && zone.isNotTransparencyColor()) {
                        if (zone.name.isNullOrEmpty()) continue
                        val tableZoneContent =
                            TableZoneContent.Builder().setColor(zone.color).setCompetitionName(zone.name).setCompetitionCode(zone.rankId).build()

                        tableZoneContents.add(tableZoneContent)
                        zoneColor = tableZoneContent.color
                    }
                }

                var isFirstLegend = true
                tableZoneContents.forEachIndexed { index, tableZoneContent ->
                    val isLastItem = index == tableZoneContents.size - 1
                    displayableItems.add(TableLegendRow(isFirstLegend, tableZoneContent, isLastItem))
                    isFirstLegend = false
                }

                isDisplayTableCreated = true
            } else {
                // Any filter other than HOME shows the away table
                if (enumFilter != EnumFilter.HOME) {
                    // The var is rebound to the away list, so all the code below reads whichever
                    // table the filter selected.
                    generalTableHome = generalTableAway
                }

                isPointAvailable = false
                for (basketTableRowContentV2 in generalTableHome) {
                    isPointAvailable = basketTableRowContentV2.isPointAvailable
                }
                if (generalTableHome.size == 1) {
                    displayableItems.add(TableGroupRow(basketTableContentV2.competitionName, basketTableContentV2.groupName, 0, 0))
                } else if (hasGroupName(basketTableContentV2)) {
                    displayableItems.add(TableGroupRow(getGroupName(basketTableContentV2)))
                }
                displayableItems.add(BasketTableHeaderRow(isPointAvailable))

                generalTableHome.forEachIndexed { index, basketTableRowContent ->
                    if (basketTableRowContent.zone != null) basketTableRowContent.zone!!.color = null
                    val isLastIndex = index == generalTableHome.size - 1

                    displayableItems.add(BasketTableRowV2(basketTableRowContent, isPointAvailable, imageUrl, isLastIndex))
                }
                displayableItems.add(EmptyRow())
                displayableItems.add(EmptyRow())
            }
        }
        return displayableItems
    }

    /**
     * True only for a non-null, non-empty group name.
     */
    private fun hasGroupName(basketTableContentV2: BasketTableContentV2): Boolean {
        return !basketTableContentV2.groupName.isNullOrEmpty()
    }

    /**
     * Division and unknown tables always use the competition name. The string template turns a
     * null name into the text "null". Other types prefer a non-empty group name and otherwise fall
     * back to the competition name.
     */
    private fun getGroupName(basketTableContentV2: BasketTableContentV2): String {
        return when (basketTableContentV2.type) {
            BasketTableContentV2.Type.DIVISION,
            BasketTableContentV2.Type.UNKNOWN -> {
                "${basketTableContentV2.competitionName}"
            }
            else -> {
                if (!basketTableContentV2.groupName.isNullOrEmpty()) {
                    return basketTableContentV2.groupName.toString()
                }
                return basketTableContentV2.competitionName.toString()
            }
        }
    }

    /**
     * Appends nothing unless some gameset is active. With an active gameset at index 3, the
     * matches from index 3 are listed under the fixtures heading, then the matches from index 2
     * under the results heading.
     */
    fun createFixtureForTable(context: Context, gamesetsContents: List<BasketGamesets>, displayableItems: MutableList<DisplayableItem>, bookmakerOddsContents: List<BasketMatchContent>?, languageHelper: LanguageHelper) {

        // Only the first gameset with active set is used; the result is -1 when none is active.
        val positionToDisplay = gamesetsContents.indexOfFirst { it.active }

        // This object is a singleton, so the field holds the list from the most recent call for as
        // long as the process lives.
        BasketCommonTableCreator.gamesetsContents = gamesetsContents

        if (positionToDisplay != -1) {
            val currentGamesetsContent = gamesetsContents[positionToDisplay]

            displayableItems.add(EmptyRow())

            // Upcoming Matches
            displayableItems.add(DateRow(languageHelper.getStrKey("fixtures_lower")))

            BasketCompetitionFixtureRow.CREATOR.apply {
                currentGamesetsContent.matches?.let { matches ->
                    matches.forEachIndexed { index, fixtureBasketMatchContent ->
                        val isLastItem = index == matches.size - 1

                        // The sixth argument is true for odd indices, which alternates the rows:
                        // indices 0, 1, 2 give false, true, false. The last match of the gameset
                        // is flagged through isLastItem.
                        displayableItems.add(BasketCompetitionFixtureRow(fixtureBasketMatchContent, false, false, false, true, index % 2 != 0, isLastItem))
                    }
                }
            }

            // On affiche le résultat une fois le gameset terminé
            if (positionToDisplay > 0) {
                // The previous gameset is taken by position, not by date or state. Results are
                // shown only when the active gameset is not the first one.
                val lastGamesetsContent = gamesetsContents[positionToDisplay - 1]
                displayableItems.add(EmptyRow())
                // Last Matches
                displayableItems.add(DateRow(languageHelper.getStrKey("resultats")))

                // A gameset whose matches are null still gets its spacer and heading, but no match
                // rows.
                lastGamesetsContent.matches?.let { matches ->
                    matches.forEachIndexed { index, fixtureBasketMatchContent ->
                        val isLastItem = index == matches.size - 1

                        displayableItems.add(BasketCompetitionFixtureRow(fixtureBasketMatchContent, false, false, false, true, index % 2 != 0, isLastItem))
                    }
                }
            }
        }
    }
}
