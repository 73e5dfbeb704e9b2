/*
 * Turns a team's basketball season data into a flat list of display rows for a matches screen, in
 * one of two layouts. sortByCompetition keeps the input grouping, with a title row per competition
 * and round headers inside it. sortByDate flattens every competition's matches into season/match
 * pairs and sorts them by date. It then emits title and round headers whenever the competition or
 * round changes, and also returns the row to scroll to. Both paths end in
 * buildMatchesWithFilterItem, which puts a filter row at position 0; the object holds no state
 * between calls.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.matches

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus
import com.evtedor.livescores.domain.factory.basketball.match.BasketMatchFactory
import com.evtedor.livescores.data.entities.basketball.match.MatchForSeason
import com.evtedor.livescores.data.entities.basketball.match.SeasonMatch
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.team.matches.row.BasketTeamMatchRow
import com.evtedor.livescores.presentation.ui.basketball.team.matches.row.BasketTeamMatchesCompetitionRow
import com.evtedor.livescores.presentation.ui.football.team.matches.row.TeamMatchFilterRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionGroupRow
import java.util.Calendar
import kotlin.math.abs

object BasketTeamMatchesBuilder {

    /**
     * Emits one competition title row followed by its match rows for each season that has a
     * non-null match list. Null or empty input, or an empty teamId, yields only the filter row.
     */
    internal fun buildTeamAllMatchesRow(matches: List<SeasonMatch>?, teamId: String) : List<DisplayableItem> {
        val teamBundleDataArray : MutableList<DisplayableItem> = ArrayList()

        if (matches != null && !matches.isEmpty() && !teamId.isEmpty()) {
            matches.forEach {competition ->
                if (competition.matches != null) {
                    teamBundleDataArray.add(buildTeamTitleRow(generateTitle(competition), competition.area?.uuid!!, competition.competitionUuid!! ))
                    teamBundleDataArray.addAll(matchRowBuilder(competition.matches!!, teamId))
                }
            }
        }
        // The TeamMatchFilterRow(false, false) placed here is swapped for a default one when this
        // is called through sortByCompetition.
        return buildMatchesWithFilterItem({ teamBundleDataArray }, { TeamMatchFilterRow(false, false) })
    }

    internal fun buildTeamAllMatchesRowByDate(matches: List<BasketMatchContent>, teamId: String) : List<DisplayableItem> {
        val dataArray : MutableList<DisplayableItem> = ArrayList()
        // Sorting merges all competitions into one timeline, so the same competition can reappear
        // later and get a fresh title row.
        val sorted = matches.sortedBy { it.match.parsedMatchDate }
        var previousCompetition = ""
        var previousMatchRound = ""
        sorted.forEachIndexed { index, matchDto ->
            dataArray.run {
                // Compares against the previous sorted match only, so a competition gets a title
                // row each time its run is broken by another competition.
                if (previousCompetition != matchDto.season.competitionUuid) {
                    val title = generateTitle(matchDto.season)
                    add(buildTeamTitleRow(title, matchDto.season.area?.uuid!!, matchDto.season.competitionUuid!!))
                }
                // A new competition always opens a round header, even with a repeated round name.
                if (previousCompetition != matchDto.season.competitionUuid || previousMatchRound != matchDto.match.roundName) {
                    add(FootballCompetitionGroupRow(matchDto.match.roundName))
                }
                // A null round is stored as "", so a later null round still differs from it and
                // gets its own header.
                previousMatchRound = matchDto.match.roundName ?: ""
                // True when the next match belongs to a different competition or there is no next
                // match. For competitions A, A, B, the flags are false, true, true.
                val isLastMatch = (sorted.getOrNull(index + 1)?.let {
                    matchDto.season.competitionUuid == it.season.competitionUuid
                } ?: false).not()
                // Odd/even striping follows the global sorted index, not the position within a
                // competition, and the same flag serves as both last-match and last-in-group.
                add(buildMatchRow(matchDto.match, isLastMatch, index % 2 != 0, teamId, isLastMatch))
                previousCompetition = matchDto.season.competitionUuid ?: ""
            }
        }
        return buildMatchesWithFilterItem({ dataArray }, { TeamMatchFilterRow() })
    }

    /**
     * For area "Spain" and competition "ACB" this returns "Spain - ACB". With no area name it
     * returns "ACB", and with no competition name it returns "".
     */
    private fun generateTitle(matches: SeasonMatch): String {
        val area = matches.area
        val countryName = area?.name ?: ""

        return when (matches.competitionName) {
            null -> ""
            else -> if (countryName.length > 0)  countryName + " - " + matches.competitionName else matches.competitionName ?: ""
        }
    }

    private fun buildTeamTitleRow(titleRow: String, areaUuid: String, competitionUuid: String): BasketTeamMatchesCompetitionRow {
        return BasketTeamMatchesCompetitionRow(titleRow, areaUuid, competitionUuid)
    }

    /**
     * Expects matches already ordered by round, since a header is added whenever the round name
     * differs from the one just seen.
     */
    private fun matchRowBuilder(matches: List<MatchForSeason>, teamId: String): ArrayList<DisplayableItem> {
        var roundName = ""
        val dataArray = ArrayList<DisplayableItem>()
        matches.forEachIndexed { index, match ->

            if (roundName != match.roundName) dataArray.add(FootballCompetitionGroupRow(match.roundName))
            roundName = match.roundName ?: ""
            val isLastMatch = index == matches.lastIndex
            // For rounds R1, R1, R2 this gives false, true, true, whereas isLastMatch is true only
            // for the final element.
            val isLastInGroup = matches.getOrNull(index + 1)?.let { match.roundName != it.roundName } ?: true
            dataArray.add(buildMatchRow(match, isLastMatch, index % 2 != 0, teamId, isLastInGroup))
        }
        return dataArray
    }

    private fun buildMatchRow(matchForSeason: MatchForSeason,
                               isLastMatch: Boolean,
                               odd: Boolean,
                               teamId: String?,
                               isLastInGroup: Boolean): BasketTeamMatchRow {
        return BasketTeamMatchRow(matchForSeason, false, teamId ?: "", isLastMatch, false, odd, isLastInGroup)
    }

    /**
     * Works on a copy, removes the first existing filter row if any, and inserts the new one at
     * index 0. Calling it on its own output therefore replaces the filter row rather than
     * duplicating it.
     */
    private fun buildMatchesWithFilterItem(
        displayables: () -> List<DisplayableItem>,
        filterRow: () -> TeamMatchFilterRow
    ) = displayables().toMutableList().apply {
        find { it is TeamMatchFilterRow }?.let {
            remove(it)
        }
        add(0, filterRow())
    }

    fun sortByDate(seasonMatches: List<SeasonMatch>, teamUuid: String): BasketMappedDisplayContent {
        val matches = createForBasketMatchContent(seasonMatches)
        // The inner builder already adds a filter row, and this outer call replaces it with a
        // default TeamMatchFilterRow().
        val displayItems = buildMatchesWithFilterItem({ buildTeamAllMatchesRowByDate(matches, teamUuid) }, { TeamMatchFilterRow() })
        return BasketMappedDisplayContent(displayItems, findNearestActiveMatchIndex(matches, displayItems))
    }

    fun sortByCompetition(seasonMatches: List<SeasonMatch>, teamUuid: String): BasketMappedDisplayContent {
        val displayItems = buildMatchesWithFilterItem({ buildTeamAllMatchesRow(seasonMatches, teamUuid) }, { TeamMatchFilterRow() })
        // Competition layout never requests an initial scroll position.
        return BasketMappedDisplayContent(displayItems, -1)
    }

    /**
     * Pairs each match with its parent season, so the date layout can still reach the competition
     * data after sorting. Seasons with a null match list contribute nothing.
     */
    private fun createForBasketMatchContent(seasonMatches: List<SeasonMatch>): List<BasketMatchContent> {
        val list = arrayListOf<BasketMatchContent>()
        seasonMatches.forEach { season ->
            season.matches?.forEach { matchForSeason ->
                list.add(BasketMatchContent(season, matchForSeason))
            }
        }
        return list
    }

    // Row index of the match closest to now, or -1 when no match is still to be played.
    private fun findNearestActiveMatchIndex(matches: List<BasketMatchContent>, listItems: List<DisplayableItem>): Int {
        // The outer loop only checks whether any match is pre-match, and it returns on the first
        // such match, so the nearest-match search runs at most once.
        if (matches.isNotEmpty()) {
            matches.forEach { match ->
                val status = BasketMatchFactory.getMatchStatus(match.match)
                if (isPreMatch(status)) {
                    // The distance search covers every match, finished ones included, not just
                    // pre-match ones.
                    val now = Calendar.getInstance().time.time
                    var neededMatch: BasketMatchContent? = null
                    matches.iterator().also {
                        if (it.hasNext()) {
                            neededMatch = it.next()
                            if (it.hasNext()) {
                                // The first match seeds the best distance. Because the comparison
                                // is strict, ties keep the earlier match in the unsorted flattened
                                // order. Example: with now = 1000 and dates 400, 1300, 2000, the
                                // distances are 600, 300 and 1000, so the match at 1300 is picked.
                                var tempTime = abs(neededMatch!!.match.parsedMatchDate.time - now)
                                it.forEach { matchContent ->
                                    val tempChangedTime =
                                            abs(matchContent.match.parsedMatchDate.time - now)
                                    if (tempTime > tempChangedTime) {
                                        neededMatch = matchContent
                                        tempTime = tempChangedTime
                                    }
                                }
                            }
                        }
                    }
                    val neededUuid = neededMatch?.match?.uuid ?: ""
                    neededMatch?.let {
                        // Searches the built rows by match uuid rather than reusing the match
                        // index, since title, round and filter rows shift the positions.
                        return listItems.indices.findLast {
                            val item = listItems[it]
                            item is BasketTeamMatchRow && item.matchForSeason.uuid == neededUuid
                        } ?: -1
                    }
                    return -1
                }
            }
        }
        return -1
    }

    /**
     * Six statuses count as not yet started; any other status means the match is live or finished.
     */
    fun isPreMatch(status: BasketMatchStatus): Boolean {
        return status == BasketMatchStatus.PRE_GAME || status == BasketMatchStatus.PRE_MATCH_TWELVE_MONTH ||
                status == BasketMatchStatus.PRE_MATCH_BEFORE_TODAY || status == BasketMatchStatus.PRE_MATCH_TODAY ||
                status == BasketMatchStatus.PRE_MATCH_THREE_HOURS || status == BasketMatchStatus.PRE_MATCH_KICK_OFF
    }
}
