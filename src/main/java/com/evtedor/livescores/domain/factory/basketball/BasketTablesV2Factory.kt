/*
 * Turns detailed standings tables into display content for three screens: a match, a team and a
 * competition. Each public entry point builds a list of team ids to highlight. It then passes
 * every table through the same private chain: table to content, its rankings to all/home/away row
 * lists, and each item to a row. The id list is the only state passed down, and a row is
 * highlighted when its team's id is in it. Null tables, rankings or items become dropped entries
 * or null fields, and a null or empty input list yields an empty result.
 */
package com.evtedor.livescores.domain.factory.basketball

import com.evtedor.livescores.data.entities.basketball.match.BasketMatch
import com.evtedor.livescores.data.entities.basketball.tables.tables_detailed.BasketFilterRankings
import com.evtedor.livescores.data.entities.basketball.tables.tables_detailed.TableItem
import com.evtedor.livescores.data.entities.basketball.tables.tables_detailed.TablesDetailed
import com.evtedor.livescores.data.entities.shared.team.Team
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContentV2
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRankingsContent
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContentV2
import com.evtedor.livescores.utils.StringUtils

object BasketTablesV2Factory {
    fun transformMatchTables(
            tablesDetaileds: List<TablesDetailed>?,
            basketMatch: BasketMatch?
    ): List<BasketTableContentV2> {

        val tableContentList = arrayListOf<BasketTableContentV2>()
        // Holds the ids of both sides of the match so rows for either team are highlighted. A
        // missing side is skipped, and a null match leaves the list empty so nothing is
        // highlighted.
        val teamIds = arrayListOf<String>()

        basketMatch?.let {
            it.homeTeam?.let { teamHome -> teamIds.add(teamHome.uuid) }
            it.awayTeam?.let { teamAway -> teamIds.add(teamAway.uuid) }
        }


        if (tablesDetaileds?.isNotEmpty() == true) {
            tablesDetaileds.forEach {
                // Tables that map to null are left out, so the result can be shorter than the
                // input list.
                transformTableContent(it, teamIds)?.also { tableContent ->
                    tableContentList.add(tableContent)
                }
            }
        }

        return tableContentList
    }

    fun transformTeamTables(
            tablesDetaileds: List<TablesDetailed>?,
            team: Team?
    ): List<BasketTableContentV2> {

        val teamIds = mutableListOf<String>()
        // Only a non-empty id is added; with a null team or blank id the list stays empty and no
        // row is highlighted.
        if (team != null && StringUtils.isNotNullOrEmpty(team.uuid)) {
            teamIds.add(team.uuid)
        }

        val tableContentList = arrayListOf<BasketTableContentV2>()
        if (tablesDetaileds?.isNotEmpty() == true) {
            tablesDetaileds.forEach {
                transformTableContent(it, teamIds)?.also { tableContent ->
                    tableContentList.add(tableContent)
                }
            }
        }

        return tableContentList
    }


    fun transformCompetitionTables(
            tablesDetailed: List<TablesDetailed>?
    ): List<BasketTableContentV2> {
        val tableContentList = arrayListOf<BasketTableContentV2>()
        if (tablesDetailed?.isNotEmpty() == true) {
            tablesDetailed.forEach {
                // Competition views highlight no team, so an empty id list is passed down.
                transformTableContent(it, emptyList())?.also { tableContent ->
                    tableContentList.add(tableContent)
                }
            }
        }

        return tableContentList
    }


    private fun transformTableContent(
            tablesDetailed: TablesDetailed?,
            teamIds: List<String>?
    ): BasketTableContentV2? {

        return if (tablesDetailed != null) {
            return BasketTableContentV2(
                    tablesDetailed.areaGroup?.type,
                    tablesDetailed.competition?.uuid,
                    tablesDetailed.name,
                    tablesDetailed.areaGroup?.name,
                    transformBasketRankingsContent(tablesDetailed.basketFilterRankings, teamIds)
            )
        } else {
            null
        }
    }

    private fun transformBasketRankingsContent(
            basketFilterRankings: BasketFilterRankings?,
            teamIds: List<String>?
    ): BasketTableRankingsContent? {
        // All three views share the same id list, so a highlighted team is highlighted in each of
        // them. Missing rankings make the table's whole rankings field null instead of three empty
        // lists.
        return if (basketFilterRankings != null) {
            BasketTableRankingsContent(
                    transformTableRows(basketFilterRankings.all, teamIds),
                    transformTableRows(basketFilterRankings.home, teamIds),
                    transformTableRows(basketFilterRankings.away, teamIds)
            )
        } else {
            null
        }
    }


    private fun transformTableRows(
            tableItems: List<TableItem>?,
            teamIds: List<String>?
    ): List<BasketTableRowContentV2> {
        val tableRows = arrayListOf<BasketTableRowContentV2>()

        // A null item list yields an empty row list rather than null, and null items are skipped.
        tableItems?.forEach {
            transformTableRow(it, teamIds)?.also { tableRowContent ->
                tableRows.add(tableRowContent)
            }
        }
        return tableRows
    }

    private fun transformTableRow(
            tableItem: TableItem?,
            teamIds: List<String>?
    ): BasketTableRowContentV2? {
        // team is highlighted ?
        val isHighlighted = tableItem?.team?.let {
            // When teamIds is null, contains gives a nullable Boolean, and the elvis turns that
            // case and a missing team into false. Example: ids [A, B] and a row for team B gives
            // true, while a row for team C gives false.
            teamIds?.contains(it.uuid)
        } ?: false

        return tableItem?.let {
            // Numeric fields are turned into strings here, so the row holds display-ready text.
            // The team object itself is also passed along next to its name and id.
            BasketTableRowContentV2(
                    it.rank.toString(),
                    it.team?.displayName,
                    it.team?.uuid,
                    it.matchesPlayed.toString(),
                    it.matchesWon.toString(),
                    it.matchesLost.toString(),
                    it.pointsScored.toString(),
                    it.pointsConceded.toString(),
                    it.average.toString(),
                    it.winPercentage.toString(),
                    it.average.toString(),
                    it.pts.toString(),
                    isHighlighted,
                    it.zone,
                    it.team
            )
        }
    }

}
