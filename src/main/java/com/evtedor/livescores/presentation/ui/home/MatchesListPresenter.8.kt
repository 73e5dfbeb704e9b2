package com.evtedor.livescores.presentation.ui.home

import com.evtedor.livescores.domain.capabilities.CompetitionHeader
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.config.Config
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoriteManager
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballMatchRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionGroupRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow
import com.evtedor.livescores.presentation.ui.home.row.tennis.TennisMatchRow
import com.evtedor.livescores.presentation.ui.home.row.volleyball.VolleyballMatchRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleHeaderMatchesListRow
import com.evtedor.livescores.utils.StringNormalizer

// This file shows one part of the MatchesListPresenter class: the builders that assemble
// the tennis, volleyball, basketball and football match lists, with their headers and favourites.
// Members used here but declared elsewhere in the class:
//   private fun isIddaaInfosVisible(): Boolean
//   protected fun getTennisMatchesAfterFiltering(tennisMatchContents: List<TennisMatchContent>, z: Boolean): List<TennisMatchContent>
//   internal fun getFilteredFootballMatches(footballMatches: List<MatchContent>, selectedArea: AreaContent, z: Boolean, z1: Boolean): List<MatchContent>
//   internal fun getFilteredBasketballMatches(basketMatches: List<BasketMatchContent>, selectedArea: AreaContent, z: Boolean): List<BasketMatchContent>
//   internal fun getFilteredVolleyballMatches(volleyballMatches: List<VolleyballMatchContent>, selectedArea: AreaContent, z: Boolean): List<VolleyballMatchContent>
//   private fun isTheLastBasketMatchOfBlock(list: List<BasketMatchContent>, i: Int): Boolean
//   internal fun shouldDisplayFavourite(favoriteTeamIds: List<String>, homeId: String, awayId: String): Boolean
//   protected fun getDateHeader(): String
//   private fun buildTennisCompetitionRow(content: TennisMatchContent, header: CompetitionHeader?): TennisCompetitionRow
//   private fun buildVolleyballCompetitionRow(content: VolleyballCompetitionContent, header: CompetitionHeader?): VolleyballCompetitionRow
//   private fun buildDateGroupRow(s: String?, s1: String?, z: Boolean): FootballCompetitionGroupRow?
//   fun getSearchText(): String
open class MatchesListPresenter(
        private val dataManager: DataManager,
        private val basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
        private val tennisMatchFavoriteHandler: TennisMatchFavoriteHandler,
        private val volleyballMatchFavoriteHandler: VolleyballMatchFavoriteHandler,
        private val basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler,
        private val basketTeamFavoriteManager: BasketTeamFavoriteManager,
        private val volleyballTeamFavoriteManager: VolleyballFavoriteTeams
) : BaseMvpPresenter<MatchesListContract.View>() {
    private var searchText: String? = null
    /**
     * While null, no sponsor headers are applied to any sport.
     */
    private var config: Config? = null


    /**
     * Builds tennis rows: a competition row when competition, round or category changes, optional
     * date rows, then one row per match whose normalized player names contain the search text.
     */
    private fun buildAllTennisMatchesBlock(tennisMatches: List<TennisMatchContent>, selectedArea: AreaContent, isTennisTableAreaFree: Boolean): List<DisplayableItem> {
        val content = ArrayList<DisplayableItem>()
        var previousVisibleRow: String = ""
        var previousVisibleCategory: String = ""
        var previousVisibleRound: String = ""
        var previousVisibleDateSeparator: String? = null

        // filter by competition filters
        val filteredByCompetitions = getTennisMatchesAfterFiltering(tennisMatches, isTennisTableAreaFree)

        for ((currentIndex, match) in filteredByCompetitions.withIndex()) {

            val homeSideName = StringNormalizer.normalize(match.homeContestant.player.displayName)
            val awaySideName = StringNormalizer.normalize(match.awayContestant.player.displayName)

            // check search text
            if (homeSideName.contains(getSearchText()) || awaySideName.contains(getSearchText())) {
                var isHeaderSeparatorNeeded = false

                // header

                var competitionHeader: CompetitionHeader? = null
                // No early exit: when several entries share the round, the last one wins. With ads
                // blocked, only entries whose isPro is exactly true apply, so a null isPro is
                // skipped.
                config?.sponsorHeaders?.tennisHeaders?.forEach {
                    if (match.tournament.round.uuid == it.roundId) {
                        if (dataManager.isAdBlocked) {
                            if (it.isPro == true) {
                                competitionHeader = CompetitionHeader(
                                        backgroundColor = it.backgroundColor,
                                        imageUrl = it.imageUrl,
                                        actionUrl = it.url
                                )

                            }
                        } else {
                            competitionHeader = CompetitionHeader(
                                    backgroundColor = it.backgroundColor,
                                    imageUrl = it.imageUrl,
                                    actionUrl = it.url
                            )
                        }
                    }
                }


                // row separator
                if (match.competition.uuid == previousVisibleRow) {
                    // The first half of this condition always holds here. A round change opens a
                    // new competition row. The same competition, round and category adds no row
                    // and sets the date-separator flag. Otherwise a category change opens a row.
                    if (match.competition.uuid == previousVisibleRow && match.tournament.round.uuid != previousVisibleRound) {
                        content.add(buildTennisCompetitionRow(match, competitionHeader))
                    } else if (match.tournament.categoryUuid == previousVisibleCategory) {
                        isHeaderSeparatorNeeded = true
                    } else {
                        content.add(buildTennisCompetitionRow(match, competitionHeader))
                    }
                } else {
                    // new competition row
                    content.add(buildTennisCompetitionRow(match, competitionHeader))
                }

                // These are updated only for matches that passed the search, so grouping compares
                // against the last shown match and hidden matches do not split a block.
                previousVisibleRow = match.competition.uuid
                previousVisibleCategory = match.tournament.categoryUuid
                previousVisibleRound = match.tournament.round.uuid


                // The empty-id guard keeps the favourite store from being queried without an id.
                val isFavourite = match.uuid.isNotEmpty() && tennisMatchFavoriteHandler.isTennisMatchFavorite(match.uuid)
                // Receives the date of the previous shown match, so the update below must stay
                // after this call.
                var dateHeaderRow: FootballCompetitionGroupRow? = buildDateGroupRow(match.matchDate, previousVisibleDateSeparator, isHeaderSeparatorNeeded)

                previousVisibleDateSeparator = match.matchDate
                if (dateHeaderRow != null) {
                    content.add(dateHeaderRow)
                }

                var isLastMatch: Boolean

                // A match closes its block when nothing follows, the next match is in another
                // competition or round, or the next match fails the search. Only the next item is
                // checked, so a hidden neighbour marks this match last even if a later match of
                // the block is shown.
                val nextItem = filteredByCompetitions.getOrNull(currentIndex + 1)
                val nextHomeSideName: String
                val nextAwaySideName: String
                when {
                    nextItem == null -> {
                        isLastMatch = true
                    }
                    else -> {
                        if (match.competition.uuid != nextItem.competition.uuid || match.competition.uuid == nextItem.competition.uuid && match.tournament.round.uuid != nextItem.tournament.round.uuid) {
                            isLastMatch = true
                        } else {
                            nextHomeSideName = StringNormalizer.normalize(nextItem.homeContestant.player.displayName)
                            nextAwaySideName = StringNormalizer.normalize(nextItem.awayContestant.player.displayName)
                            isLastMatch = !(nextHomeSideName.contains(getSearchText()) || nextAwaySideName.contains(getSearchText()))
                        }
                    }
                }
                content.add(TennisMatchRow(match, isFavourite, isLastMatch, isIddaaInfosVisible()))
            }
        }
        return content
    }


    /**
     * Builds volleyball rows grouped by competition name and season, with date rows and match and
     * team favourite flags.
     */
    private fun buildAllVolleyballMatchesBlock(matches: List<VolleyballMatchContent>, volleyballFavTeamIds: List<String>, selectedArea: AreaContent, isVolleyballAreaFree: Boolean): List<DisplayableItem> {
        val content = ArrayList<DisplayableItem>()

        var previousVisibleRow: String = ""
        var previousVisibleSeason: String = ""
        var previousVisibleDateSeparator: String? = null

        // filter by competition filters
        val filteredByCompetitions = getFilteredVolleyballMatches(matches, selectedArea, isVolleyballAreaFree)

        // for each match
        for ((currentIndex, match) in filteredByCompetitions.withIndex()) {

            val homeSideName = StringNormalizer.normalize(match.homeTeam)
            val awaySideName = StringNormalizer.normalize(match.awayTeam)

            // check search text
            if (homeSideName.contains(getSearchText()) || awaySideName.contains(getSearchText())) {
                var isRowSeparatorNeeded = false

                // header
                var competitionHeader: CompetitionHeader? = null
                config?.sponsorHeaders?.volleyBallHeaders?.forEach {
                    // With null competitionContent, seasonId.toString() yields "null", and that is
                    // the text compared with seasonUuid.
                    if (match.competitionContent?.seasonId.toString() == it.seasonUuid) {
                        if (dataManager.isAdBlocked) {
                            if (it.isPro == true) {
                                competitionHeader = CompetitionHeader(
                                        backgroundColor = it.backgroundColor,
                                        imageUrl = it.imageUrl,
                                        actionUrl = it.url
                                )

                            }
                        } else {
                            competitionHeader = CompetitionHeader(
                                    backgroundColor = it.backgroundColor,
                                    imageUrl = it.imageUrl,
                                    actionUrl = it.url
                            )
                        }
                    }
                }

                // row separator
                if (match.competitionContent?.competitionName == previousVisibleRow) {
                    // The name already matches here, so only a season change opens a new row. Same
                    // name and season sets the separator flag instead.
                    if (match.competitionContent?.competitionName == previousVisibleRow && match.competitionContent?.seasonId == previousVisibleSeason) {
                        isRowSeparatorNeeded = true
                    } else {
                        // A missing competitionContent is replaced with a default-built one, so a
                        // row is still drawn.
                        content.add(buildVolleyballCompetitionRow(match.competitionContent
                                ?: VolleyballCompetitionContent(), competitionHeader))
                    }
                } else {
                    // new competition row
                    content.add(buildVolleyballCompetitionRow(match.competitionContent
                            ?: VolleyballCompetitionContent(), competitionHeader))
                }

                // Null name or season is stored as an empty string to keep the trackers non-null.
                previousVisibleRow = match.competitionContent?.competitionName ?: ""
                previousVisibleSeason = match.competitionContent?.seasonId ?: ""

                // isLastMatch of row block
                var isLastMatchOfRow: Boolean

                val lastMatch = filteredByCompetitions
                val nextItem = lastMatch.getOrNull(currentIndex + 1)
                when {
                    // Same closing rule as tennis: no next match, a different competition name, a
                    // different season, or a next match hidden by the search.
                    nextItem == null -> isLastMatchOfRow = true
                    match.competitionContent?.competitionName != (nextItem.competitionContent?.competitionName) -> isLastMatchOfRow = true
                    match.competitionContent?.competitionName == (nextItem.competitionContent?.competitionName) && match.competitionContent?.seasonId != (nextItem.competitionContent?.seasonId) -> isLastMatchOfRow = true
                    else -> {
                        val nextHomeSideName = StringNormalizer.normalize(nextItem.homeTeam)
                        val nextAwaySideName = StringNormalizer.normalize(nextItem.awayTeam)
                        isLastMatchOfRow = !(nextHomeSideName.contains(getSearchText()) || nextAwaySideName.contains(getSearchText()))
                    }
                }

                // isFavourite of match row
                val isFavourite = match.id.isNotEmpty() && volleyballMatchFavoriteHandler.isVolleyballMatchFavorite(match.id)
                // A null volleyballMatch turns both ids into the text "null" before the favourite
                // check.
                val isTeamFavourite = shouldDisplayFavourite(volleyballTeamFavoriteManager.volleyTeamFavoritesUuids, match.volleyballMatch?.teamAId.toString(), match.volleyballMatch?.teamBId.toString())

                // date row between matches
                var dateHeaderRow: FootballCompetitionGroupRow? = buildDateGroupRow(match.matchDate, previousVisibleDateSeparator, isRowSeparatorNeeded)

                previousVisibleDateSeparator = match.matchDate
                if (dateHeaderRow != null) {
                    content.add(dateHeaderRow)
                }

                content.add(VolleyballMatchRow(match, isFavourite, isTeamFavourite, isLastMatchOfRow, isIddaaInfosVisible()))
            }
        }
        return content
    }

    /**
     * Builds basketball rows only for favourite competitions, one pass per favourite id.
     */
    private fun buildBasketballFavoriteCompetitionsMatchesBlock(basketMatches: List<BasketMatchContent>, selectedArea: AreaContent, isBasketAreaFree: Boolean): List<DisplayableItem> {
        val content = ArrayList<DisplayableItem>()
        var previousVisibleRow: String = ""

        val basketballCompetitionFavoriteIds: List<String> = basketCompetitionFavoriteHandler.getBasketCompetitionFavoritesUuids()

        // filter by competition filters
        val filteredByCompetitions = getFilteredBasketballMatches(basketMatches, selectedArea, isBasketAreaFree)

        // Output follows the order of the favourite competition ids, not the match order, and
        // every id rescans the whole filtered list. An id listed twice emits its block twice.
        basketballCompetitionFavoriteIds.forEach { competitionString ->

            for ((currentIndex, match) in filteredByCompetitions.withIndex()) {

                val homeSideName = StringNormalizer.normalize(match.homeTeam.name)
                val awaySideName = StringNormalizer.normalize(match.awayTeam.name)

                // check search text
                if (homeSideName.contains(getSearchText()) || awaySideName.contains(getSearchText())) {

                    // only matches of the current favourite competition
                    if (!match.basketCompetitionContent.uuid.equals(competitionString, true)) {
                        continue
                    }

                    // header
                    var competitionHeader: CompetitionHeader? = null
                    config?.sponsorHeaders?.basketHeaders?.forEach {
                        // Basketball headers match the round id against seasonUuid.
                        if (match.round.id == it.seasonUuid) {
                            if (dataManager.isAdBlocked) {
                                if (it.isPro == true) {
                                    competitionHeader = CompetitionHeader(
                                            backgroundColor = it.backgroundColor,
                                            imageUrl = it.imageUrl,
                                            actionUrl = it.url
                                    )

                                }
                            } else {
                                competitionHeader = CompetitionHeader(
                                        backgroundColor = it.backgroundColor,
                                        imageUrl = it.imageUrl,
                                        actionUrl = it.url
                                )
                            }
                        }
                    }


                    // This check is case-sensitive while the one above ignores case.
                    // previousVisibleRow also carries over between favourite passes, so a pass
                    // that reaches the competition emitted last adds its rows without a new
                    // competition row.
                    if (match.basketCompetitionContent.uuid != previousVisibleRow) {
                        // new competition row
                        content.add(BasketballCompetitionRow(basketCompetitionContent = BasketCompetitionContent.Builder().setUuid(match.basketCompetitionContent.uuid).setName(match.basketCompetitionContent.name).setArea(AreaContent.Builder().setId(match.areaUuid).setName(match.areaName).build()).setRoundContent(match.round).setGroupContent(match.group).build(), competitionHeader = competitionHeader))
                    }
                    previousVisibleRow = match.basketCompetitionContent.uuid
                    // isFavourite of match row
                    val isFavourite = match.matchUuid.isNotEmpty() && basketMatchFavoriteHandler.isBasketMatchFavorite(match.matchUuid)
                    val isTeamFavourite = shouldDisplayFavourite(basketTeamFavoriteManager.getBasketTeamFavoritesUuids(), match.homeTeam.uuid, match.awayTeam.uuid)

                    // The last-of-block flag is computed on the full filtered list and its index,
                    // not on the matches shown for the current favourite.
                    content.add(BasketballMatchRow(basketMatchContent = match, isFavourite = isFavourite, isTeamFavorite = isTeamFavourite, isLastMatchOfRow = isTheLastBasketMatchOfBlock(filteredByCompetitions, currentIndex), isIddaaInfosVisible = isIddaaInfosVisible()))

                }
            }
        }
        return content
    }

    /**
     * Builds the football list: a spacer and date title, then one row per match passing the
     * search, with the last row flagged.
     */
    private fun buildAllFootballMatchesBlockOrdered(matches: List<MatchContent>, footballFavMatchIds: List<String>, footballFavTeamIds: List<String>, selectedArea: AreaContent, isFootballAreaFree: Boolean, fromFavorites: Boolean): List<DisplayableItem> {
        val content = ArrayList<DisplayableItem>()

        // Rows are collected here first so the last one can be flagged before they join the
        // content.
        val matchItems = ArrayList<FootballMatchRow>()

        // filter by competition filters
        val filteredByCompetitions = getFilteredFootballMatches(matches, selectedArea, isFootballAreaFree, fromFavorites)

        // Spacer and date title are added whenever the filter leaves matches, even if the search
        // then hides every one.
        if (filteredByCompetitions.isNotEmpty()) {

            // top space
            content.add(EmptyRow())

            // normal header
            val headerString = getDateHeader()
            content.add(TitleHeaderMatchesListRow(headerString))

            filteredByCompetitions.forEachIndexed { index, match ->
                val indexPredicate = index
                val homeSideName = StringNormalizer.normalize(match.homeName)
                val awaySideName = StringNormalizer.normalize(match.awayName)

                val searchTextPredicate = (homeSideName.contains(getSearchText()) || awaySideName.contains(getSearchText()))
                // check search text
                if (searchTextPredicate) {
                    // Stripes alternate on the index in the filtered list, taken before the search
                    // check, so with a search active two shown rows can share a shade (indexes 0
                    // and 2 are both even, so both get false).
                    matchItems.add(FootballMatchRow(match, footballFavMatchIds.contains(match.matchId), shouldDisplayFavourite(footballFavTeamIds, match.homeId, match.awayId), false, true, isIddaaInfosVisible(), true, indexPredicate % 2 == 1))


                }
            }

            // mark the last match row
            for ((index, item) in matchItems.withIndex()) {
                // Only the final collected row is flagged. When no match passes the search,
                // nothing is flagged.
                if (index == matchItems.size - 1) {
                    item.isLast = true
                }
            }

            content.addAll(matchItems)
        }
        return content
    }


}
