package com.evtedor.livescores.presentation.ui.home

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballMatchRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionGroupRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow
import com.evtedor.livescores.presentation.ui.home.row.tennis.TennisCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.tennis.TennisMatchRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdCustomNetworkData
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsSportFilter
import com.evtedor.livescores.utils.AdsProvider

open class MatchesListPresenter(
        private val dataManager: DataManager,
        private val bettingHelper: BettingHelper,
        private val tennisMatchFavoriteHandler: TennisMatchFavoriteHandler,
        private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
        private val matchesHeaderStrategy: MatchesHeaderStrategy
) : BaseMvpPresenter<MatchesListContract.View>() {

    /**
     * This must be assigned before getCustomNetworkData runs.
     */
    private lateinit var sportFilter: SportFilter

    private lateinit var matchContents: List<MatchContent>

    private fun getFavoriteFootballMatch(
            matchContentList: List<MatchContent>,
            myFavoriteMatchesIds: List<String>,
            myFavoriteTeamsIds: List<String>,
            isExcludeNullAndTBDPressureRanking: Boolean
    ): List<MatchContent> {
        val favoriteMatchContents: MutableList<MatchContent>

        // When the flag is set, matches without pressure data are removed before the favourite
        // check, so a favourite match with no pressure is never returned.
        if (isExcludeNullAndTBDPressureRanking) {
            val matchNullAndTBDPressureFiltered: MutableList<MatchContent> = mutableListOf()
            for (it in matchContentList) {
                val homePressure = it.homeTeamPressure
                val awayPressure = it.awayTeamPressure

                // A match is dropped only when both pressures are null or both are -1; a mixed
                // pair such as home null and away -1 is kept.
                if (((homePressure == null && awayPressure == null)
                                || (homePressure != null && homePressure == -1 && awayPressure != null && awayPressure == -1))) {
                    continue
                }

                matchNullAndTBDPressureFiltered.add(it)
            }

            favoriteMatchContents = mutableListOf()
            for (matchContent in matchNullAndTBDPressureFiltered) {
                // A match counts as favourite if its own id or either team id is in the favourites
                // lists; a match hit by both still appears once.
                if (myFavoriteMatchesIds.contains(matchContent.matchId)
                        || myFavoriteTeamsIds.contains(matchContent.homeId)
                        || myFavoriteTeamsIds.contains(matchContent.awayId)) {
                    favoriteMatchContents.add(matchContent)
                }
            }
        } else {
            favoriteMatchContents = mutableListOf()
            for (matchContent in matchContentList) {
                if (myFavoriteMatchesIds.contains(matchContent.matchId)
                        || myFavoriteTeamsIds.contains(matchContent.homeId)
                        || myFavoriteTeamsIds.contains(matchContent.awayId)) {
                    favoriteMatchContents.add(matchContent)
                }
            }
        }

        return favoriteMatchContents
    }

    private fun getFavoriteRugbyMatch(
            rugbyMatchContentList: List<RugbyMatchContent>,
            myFavoriteMatchesIds: List<String>
    ): List<RugbyMatchContent> {
        val favoriteMatchContents: MutableList<RugbyMatchContent> = mutableListOf()
        for (rMatchContent in rugbyMatchContentList) {
            if (myFavoriteMatchesIds.contains(rMatchContent.id)) {
                favoriteMatchContents.add(rMatchContent)
            }
        }
        return favoriteMatchContents
    }

    private fun getFavoriteTennisMatch(tennisMatchContentList: List<TennisMatchContent>): List<TennisMatchContent> {
        // Favourite uuids are read from the handler on each call, so the result follows the
        // current favourites.
        val favoriteTennisMatchesIds = tennisMatchFavoriteHandler.tennisMatchFavoritesUuids
        val favoriteMatchContents: MutableList<TennisMatchContent> = mutableListOf()
        for (rMatchContent in tennisMatchContentList) {
            if (favoriteTennisMatchesIds.contains(rMatchContent.uuid)) {
                favoriteMatchContents.add(rMatchContent)
            }
        }
        return favoriteMatchContents
    }

    private fun getFavoriteVolleyballMatch(
            volleyBallMatchContentList: List<VolleyballMatchContent>,
            myFavoriteMatchesIds: List<String>,
            myFavoriteTeamsIds: List<String>
    ): List<VolleyballMatchContent> {

        val favoriteMatchContents: MutableList<VolleyballMatchContent> = mutableListOf()
        for (rMatchContent in volleyBallMatchContentList) {
            if (myFavoriteMatchesIds.contains(rMatchContent.id)
                    || myFavoriteTeamsIds.contains("${rMatchContent.volleyballMatch?.teamAId}")
                    || myFavoriteTeamsIds.contains("${rMatchContent.volleyballMatch?.teamBId}")) {
                favoriteMatchContents.add(rMatchContent)
            }
        }
        return favoriteMatchContents
    }

    protected open fun getBasketballMatchesAfterFiltering(
            basketMatchContents: List<BasketMatchContent>,
            isLiveMatches: Boolean): List<BasketMatchContent> {
        val basketBallMatches: MutableList<BasketMatchContent>
        if (!isLiveMatches) {
            // Outside live mode basketball is still filtered, by coverage, unlike rugby, tennis
            // and volleyball.
            basketBallMatches = basketMatchContents.filterTo(mutableListOf()) { isCoveredBasketballMatch(it) }
        } else {
            basketBallMatches = basketMatchContents.filterTo(mutableListOf()) { it.basketMatchStatus.isLive }
        }
        return basketBallMatches
    }

    protected open fun getFootballMatchesAfterFiltering(matchContents: List<MatchContent>, isLiveMatches: Boolean,
                                                  isFavoriteMatches: Boolean): List<MatchContent> {
        var matches: MutableList<MatchContent>

        // For favourite lists the pressure filter runs first, and the live or covered filter then
        // works on what remains.
        if (isFavoriteMatches) {
            val matchNullPressureFiltered: MutableList<MatchContent> = mutableListOf()
            for (it in matchContents) {
                val homePressure = it.homeTeamPressure
                val awayPressure = it.awayTeamPressure

                // This is the same pressure rule as in getFavoriteFootballMatch: both null or both
                // -1 excludes the match.
                if (((homePressure == null && awayPressure == null)
                                || (homePressure != null && homePressure == -1 && awayPressure != null && awayPressure == -1))) {
                    continue
                }

                matchNullPressureFiltered.add(it)
            }

            if (!isLiveMatches) {
                matches = matchNullPressureFiltered.filterTo(mutableListOf()) { isCoveredFootballMatch(it) }
            } else {
                matches = matchNullPressureFiltered.filterTo(mutableListOf()) { it.matchStatus.isLive }
            }
        } else if (!isLiveMatches) {
            matches = matchContents.filterTo(mutableListOf()) { isCoveredFootballMatch(it) }
        } else {
            matches = matchContents.filterTo(mutableListOf()) { it.matchStatus.isLive }
        }
        return matches
    }

    protected open fun getRugbyMatchesAfterFiltering(rugbyMatchContents: List<RugbyMatchContent>,
                                               isLiveMatches: Boolean): List<RugbyMatchContent> {
        // When not live, the input list itself is returned unfiltered; only the live branch builds
        // a new list.
        var rugMatches = rugbyMatchContents
        if (isLiveMatches) {
            rugMatches = rugbyMatchContents.filterTo(mutableListOf()) { it.status.isLive }
        }
        return rugMatches
    }

    protected open fun getTennisMatchesAfterFiltering(tennisMatchContents: List<TennisMatchContent>,
                                                isLiveMatches: Boolean): List<TennisMatchContent> {
        var tennisMatches = tennisMatchContents
        if (isLiveMatches) {
            tennisMatches = tennisMatchContents.filterTo(mutableListOf()) { it.status.isLive }
        }
        return tennisMatches
    }

    protected open fun getVolleyballMatchesAfterFiltering(volleyballMatchContents: List<VolleyballMatchContent>, isLiveMatches: Boolean): List<VolleyballMatchContent> {
        var volleyballMatches = volleyballMatchContents
        if (isLiveMatches) {
            volleyballMatches = volleyballMatchContents.filterTo(mutableListOf()) { it.status.isLive }
        }
        return volleyballMatches
    }

    private fun getSelectedFootballAreaMatches(matches: List<MatchContent>, countryContent: AreaContent): List<MatchContent> {
        val ballMatchContentList: MutableList<MatchContent> = mutableListOf()

        with(matches) {
            // Empty uuids on either side never match, so two empty ids are not treated as the same
            // area. Ids are compared without regard to case.
            filterTo(ballMatchContentList) { countryContent.uuid.isNotEmpty() && it.areaUuid.isNotEmpty() && countryContent.uuid.equals(it.areaUuid, ignoreCase = true) }
        }
        return ballMatchContentList
    }

    private fun getSelectedBasketballAreaMatches(matches: List<BasketMatchContent>, countryContent: AreaContent): List<BasketMatchContent> {
        val ballMatchContentList: MutableList<BasketMatchContent> = mutableListOf()
        with(matches) {
            filterTo(ballMatchContentList) { countryContent.uuid.isNotEmpty() && it.areaUuid.isNotEmpty() && countryContent.uuid.equals(it.areaUuid, ignoreCase = true) }
        }

        return ballMatchContentList
    }

    private fun getSelectedTennisAreaMatches(matches: List<TennisMatchContent>, countryContent: AreaContent): List<TennisMatchContent> {
        val tennisMatchContentList: MutableList<TennisMatchContent> = mutableListOf()
        with(matches) {
            filterTo(tennisMatchContentList) { countryContent.uuid.isNotEmpty() && it.tournament.countryUuid.isNotEmpty() && countryContent.uuid.equals(it.tournament.countryUuid, ignoreCase = true) }
        }
        return tennisMatchContentList
    }

    private fun getSelectedVolleyballAreaMatches(matches: List<VolleyballMatchContent>, countryContent: AreaContent): List<VolleyballMatchContent> {
        val volleyballMatchContentList: MutableList<VolleyballMatchContent> = mutableListOf()
        with(matches) {
            // If competitionContent or areaId is null, the Elvis operator yields false and the
            // match is excluded. The `?: ""` fallback is reached only after areaId was found
            // non-empty.
            filterTo(volleyballMatchContentList) { countryContent.uuid.isNotEmpty() && it.competitionContent?.areaId?.isNotEmpty() ?: false && countryContent.uuid.equals(it.competitionContent?.areaId ?: "", ignoreCase = true) }
        }
        return volleyballMatchContentList
    }

    private fun getSelectedRugbyAreaMatches(matches: List<RugbyMatchContent>, countryContent: AreaContent): List<RugbyMatchContent> {
        val rugbyMatchContentList: MutableList<RugbyMatchContent> = mutableListOf()
        with(matches) {
            filterTo(rugbyMatchContentList) { countryContent.uuid.isNotEmpty() && it.competitionContent?.areaId?.isNotEmpty() ?: false && countryContent.uuid.equals(it.competitionContent?.areaId ?: "", ignoreCase = true) }
        }
        return rugbyMatchContentList
    }

    private fun isProperPlaceToPutBettingCard(bettingCardAlreadyPlaced: Boolean, list: List<DisplayableItem>, position: Int): Boolean {
        // Once the betting card is placed this stays true for every later row; before that, only a
        // header row qualifies.
        return bettingCardAlreadyPlaced || isHeaderRow(list, position)
    }

    private fun hasMpuSecond(): Boolean {
        // A second MPU is expected when the header strategy shows one outside the list, or when
        // betting is enabled.
        return matchesHeaderStrategy.hasMpuSecondOutside() || isBettingEnabled()
    }

    private fun isProperPlaceToPutAd(bettingCardAlreadyPlaced: Boolean, list: List<DisplayableItem>, position: Int): Boolean {
        return isJumpBetweenBlocks(list, position) || canBePlacedBetweenMatches(bettingCardAlreadyPlaced, list, position)
    }

    private fun generateAdsMpuRow(provider: AdsProvider, name: String, pos: String, bottomStart: Boolean, hasIsBetOrCompOrCompet: Boolean): AdsMpuRow{
        // The fragment's simple class name is passed as the screen identifier. The favourites ids
        // and betting partner are read when the row is built, not later.
        return AdsMpuRow(provider,
                MatchesListFragment::class.java.simpleName,
                getCustomNetworkData(),
                pos, name, bettingHelper.currentBettingPartner.id, footballFavoriteManagerHelper.competitionFavoritesIds, footballFavoriteManagerHelper.teamFavoritesIds, bottomStart, hasIsBetOrCompOrCompet)
    }

    private fun getCustomNetworkData(): AdCustomNetworkData{
        val adCustomNetworkData = AdCustomNetworkData()
        // sportFilter is lateinit and must be set before any ad row is built, or this throws
        // UninitializedPropertyAccessException.
        adCustomNetworkData.sportType = AdsSportFilter.getAdsSportFilterValue(sportFilter)
        adCustomNetworkData.hasBettingAppEnligne = dataManager.isHasBettingAppEnlingne
        adCustomNetworkData.hasBettingAppParinos = dataManager.isHasBettingAppParions
        return adCustomNetworkData
    }

    /**
     * position must be a valid index; list[position] throws IndexOutOfBoundsException otherwise.
     */
    private fun isHeaderRow(list: List<DisplayableItem>, position: Int): Boolean {
        return list[position] is FootballCompetitionRow || list[position] is BasketballCompetitionRow
                || list[position] is FootballCompetitionGroupRow || list[position] is TennisCompetitionRow
    }

    // A competition header that directly follows a match row starts a new block.
    private fun isJumpBetweenBlocks(list: List<DisplayableItem>, position: Int): Boolean {
        // The header must be neither the first nor the last row. FootballCompetitionGroupRow does
        // not start a block here, although isHeaderRow treats it as a header.
        if (position > 0 && position < list.size - 1
                && (list[position] is FootballCompetitionRow || list[position] is BasketballCompetitionRow
                        || list[position] is TennisCompetitionRow)) {
            val previous = position - 1
            if (list[previous] is FootballMatchRow || list[previous] is BasketballMatchRow
                    || list[previous] is TennisMatchRow) {
                return true
            }
        }
        return false
    }

    private fun canBePlacedBetweenMatches(bettingCardAlreadyPlaced: Boolean, list: List<DisplayableItem>, position: Int): Boolean {
        // position >= 1 guards the read of position - 1. An ad goes between matches only after the
        // betting card is placed, and never directly after a header, so a header stays next to its
        // first match.
        return position >= 1 && bettingCardAlreadyPlaced && !isHeaderRow(list, position - 1)
    }
}
