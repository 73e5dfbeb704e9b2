package com.evtedor.livescores.presentation.ui.home

import com.evtedor.livescores.domain.capabilities.CompetitionHeader
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.config.Config
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.GroupContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.RoundContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoriteManager
import com.evtedor.livescores.preferences.favourite.rugby.RugbyFavoriteTeams
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.row.FavoritesHeaderRow
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballMatchRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionGroupRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow
import com.evtedor.livescores.presentation.ui.home.row.rugby.RugbyMatchRow
import com.evtedor.livescores.presentation.ui.home.row.tennis.TennisMatchRow
import com.evtedor.livescores.presentation.ui.home.row.volleyball.VolleyballMatchRow
import com.evtedor.livescores.utils.StringNormalizer

open class MatchesListPresenter(
        private val dataManager: DataManager,
        private val basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
        private val tennisMatchFavoriteHandler: TennisMatchFavoriteHandler,
        private val volleyballMatchFavoriteHandler: VolleyballMatchFavoriteHandler,
        private val rugbyMatchFavoriteHandler: RugbyMatchFavoriteHandler,
        private val basketTeamFavoriteManager: BasketTeamFavoriteManager,
        private val volleyballTeamFavoriteManager: VolleyballFavoriteTeams,
        private val rugbyFavoriteTeams: RugbyFavoriteTeams
) : BaseMvpPresenter<MatchesListContract.View>() {
    /**
     * While config is null, no sponsor header is looked up and competition rows get a null header.
     */
    private var config: Config? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var matchContents: List<MatchContent>

    /**
     * Each sport is filtered only when currentFilter includes it. Otherwise its list stays empty,
     * so its favourites are empty too. Only the branch for currentFilter emits rows, and a filter
     * with no branch returns an empty list.
     */
    private fun buildFavoriteBlock(matchContents: List<MatchContent>,
                                    matchBasketContents: List<BasketMatchContent>,
                                    tennisMatches: List<TennisMatchContent>,
                                    volleyballMatches: List<VolleyballMatchContent>,
                                    rugbyMatches: List<RugbyMatchContent>,
                                    favoriteMatches: List<String>,
                                    favoriteCompetitions: List<String>,
                                    favoriteBasketMatches : List<String>,
                                    favoriteBasketCompetitions: List<String>,
                                    favoriteVolleyballMatches: List<String>,
                                    favoriteRugbyMatches: List<String>,
                                    favoriteVolleyballCompetitions: List<String>,
                                    currentFilter : SportFilter,
                                    groupByDate: Boolean,
                                    showInterestingFootballMatches: Boolean): List<DisplayableItem>
    {
        val list = mutableListOf<DisplayableItem>()

        var filteredFavFootMatches: List<MatchContent> = mutableListOf()

        var filteredFavBasketMatches : List<BasketMatchContent> = mutableListOf()
        var filteredFavTennisMatches : List<TennisMatchContent> = mutableListOf()
        var filteredFavVolleyMatches : List<VolleyballMatchContent> = mutableListOf()
        var filteredFavRugbyMatches : List<RugbyMatchContent> = mutableListOf()

        // Football matches are also kept under the combined football and basketball filter, so
        // that branch has football rows to show.
        if(currentFilter.filterHasFootball() || currentFilter.filterHasFootballAndBasketball())
            filteredFavFootMatches = getFootballMatchesAfterFiltering(matchContents, groupByDate, showInterestingFootballMatches)

        if(currentFilter.filterHasBasketball() || currentFilter.filterHasFootballAndBasketball())
            filteredFavBasketMatches = getBasketballMatchesAfterFiltering(matchBasketContents, groupByDate)

        if(currentFilter.filterHasTennis())
            filteredFavTennisMatches = getTennisMatchesAfterFiltering(tennisMatches, groupByDate)

        if(currentFilter.filterHasVolleyball())
            filteredFavVolleyMatches = getVolleyballMatchesAfterFiltering(volleyballMatches, groupByDate)

        if(currentFilter.filterHasRugby())
            filteredFavRugbyMatches = getRugbyMatchesAfterFiltering(rugbyMatches, groupByDate)

        val favoriteFootMatches= getFavoriteFootballMatch(filteredFavFootMatches, favoriteMatches, favoriteCompetitions, showInterestingFootballMatches)

        val favoriteBasketMatches =  getFavoriteBasketballMatch(filteredFavBasketMatches, favoriteBasketMatches, favoriteBasketCompetitions)

        // Tennis favourites are picked without any id lists from the caller, unlike the other
        // sports.
        val favoriteTennisMatches = getFavoriteTennisMatch(filteredFavTennisMatches)

        val favoriteVolleyMatches = getFavoriteVolleyballMatch(filteredFavVolleyMatches, favoriteVolleyballMatches, favoriteVolleyballCompetitions)

        val favoriteRugbyMatches = getFavoriteRugbyMatch(filteredFavRugbyMatches, favoriteRugbyMatches)

        when (currentFilter) {
            SportFilter.FOOTBALL -> {
                if (favoriteFootMatches.isNotEmpty()) {
                    val sortedFavoriteMatches = sortFavoriteFootballMatches(favoriteFootMatches)

                    list.add(FavoritesHeaderRow)

                    // The last row carries the last-item flag. Shading alternates on odd indexes,
                    // so indexes 0, 1, 2 give false, true, false.
                    sortedFavoriteMatches.forEachIndexed { index, matchContent ->
                        list.add(FootballMatchRow(matchContent,
                                favoriteMatches.contains(matchContent.matchId),
                                shouldDisplayFavourite(favoriteCompetitions, matchContent.homeId, matchContent.awayId),
                                index == sortedFavoriteMatches.size - 1,
                                fromFavoriteBlock = true,
                                displayIddaaInfos = isIddaaInfosVisible(),
                                fromEditorPickBlock = true,
                                isInAlternateBlock = index % 2 == 1)
                        )
                    }
                }
            }

            SportFilter.BASKETBALL -> {

                if (favoriteBasketMatches.isNotEmpty()) {
                    val sortedFavoriteMatches = sortFavoriteBasketMatches(favoriteBasketMatches)

                    list.add(FavoritesHeaderRow)

                    // The handler is asked about favourite status only for a non-empty uuid. An
                    // empty uuid is always shown as not favourite.
                    sortedFavoriteMatches.forEachIndexed { index, basketMatchContent ->
                        list.add(BasketballMatchRow(basketMatchContent,

                                basketMatchContent.matchUuid.isNotEmpty() && basketMatchFavoriteHandler.isBasketMatchFavorite(basketMatchContent.matchUuid),

                                shouldDisplayFavourite(favoriteBasketCompetitions, basketMatchContent.homeTeam.uuid, basketMatchContent.awayTeam.uuid),
                                index == sortedFavoriteMatches.size - 1,
                                isIddaaInfosVisible())
                        )
                    }
                }
            }

            // One header covers both sports, and the last-row flag is measured against
            // totalMatches so only the final row of the whole block gets it. With 3 football and 2
            // basketball matches, totalMatches is 5, no football index reaches 4, and basketball
            // index 1 gives 3 + 1 = 4. With no basketball matches, the last football row (index 2)
            // is the last.
            SportFilter.FOOTBALL_AND_BASKETBALL -> {
                if (favoriteFootMatches.isNotEmpty() || favoriteBasketMatches.isNotEmpty()) {
                    list.add(FavoritesHeaderRow)

                    val sortedFootMatches = sortFavoriteFootballMatches(favoriteFootMatches)
                    val sortedBasketMatches = sortFavoriteBasketMatches(favoriteBasketMatches)

                    val totalMatches = sortedFootMatches.size + sortedBasketMatches.size

                    sortedFootMatches.forEachIndexed { index, matchContent ->
                        list.add(FootballMatchRow(matchContent,
                                favoriteMatches.contains(matchContent.matchId),
                                shouldDisplayFavourite(favoriteCompetitions, matchContent.homeId, matchContent.awayId),
                                index == totalMatches - 1,
                                fromFavoriteBlock = true,
                                displayIddaaInfos = isIddaaInfosVisible(),
                                fromEditorPickBlock = true,
                                isInAlternateBlock = index % 2 == 1)
                        )
                    }

                    // basketball rows come after the football rows
                    sortedBasketMatches.forEachIndexed { index, basketMatchContent ->
                        list.add(BasketballMatchRow(basketMatchContent,
                                basketMatchContent.matchUuid.isNotEmpty() && basketMatchFavoriteHandler.isBasketMatchFavorite(basketMatchContent.matchUuid),
                                shouldDisplayFavourite(basketTeamFavoriteManager.basketTeamFavoritesUuids, basketMatchContent.homeTeam.uuid, basketMatchContent.awayTeam.uuid),
                                sortedFootMatches.size + index == totalMatches - 1,
                                isIddaaInfosVisible())
                        )
                    }
                }
            }

            SportFilter.TENNIS -> {
                if (favoriteTennisMatches.isNotEmpty()) {
                    val sortedFavoriteMatches = sortFavoriteTennisMatches(favoriteTennisMatches)

                    list.add(FavoritesHeaderRow)

                    sortedFavoriteMatches.forEachIndexed { index, tennisMatchContent ->
                        list.add(TennisMatchRow(tennisMatchContent,
                                tennisMatchContent.uuid.isNotEmpty() && tennisMatchFavoriteHandler.isTennisMatchFavorite(tennisMatchContent.uuid),
                                index == sortedFavoriteMatches.size - 1,
                                isIddaaInfosVisible()))
                    }
                }
            }

            SportFilter.VOLLEYBALL -> {
                if (favoriteVolleyMatches.isNotEmpty()) {
                    val sortedFavoriteMatches = sortFavoriteVolleyballMatches(favoriteVolleyMatches)

                    list.add(FavoritesHeaderRow)

                    // When volleyballMatch is null, the safe call yields null and toString() turns
                    // it into the text "null", which is what gets passed as the team id.
                    sortedFavoriteMatches.forEachIndexed { index, volleyballMatchContent ->
                        list.add(VolleyballMatchRow(volleyballMatchContent,
                                volleyballMatchContent.id.isNotEmpty() && volleyballMatchFavoriteHandler.isVolleyballMatchFavorite(volleyballMatchContent.id),
                                shouldDisplayFavourite(volleyballTeamFavoriteManager.volleyTeamFavoritesUuids, volleyballMatchContent.volleyballMatch?.teamAId.toString(), volleyballMatchContent.volleyballMatch?.teamBId.toString()),
                                index == sortedFavoriteMatches.size - 1,
                                isIddaaInfosVisible()))
                    }
                }
            }

            SportFilter.RUGBY -> {
                if (favoriteRugbyMatches.isNotEmpty()) {
                    val sortedFavoriteMatches = sortFavoriteRugbyMatches(favoriteRugbyMatches)

                    list.add(FavoritesHeaderRow)

                    // When rugbyMatch is null, the team ids passed on are the text "null".
                    sortedFavoriteMatches.forEachIndexed { index, rugbyMatchContent ->
                        list.add(RugbyMatchRow(rugbyMatchContent,
                                rugbyMatchContent.id.isNotEmpty() && rugbyMatchFavoriteHandler.isRugbyMatchFavorite(rugbyMatchContent.id),
                                shouldDisplayFavourite(rugbyFavoriteTeams.rugbyTeamFavoritesUuids, rugbyMatchContent.rugbyMatch?.teamAId.toString(), rugbyMatchContent.rugbyMatch?.teamBId.toString()),
                                index == sortedFavoriteMatches.size - 1,
                                isIddaaInfosVisible()))
                    }
                }
            }

        }

        return list
    }

    /**
     * Counts football and basketball matches that are not covered, and returns 0 for two empty
     * lists. It is open so subclasses can change how they count.
     */
    protected open fun getLowCoverageMatchesCount(matchContents: List<MatchContent>,
                                            basketMatchContents: List<BasketMatchContent>): Int {
        var footBalllowCoverageMatchesCount = 0
        for (match in matchContents) {
            if (!isCoveredFootballMatch(match)) {
                footBalllowCoverageMatchesCount++
            }
        }

        var basketBalllowCoverageMatchesCount = 0
        for (match in basketMatchContents) {
            if (!isCoveredBasketballMatch(match)) {
                basketBalllowCoverageMatchesCount++
            }
        }

        return footBalllowCoverageMatchesCount + basketBalllowCoverageMatchesCount
    }

    /**
     * The outer loop visits competitions in forUid order, and the inner loop scans every filtered
     * match for each of them. A competition id listed twice in forUid therefore emits its matches
     * twice. competitionId, roundId, groupId and oldMatchDate carry over between competitions.
     */
    private fun buildFootballFavoriteCompetitionsMatchesBlock(matches: List<MatchContent>,
                                                              favoriteMatches: List<String>,
                                                              favoriteCompetitions: List<String>,
                                                              forUid: List<String>,
                                                              areaContent: AreaContent,
                                                              groupByDate: Boolean,
                                                              showInterestingFootballMatches: Boolean = false): List<DisplayableItem> {
        val list = mutableListOf<DisplayableItem>()

        // These hold the ids of the last emitted match. A match with the same competition, round
        // and group ids continues the current block instead of opening a new competition row.
        var competitionId = ""
        var roundId = 0
        var groupId  = 0

        // Null until the first match is emitted, so the first date comparison has no previous
        // date.
        var oldMatchDate  :String? = null

        val footballFavoriteMatches = getFilteredFootballMatches(matches, areaContent, groupByDate, showInterestingFootballMatches)

        for(favoriteCompetitionId in forUid){//iterating forUid keeps the competitions in its order
            for ((index, footballMatch) in footballFavoriteMatches.withIndex()) {

                val formattedHomeName = StringNormalizer.normalize(footballMatch.homeName)
                val formattedAwayName = StringNormalizer.normalize(footballMatch.awayName)

                // Only matches whose normalized home or away name contains the search text are
                // emitted.
                if(formattedHomeName.contains(getSearchText()) || formattedAwayName.contains(getSearchText())) {

                    // These are reference comparisons against the sentinel instances. Any other
                    // round or group object counts as real, even if it looks empty. A sentinel
                    // never starts a new round or group.
                    val hasNewRound = footballMatch.round !== RoundContent.EMPTY_ROUND_CONTENT && roundId != footballMatch.round.id
                    val hasNewGroup = footballMatch.group !== GroupContent.EMPTY_GROUP_CONTENT && groupId != footballMatch.group.id

                    val groupName = footballMatch.group.groupName
                    val roundName = getRoundName(footballMatch.round.roundName)

                    // The subtitle is "roundName groupName" whenever either the round or the group
                    // changed, and empty otherwise. It is appended to the competition name only
                    // when it is not blank.
                    val subTitle = if (hasNewRound || hasNewGroup) "$roundName $groupName"
                    else if (hasNewRound) roundName
                    else if (hasNewGroup) groupName
                    else ""

                    // Competition ids are matched here without regard to case.
                    if (footballMatch.competitionContent.id.equals(favoriteCompetitionId, ignoreCase = true)) {

                        // the last sponsor header matching the season wins
                        val competitionHeader = if (config != null && config!!.sponsorHeaders != null && config!!.sponsorHeaders!!.footballHeaders != null) {
                            // When ads are blocked, only headers with isPro == true qualify, so a
                            // null isPro counts as not pro. Every matching header overwrites the
                            // previous one.
                            var header: CompetitionHeader? = null
                            for (footballHeader in config!!.sponsorHeaders!!.footballHeaders!!) {
                                // The match season id is compared as a string against the header's
                                // seasonId.
                                if (footballMatch.seasonId.toString() == footballHeader.seasonId) {
                                    if (dataManager.isAdBlocked()) {
                                        if (footballHeader.isPro == true) {
                                            header = CompetitionHeader(footballHeader.backgroundColor, footballHeader.imageUrl, footballHeader.url)
                                        }
                                    } else {
                                        header = CompetitionHeader(footballHeader.backgroundColor, footballHeader.imageUrl, footballHeader.url)
                                    }
                                }
                            }
                            header
                        } else null

                        // a competition row opens every new competition, round or group block
                        val isSameBlock = if (footballMatch.competitionContent.id == competitionId && footballMatch.round.id == roundId && footballMatch.group.id == groupId) {
                            true
                        } else {
                            // The row name is the competition name plus the subtitle. For example,
                            // name "Cup" with subtitle "Round 2 Group A" gives "Cup Round 2 Group
                            // A".
                            val competition = CompetitionContent.Builder()
                                    .setId(footballMatch.competitionContent.id)
                                    .setUuid(footballMatch.competitionContent.uuid)
                                    .setName("${footballMatch.competitionContent.name}${if (subTitle.isNotBlank()) " $subTitle" else ""}")
                                    .setSeasonId(footballMatch.seasonId)
                                    .setArea(AreaContent.Builder()
                                            .setId(footballMatch.areaId)
                                            .setName(footballMatch.areaName)
                                            .build()
                                    )
                                    .setRoundContent(footballMatch.round)
                                    .setGroupContent(footballMatch.group)
                                    .build()

                            list.add(FootballCompetitionRow(competition, competitionHeader))
                            false
                        }

                        // This must run before oldMatchDate is overwritten below, because the date
                        // row is decided by comparing this match's date with the previous one
                        // inside the same block.
                        val dateGroupRow: FootballCompetitionGroupRow? = buildDateGroupRow(footballMatch.matchDate, oldMatchDate, isSameBlock)

                        oldMatchDate = footballMatch.matchDate

                        dateGroupRow?.let {
                            list.add(it)
                        }

                        // Ids only move forward when a real, differing round or group was seen. A
                        // sentinel round or group leaves the previous id in place for the next
                        // match's comparison.
                        if (hasNewGroup || hasNewRound) {
                            roundId = footballMatch.round.id
                            groupId = footballMatch.group.id
                        } else if (hasNewRound) {
                            roundId = footballMatch.round.id
                        } else if (hasNewGroup) {
                            groupId = footballMatch.group.id
                        }

                        // Recorded after the row decision so that the next match is compared with
                        // this one.
                        competitionId = footballMatch.competitionContent.id

						// Both the last-of-block check and the alternate shading use the match's
						// position in footballFavoriteMatches. Matches skipped by the search or
						// competition test still count toward that parity.
						list.add(FootballMatchRow(footballMatch,
                                favoriteMatches.contains(footballMatch.matchId),
                                shouldDisplayFavourite(favoriteCompetitions, footballMatch.homeId, footballMatch.awayId),
                                isTheLastFootMatchOfBlock(footballFavoriteMatches, index),
                                fromFavoriteBlock = true,
                                displayIddaaInfos = isIddaaInfosVisible(),
                                fromEditorPickBlock = true,
                                isInAlternateBlock = index % 2 == 1))
                    }
                }
            }
        }
        return list
    }

}
