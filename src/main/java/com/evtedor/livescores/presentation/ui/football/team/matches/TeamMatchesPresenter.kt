/*
 * Turns a team's competition details into rows for a team matches list, either grouped by
 * competition or ordered by date, with a filter row and, for sponsored teams, a sponsor row placed
 * above the matches. getMatches flattens and converts every match into allMatchesList. That list
 * is the shared state read by both sort methods, by the nearest-match search and by live socket
 * updates. resume subscribes to socket match updates through RxBus, pause disposes that
 * subscription, and destroy disposes it and drops the reference. Rows reach the view only through
 * setData, which does nothing while no view is bound.
 */
package com.evtedor.livescores.presentation.ui.football.team.matches

import android.annotation.SuppressLint
import android.content.Context
import com.evtedor.livescores.data.entities.football.competition.CompetitionDetail
import com.evtedor.livescores.domain.capabilities.SocketMatchContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.factory.football.match.FootballMatchConverter
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.team.TeamFragment
import com.evtedor.livescores.presentation.ui.football.team.matches.row.TeamMatchFilterRow
import com.evtedor.livescores.presentation.ui.football.team.matches.row.TeamMatchRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionGroupRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionRow
import com.evtedor.livescores.presentation.ui.shared.sponsor.row.SponsorRow
import com.evtedor.livescores.singleton.RxBus
import com.evtedor.livescores.utils.StringUtils
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

