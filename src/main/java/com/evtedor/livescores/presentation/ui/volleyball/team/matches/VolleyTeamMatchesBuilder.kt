/*
 * Turns a team's volleyball competition, round and match tree into a flat list of display rows, in
 * one of two orders. sortByCompetition keeps the source nesting: a competition row, then for each
 * round a round row and its match rows. sortByDate first flattens every match into
 * VolleyballMatchContent, sorts the matches by parsed date and adds a header whenever the
 * competition or round changes. Both paths end in buildMatchesWithFilterItem, which puts its own
 * filter row at index 0. The date path also returns the row index of the match nearest to now.
 */
package com.evtedor.livescores.presentation.ui.volleyball.team.matches

import com.evtedor.livescores.data.entities.volleyball.team.fixture.Matche
import com.evtedor.livescores.data.entities.volleyball.team.fixture.VolleyballTeamStandingAndFixture
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.matches.row.TeamMatchFilterRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionGroupRow
import com.evtedor.livescores.presentation.ui.volleyball.team.matches.row.VolleyTeamMatchRow
import com.evtedor.livescores.presentation.ui.volleyball.team.matches.row.VolleyTeamMatchesCompetitionRow
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

object VolleyTeamMatchesBuilder {

    /**
     * Shared parser for match dateTime strings, using the device's default locale and time zone;
     * getParsedMatchDate turns text it cannot parse into the epoch.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    internal fun buildTeamAllMatchesRow(teamStandingAndFixtureContent: VolleyballTeamStandingAndFixture,
                                        teamUuid: String): List<DisplayableItem> {
        val itemList = mutableListOf<DisplayableItem>()
        // A null or empty competition list, or an empty team id, yields only the filter row.
        if (!teamStandingAndFixtureContent.competitions.isNullOrEmpty() && teamUuid.isNotEmpty()) {
            // Null competitions, and competitions whose rounds are null, are skipped without a
            // title row.
            teamStandingAndFixtureContent.competitions?.forEach { competition ->
                competition?.rounds?.let { rounds ->
                    itemList.add(buildTeamTitleRow(
                            competition.name ?: "",
                            competition.id ?: "",
                            competition.area_id ?: ""))
                    rounds.forEachIndexed { index, fixture ->
                        itemList.add(buildTeamRoundRow(fixture?.name!!))
                        // The flag is true only for the final round of each competition, so
                        // matchRowBuilder can mark that competition's final match.
                        itemList.addAll(matchRowBuilder(fixture.matches!!.filterNotNull(), teamUuid, teamStandingAndFixtureContent,
                                index == (rounds.size - 1)))
                    }
                }
            }
        }
        // When called through sortByCompetition, the default filter row added here is replaced by
        // the outer call's row.
        return buildMatchesWithFilterItem({ itemList }, { TeamMatchFilterRow() })
    }

    internal fun buildTeamAllMatchesRowByDate(list: List<VolleyballMatchContent>,
                                                      team: String): List<DisplayableItem> {
        val itemList = mutableListOf<DisplayableItem>()
        // sortedBy is stable, and null or unparsable dates become the epoch, so such matches come
        // first and keep their original order.
        val sortedList = list.sortedBy { getParsedMatchDate(it.match.dateTime) }
        // These empty start values make the first match emit headers, unless its own id and round
        // name are empty.
        var currentSeason: String? = ""
        var currentRound: String? = ""
        sortedList.forEachIndexed { index, matchContent ->
            val match = matchContent.match
            val season = matchContent.season
            val round = matchContent.round
            val seasonMatches = matchContent.seasonMatches
            // Headers follow the date order, so a competition whose matches interleave with
            // another's gets a new title row each time it resumes; A, B, A in date order yields
            // three title rows.
            if (currentSeason != season.id) {
                itemList.add(buildTeamTitleRow(season.name ?: "", season.id ?: "", season.area_id ?: ""))
            }
            if (currentSeason != season.id || currentRound != round.name) {
                itemList.add(buildTeamRoundRow(round.name!!))
            }
            // Despite its name, this is the following match; isLastItem is true when that match is
            // in another competition or when there is none.
            val previous = sortedList.getOrNull(index + 1)
            val isLastItem = previous == null || season.id != previous.season.id
            // Shading alternates across the whole date list rather than per round; the computed
            // flag fills the isLastRound slot, while isLastItem stays false.
            itemList.add(buildMatchRow(match, false, index % 2 != 0, team, seasonMatches, isLastItem))
            currentSeason = season.id ?: ""
            currentRound = round.name ?: ""
        }
        return buildMatchesWithFilterItem({ itemList }, { TeamMatchFilterRow() })
    }

    private fun buildTeamTitleRow(title: String, competitionId: String, countryId: String): VolleyTeamMatchesCompetitionRow =
            VolleyTeamMatchesCompetitionRow(title, competitionId, countryId)

    private fun buildTeamRoundRow(roundDate: String): FootballCompetitionGroupRow =
            FootballCompetitionGroupRow(roundDate)

    private fun matchRowBuilder(fixtureMatches: List<Matche>, teamUuid: String,
                                seasonMatches: VolleyballTeamStandingAndFixture,
                                isLastRound: Boolean): ArrayList<DisplayableItem> {
        val fixtureItemList = ArrayList<DisplayableItem>()
        var isLastItem = false
        // isLastItem becomes true only at the final index, and odd indexes are light, restarting
        // at 0 in each round.
        fixtureMatches.forEachIndexed { index, match ->
            if (index == fixtureMatches.size - 1) isLastItem = true
            fixtureItemList.add(buildMatchRow(match, isLastItem, index % 2 != 0,
                    teamUuid, seasonMatches, isLastRound && index == fixtureMatches.size - 1))
        }
        return fixtureItemList
    }

    private fun buildMatchRow(match: Matche,
                              isLastItem: Boolean,
                              isLight: Boolean,
                              team: String?,
                              seasonMatches: VolleyballTeamStandingAndFixture,
                              isLastRound: Boolean) =
            VolleyTeamMatchRow(match,
                    false,
                    team ?: "",
                    seasonMatches,
                    isLastItem,
                    false,
                    isLight,
                    isLastRound)

    private fun buildMatchesWithFilterItem(matchesProducer: () -> List<DisplayableItem>,
                                           filterItemProducer: () -> TeamMatchFilterRow
    ): List<DisplayableItem> {
        // Only the first existing filter row is removed and the new one always goes to index 0, so
        // wrapping an already wrapped list swaps its filter row instead of adding a second one.
        val itemList = matchesProducer().toMutableList()
        val currentFilterItem = itemList.firstOrNull { it is TeamMatchFilterRow }
        if (currentFilterItem != null) itemList.remove(currentFilterItem)
        itemList.add(0, filterItemProducer())
        return itemList
    }

    fun sortByDate(volleyballTeamStandingAndFixture: VolleyballTeamStandingAndFixture,
                   teamUuid: String): VolleyMappedDisplayContent {
        // The same flattened list feeds both the rows and the nearest-match lookup, so the index
        // found there points into these rows.
        val list = createForVolleyMatchContent(volleyballTeamStandingAndFixture)
        val rows =
                buildMatchesWithFilterItem({ buildTeamAllMatchesRowByDate(list, teamUuid) }, {
                    TeamMatchFilterRow(false, true)
                })
        return VolleyMappedDisplayContent(rows, findNearestActiveMatchIndex(list, rows))
    }

    fun sortByCompetition(seasonMatches: VolleyballTeamStandingAndFixture,
                          teamUuid: String): VolleyMappedDisplayContent {
        val rows =
                buildMatchesWithFilterItem({ buildTeamAllMatchesRow(seasonMatches, teamUuid) }, {
                    TeamMatchFilterRow(true, false)
                })
        // -1 means the competition view has no nearest-match position.
        return VolleyMappedDisplayContent(rows, -1)
    }

    private fun createForVolleyMatchContent(seasonMatches: VolleyballTeamStandingAndFixture) : List<VolleyballMatchContent> {
        val list = mutableListOf<VolleyballMatchContent>()

        // Yields one entry per match; null competitions, empty or null round lists and null rounds
        // add nothing, while a null match throws at !!.
        seasonMatches.competitions?.forEach { season ->
            if (season?.rounds?.isNotEmpty() == true) {
                season.rounds?.forEach {round ->
                    round?.matches?.forEach { match ->
                        list.add(
                                VolleyballMatchContent(
                                        seasonMatches,
                                        season!!,
                                        match!!,
                                        round))
                    }
                }
            }
        }
        return list
    }

    private fun findNearestActiveMatchIndex(activeMatchDateItems: List<VolleyballMatchContent>,
                                            items: List<DisplayableItem>): Int {
        // Returns -1 for an empty list or when no match has status 1; a null status throws.
        if (activeMatchDateItems.all { !isPreMatch(it.match.status!!) }) {
            return -1
        }
        val currentDate = Calendar.getInstance().time
        // The distance is measured over all matches, not only pre-match ones: if one match ended 2
        // hours ago (7,200,000 ms) and another starts in a day (86,400,000 ms), the ended match is
        // chosen.
        val nearestItem = activeMatchDateItems.minByOrNull { item ->
            abs(getParsedMatchDate(item.match.dateTime).time - currentDate.time)
        }
        val now = nearestItem?.match?.id ?: ""
        val nearestItemIndex = nearestItem?.run {
            // The index counts the filter row at 0 and every header row; if no row has this id,
            // indexOfLast gives -1.
            items.indexOfLast { it is VolleyTeamMatchRow && it.matchForSeason?.id == now }
        }
        return nearestItemIndex ?: -1
    }

    /**
     * A null string and a ParseException both give Date(0), which sorts before any date after
     * 1970.
     */
    private fun getParsedMatchDate(data: String?): Date {
        return try {
            data?.run {
                dateFormat.parse(this)
            } ?: Date(0)
        } catch (e: ParseException) {
            Date(0) // unparsable
        }
    }

    /**
     * Only status 1 passes; findNearestActiveMatchIndex uses it to decide whether to search at
     * all.
     */
    fun isPreMatch(status: Int): Boolean {
        return status == 1
    }
}