class TeamMatchesPresenter @Inject constructor(
        private val context: Context
        , private val footballMatchConverter: FootballMatchConverter
        , val footballFavoriteManagerHelper: FootballFavoriteManagerHelper
        , private val rxBus: RxBus
        , private val configHelper: ConfigHelper) : BaseMvpPresenter<TeamMatchesContract.View>() {
    /**
     * Live-update subscription; created in resume and disposed in pause and destroy.
     */
    private var socketMatchContentDisposable: Disposable? = null

    /**
     * Empty until getMatches runs; socket updates and the nearest-match search both read it, so
     * they see nothing before the first load.
     */
    private var allMatchesList: MutableList<MatchContent> = ArrayList()
    override fun resume() {
        // Each call replaces the stored reference without disposing the old one, so resume and
        // pause are expected to alternate.
        socketMatchContentDisposable = rxBus.observable(SocketMatchContent::class.java).subscribe { matchSocketContent(it) }
    }


    override fun pause() {
        // The reference is kept after disposing, so destroy can dispose it again; RxJava ignores a
        // second dispose.
        socketMatchContentDisposable?.let {
            if (!it.isDisposed)
                it.dispose()
        }
    }

    override fun destroy() {
        super.destroy()
        socketMatchContentDisposable?.let {
            it.dispose()
        }
        socketMatchContentDisposable = null;
    }

    /**
     * Updates are ignored until the list is loaded. Each incoming match is paired with the first
     * stored match sharing its matchUuid, and status, minutes and score are copied onto that
     * object in place. Unknown uuids are dropped, and rows, date order and nearest index are not
     * rebuilt.
     */
    private fun matchSocketContent(matchSocketContent: SocketMatchContent?) {
        if (allMatchesList.isNotEmpty()) {
            matchSocketContent?.newMatchContents?.forEach { updatedMatch ->
                val matchToUpdate = allMatchesList.firstOrNull {
                    it.matchUuid == updatedMatch.matchUuid
                }

                matchToUpdate?.let {
                    it.matchStatus = updatedMatch.matchStatus
                    it.minutes = updatedMatch.minutes
                    it.extraMinutes = updatedMatch.extraMinutes
                    it.matchScore = updatedMatch.matchScore
                }
            }
            // Runs whenever the list is non-empty, even for a null payload, and unlike setData it
            // does not check isBoundToView.
            view.showContent()
        }
    }

    fun getMatches(competitionDetails: List<CompetitionDetail>) {
        // Clearing first makes a repeated call replace the matches rather than append to them; the
        // matches keep the order of competitionDetails.
        allMatchesList.clear()
        competitionDetails.forEach { competitionDetail ->
            allMatchesList.addAll(
                    competitionDetail.matches.map { match ->
                        footballMatchConverter.convert(
                                match, competitionDetail.area,
                                competitionDetail.toCompetition(), match.round, match.group, null
                        )
                    }
            )
        }

        // A lastSelectedFilter of 1 selects date order, and any other value selects competition
        // grouping with index -1. The date list is built twice here, and its index counts
        // positions before the filter and sponsor rows are prepended.
        setData(buildMatchesWithFilterItem({
            if (TeamMatchesFragment.lastSelectedFilter == 1) buildMatchesByDate(allMatchesList)
            else buildMatches(allMatchesList)
        }, { TeamMatchFilterRow() }),
                if (TeamMatchesFragment.lastSelectedFilter == 1) findNearestActiveMatchIndex(buildMatchesByDate(allMatchesList)) else -1)


    }

    /**
     * Removes the first TeamMatchFilterRow the builder produced, so at most one appears. It then
     * prepends rows: visible ads plus a config entry with a non-empty image give sponsor at 0 and
     * filter at 1. An entry with a blank image gives filter at 0. Visible ads with no entry, or
     * null matches, give no filter row. Hidden ads give filter at 0.
     */
    private fun buildMatchesWithFilterItem(
            sortMatches: () -> List<DisplayableItem>,
            sortByFilterRow: () -> TeamMatchFilterRow
    ): MutableList<DisplayableItem> {
        val displayableList = sortMatches().toMutableList()
        displayableList.firstOrNull { it is TeamMatchFilterRow }?.let { displayableList.remove(it) }

        if (TeamFragment.isTeamSponsorAdsVisible) {
            val teamDetail = configHelper.config.teamSponsoredTabs[TeamFragment.teamId]
            if (teamDetail != null && teamDetail.matches != null) {
                if (teamDetail.matches?.adImage?.isNotEmpty() == true) {
                    displayableList.add(0, SponsorRow(teamDetail.matches?.adImage ?: "", teamDetail.matches?.url ?: ""))
                    displayableList.add(1, sortByFilterRow.invoke())
                } else {
                    displayableList.add(0, sortByFilterRow.invoke())
                }
            }
        } else {
            displayableList.add(0, sortByFilterRow.invoke())
        }

        return displayableList
    }

    /**
     * A null or empty matchId does nothing; otherwise each call flips the favourite state and
     * shows the matching toast.
     */
    fun changeMatchFavouritesStatus(matchContent: MatchContent) {
        if (StringUtils.isNotNullOrEmpty(matchContent.matchId)) {
            if (footballFavoriteManagerHelper.isFavoriteMatch(matchContent.matchId)) {
                footballFavoriteManagerHelper.removeFavoriteMatch(matchContent.matchId)
                view.showRemoveFavoriteToast()
            } else {
                footballFavoriteManagerHelper.addFavoriteMatch(matchContent.matchId, matchContent.matchDate, "Team")
                view.showAddFavoriteToast()
            }
        }
    }

    fun sortByDate() {
        // Built once and reused for both the rows and the index, so they come from the same
        // ordering.
        val sortedMatchesByDate = buildMatchesByDate(allMatchesList)
        setData(buildMatchesWithFilterItem({ sortedMatchesByDate }, { TeamMatchFilterRow() }), findNearestActiveMatchIndex(sortedMatchesByDate))
    }

    fun sortByCompetition() {
        val sortedMatchesByCompetition = buildMatches(allMatchesList)
        // Passes -1, the same value the nearest-match search returns when it finds nothing.
        setData(buildMatchesWithFilterItem(({ sortedMatchesByCompetition }), { TeamMatchFilterRow() }), -1)
    }

    /**
     * Returns -1 unless some match is still pre-match. It then takes the match closest to now in
     * either direction, so a game played yesterday beats one three days ahead. The result is the
     * last TeamMatchRow with that matchId, or -1 if filterByDate dropped it.
     */
    private fun findNearestActiveMatchIndex(sortedMatchesByDate: MutableList<DisplayableItem>): Int {
        var nearestIndex = -1
        if (allMatchesList.isNotEmpty() && allMatchesList.any { it.matchStatus.isPreMatch }) {
            val currentTimeMillis = Calendar.getInstance().time.time
            val firstOrNull = allMatchesList.minByOrNull { Math.abs(it.parsedMatchDate.time - currentTimeMillis) }
            val nearestMatchId = firstOrNull?.matchId ?: ""

            if (firstOrNull != null) {
                sortedMatchesByDate.forEachIndexed { index, displayableItem ->
                    if (displayableItem is TeamMatchRow && displayableItem.matchContent.matchId == nearestMatchId) {
                        nearestIndex = index
                    }
                }
            }
        }

        return nearestIndex
    }

    /**
     * Without a bound view the rows are discarded, not queued.
     */
    private fun setData(items: List<DisplayableItem>, index: Int) {
        if (isBoundToView) {
            view.setData(items, index)
        }
    }

    /**
     * Walks matches in input order. A competition row is emitted whenever the competition id
     * changes, followed by a group row when the round name changes. Parity comes from indexOf in
     * the input, so skipped matches still shift the striping. Since tempGroupName is not reset per
     * competition, two consecutive competitions both in "Group A" give the second no group row.
     */
    private fun buildMatches(sortedMatchesByDate: List<MatchContent>): MutableList<DisplayableItem> {
        val items = ArrayList<DisplayableItem>()
        var tempGroupName: String? = ""
        var tempCompetitionId: String? = ""
        // Counts only the matches that were added
        var i = 0

        for ((index, matchContent) in sortedMatchesByDate.withIndex()) {
            val matchContentWithoutUnPlayedLeagueMatches = filterByDate(matchContent)
            if (matchContentWithoutUnPlayedLeagueMatches == MatchContent.EMPTY_MATCH) continue

            // The current round name goes in the first parameter and the previous one in the
            // second.
            val groupItem = buildFootballGroupRow(matchContent.round.roundName, tempGroupName)

            if (matchContent.competitionContent.id != tempCompetitionId) {
                items.add(buildFootballCompetitionRow(matchContent))
                groupItem?.let { items.add(it) }
            } else {
                groupItem?.let { items.add(it) }
            }

            tempCompetitionId = matchContent.competitionContent.id
            tempGroupName = matchContent.round.roundName

            // Advances only for kept matches. The next match is read by position in the input list.
            i++
            val nextMatch = sortedMatchesByDate.getOrNull(index + 1)

            // Looks at the next input match even if filterByDate will drop it.
            val isLastCompetitionsMatch = nextMatch == null || matchContent.competitionContent.id != nextMatch.competitionContent.id

            if (sortedMatchesByDate.indexOf(matchContent) % 2 == 0) {
                items.add(TeamMatchRow(matchContentWithoutUnPlayedLeagueMatches,
                        footballFavoriteManagerHelper.isFavoriteMatch(matchContentWithoutUnPlayedLeagueMatches.matchId),
                        shouldDisplayFavourite(matchContentWithoutUnPlayedLeagueMatches.homeId, matchContentWithoutUnPlayedLeagueMatches.awayId),
                        false, matchContentWithoutUnPlayedLeagueMatches.matchStatus.isPostMatch,
                        false, isLastCompetitionsMatch))
            } else {
                items.add(TeamMatchRow(matchContentWithoutUnPlayedLeagueMatches,
                        footballFavoriteManagerHelper.isFavoriteMatch(matchContentWithoutUnPlayedLeagueMatches.matchId),
                        shouldDisplayFavourite(matchContentWithoutUnPlayedLeagueMatches.homeId, matchContentWithoutUnPlayedLeagueMatches.awayId),
                        false, matchContentWithoutUnPlayedLeagueMatches.matchStatus.isPostMatch,
                        true, isLastCompetitionsMatch))
            }
        }

        return items
    }

    /**
     * Stable ascending sort by parsedMatchDate on a copy, so ties keep input order. Headers repeat
     * when competitions interleave by date, so matches from A, B, A produce three competition
     * rows.
     */
    private fun buildMatchesByDate(sortedMatchesByDate: List<MatchContent>): MutableList<DisplayableItem> {
        val items = ArrayList<DisplayableItem>()
        var tempGroupName: String? = ""
        var tempCompetitionId: String? = ""

        val matchesSortedByDate = sortedMatchesByDate
                .sortedWith(compareBy { it.parsedMatchDate })
        for ((i, matchContent) in matchesSortedByDate.withIndex()) {
            val matchContentWithoutUnPlayedLeagueMatches = filterByDate(matchContent)

            if (matchContentWithoutUnPlayedLeagueMatches == MatchContent.EMPTY_MATCH) continue

            // The next match comes from the sorted list and may itself be filtered out later.
            val nextMatch = matchesSortedByDate.getOrNull(i + 1)

            val groupItem = buildFootballGroupRow(matchContent.round.roundName, tempGroupName)

            if (matchContent.competitionContent.id != tempCompetitionId) {
                items.add(buildFootballCompetitionRow(matchContent))
                groupItem?.let { items.add(it) }
            } else {
                groupItem?.let { items.add(it) }
            }

            tempCompetitionId = matchContent.competitionContent.id
            tempGroupName = matchContent.round.roundName

            val isLastCompetitionsMatch = nextMatch == null
                    || matchContent.competitionContent.id != nextMatch.competitionContent.id
            // Parity uses the position in matchesSortedByDate.
            addMatchRowDisplayItem(items, matchContent, i % 2 != 0, isLastCompetitionsMatch)
        }

        return items
    }


    /**
     * Runs filterByDate again, which returns the same object for a match already kept; the
     * returned list is the one passed in, and the caller ignores it.
     */
    private fun addMatchRowDisplayItem(items: MutableList<DisplayableItem>, matchContent: MatchContent
                                       , isOddRow: Boolean, isLastCompetitionsMatch: Boolean): List<DisplayableItem> {
        val matchContentWithoutUnPlayedLeagueMatches = filterByDate(matchContent)
        items.add(TeamMatchRow(matchContentWithoutUnPlayedLeagueMatches,
                footballFavoriteManagerHelper.isFavoriteMatch(matchContentWithoutUnPlayedLeagueMatches.matchId),
                shouldDisplayFavourite(matchContentWithoutUnPlayedLeagueMatches.homeId, matchContentWithoutUnPlayedLeagueMatches.awayId),
                false, matchContentWithoutUnPlayedLeagueMatches.matchStatus.isPostMatch,
                isOddRow, isLastCompetitionsMatch))
        return items
    }

    /**
     * True only when neither home nor away team is a favourite team.
     */
    private fun shouldDisplayFavourite(homeId: String, awayId: String): Boolean {
        return !(footballFavoriteManagerHelper.isFavoriteTeam(homeId) || footballFavoriteManagerHelper.isFavoriteTeam(awayId))
    }

    /**
     * The competition id and name come from the match's competition, while the area id and name
     * come from fields on the match itself.
     */
    private fun buildFootballCompetitionRow(matchContent: MatchContent): FootballCompetitionRow {
        val competitionContent =  CompetitionContent.Builder()
                .setId(matchContent.competitionContent.id)
                .setName(matchContent.competitionContent.name)
                .setArea(AreaContent.Builder()
                        .setId(matchContent.areaId)
                        .setName(matchContent.areaName)
                        .build())
                .build()
        return FootballCompetitionRow(competitionContent)
    }

    private fun buildFootballGroupRow(tempGroupName: String?, groupName: String?): FootballCompetitionGroupRow? {
        // Null for an empty or unchanged name, or one getGroupOrRoundName rejects; the !! throws
        // on a null round name.
        return if (tempGroupName!!.isNotEmpty() && groupName != tempGroupName) {
            val nameText = getGroupOrRoundName(tempGroupName)
            if (nameText.isNotEmpty()) FootballCompetitionGroupRow(nameText) else null
        } else null
    }

    private fun getGroupOrRoundName(name: String?): String {
        // Matching is case-insensitive because both sides are uppercased.
        val formattedName: String = name!!.uppercase()
        // Blank names and the three regular-season labels yield an empty string; any other name
        // keeps its original case with a leading space, so "Group B" becomes " Group B".
        return if (formattedName.isNotBlank()
                && formattedName != "Normal Sezon".uppercase()
                && formattedName != "Regular Season".uppercase()
                && formattedName != "Saison R\u00e9guli\u00e8re".uppercase()) " $name" else ""
    }

    // For competition 732, drops matches dated on or before June 15 of the current season's start year
    private fun filterByDate(matchContent: MatchContent): MatchContent {
        // With no view bound, every match becomes EMPTY_MATCH, so both builders return nothing.
        if (!isBoundToView) {
            return MatchContent.EMPTY_MATCH
        }

        var currentMatchContent = matchContent

        // The length check reads lastSeasonName, but the year comes from currentSeasonName. A
        // currentSeasonName of "2023/2024" gives a cutoff of "2023-06-15 00:00:00". A match at
        // exactly that instant is dropped, and one on 2023-08-01 is kept.
        if (view.lastSeasonName.length > 4 && currentMatchContent.competitionContent.id.equals("732")) {
            try {
                val seasonYearStr = view.currentSeasonName.substring(0, 4)
                val matchDate = seasonYearStr + "-06-15 00:00:00"
                val lastSeasonLastDate = dateToMs(matchDate)

                // An unparseable match date becomes 0, at or below the cutoff, so the match is
                // dropped; an unparseable cutoff becomes 0, so later matches are kept.
                if (dateToMs(currentMatchContent.matchDate!!) <= lastSeasonLastDate) {
                    currentMatchContent = MatchContent.EMPTY_MATCH
                }
            } catch (e: Exception) {
                // A short currentSeasonName or a null matchDate lands here and drops the match.
                currentMatchContent = MatchContent.EMPTY_MATCH
            }

        }

        return currentMatchContent
    }

    /**
     * A new formatter per call uses the default time zone and locale; a parse failure is logged
     * and yields 0.
     */
    @SuppressLint("SimpleDateFormat")
    private fun dateToMs(dateString: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var mSec: Long = 0
        try {
            val date = sdf.parse(dateString)
            mSec = date.time
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return mSec
    }
}
