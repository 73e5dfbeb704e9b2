package com.evtedor.livescores.presentation.ui.home

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoriteManager
import com.evtedor.livescores.preferences.favourite.rugby.RugbyFavoriteTeams
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballMatchRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow
import com.evtedor.livescores.presentation.ui.home.row.rugby.RugbyMatchRow
import com.evtedor.livescores.presentation.ui.home.row.tennis.TennisMatchRow
import com.evtedor.livescores.presentation.ui.home.row.volleyball.VolleyballMatchRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleHeaderMatchesListRow
import com.evtedor.livescores.singleton.MatchesFetcher
import com.evtedor.livescores.utils.StringNormalizer
import java.util.Locale

open class MatchesListPresenter protected constructor(
    private val basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
    private val tennisMatchFavoriteHandler: TennisMatchFavoriteHandler,
    private val volleyballMatchFavoriteHandler: VolleyballMatchFavoriteHandler,
    private val rugbyMatchFavoriteHandler: RugbyMatchFavoriteHandler,
    private val basketTeamFavoriteManager: BasketTeamFavoriteManager,
    private val volleyballTeamFavoriteManager: VolleyballFavoriteTeams,
    private val rugbyFavoriteTeams: RugbyFavoriteTeams,
    private val matchesFetcher: MatchesFetcher
) : BaseMvpPresenter<MatchesListContract.View>() {
    /**
     * Only this class and its subclasses can change this value. It drives isCoveredFootballMatch
     * and isCoveredBasketballMatch.
     */
    var lowCoverageFilterEnabled = false
        protected set
    private lateinit var searchText: String
    private lateinit var matchContents: List<MatchContent>

    /**
     * This returns no rows unless overridden.
     */
    open fun getFootballMatchesAfterIddaaLiveFiltering(footballMatches: List<MatchContent>, selectedArea: AreaContent, applyFilter: Boolean, applyIddaaFilter: Boolean): ArrayList<DisplayableItem> {
        return ArrayList()
    }

    private fun buildAllRugbyMatchesBlockOrdered(rugbyMatchContents: List<RugbyMatchContent>, selectedArea: AreaContent, applyFilter: Boolean): List<DisplayableItem> {
        val matchList = ArrayList<DisplayableItem>()
        val currentMatchContents = getFilteredRugbyMatches(rugbyMatchContents,selectedArea,applyFilter)
        // The empty row and date header depend on the filtered list, not on the search. They are
        // added even if no row then passes the search text.
        if (currentMatchContents.isNotEmpty()) {
            matchList.add(EmptyRow())
            matchList.add(TitleHeaderMatchesListRow(dateHeader))
        }
        for (i in currentMatchContents.indices) {
            val content = currentMatchContents[i]
            val homeTeamNameFormatted = StringNormalizer.normalize(content.homeTeam)
            val awayTeamNameFormatted = StringNormalizer.normalize(content.awayTeam)
            // A row is kept when either normalized team name contains the search text.
            if (homeTeamNameFormatted.contains(getSearchText()) || awayTeamNameFormatted.contains(getSearchText())) {
                // An empty id is never looked up and counts as not a favourite.
                val isFavourite =
                    content.id.isNotEmpty() && rugbyMatchFavoriteHandler.isRugbyMatchFavorite(content.id)
                val row = RugbyMatchRow(
                    content,
                    isFavourite,
                    shouldDisplayFavourite(
                        rugbyFavoriteTeams.rugbyTeamFavoritesUuids,
                        content.rugbyMatch?.teamAId.toString(),
                        content.rugbyMatch?.teamBId.toString()
                    ),
                    i == currentMatchContents.size - 1, isIddaaInfosVisible
                )
                matchList.add(row)
            }
        }
        return matchList
    }

    private fun buildAllVolleyballMatchesBlockOrdered(volleyballMatchContents: List<VolleyballMatchContent>, selectedArea: AreaContent, applyFilter: Boolean): List<DisplayableItem> {
        val matchList = ArrayList<DisplayableItem>()
        val currentMatchContents =getFilteredVolleyballMatches(volleyballMatchContents,selectedArea,applyFilter)
        if (currentMatchContents.isNotEmpty()) {
            matchList.add(EmptyRow())
            matchList.add(TitleHeaderMatchesListRow(dateHeader))
        }
        for (i in currentMatchContents.indices) {
            val content = currentMatchContents[i]
            val homeTeamNameFormatted = StringNormalizer.normalize(content.homeTeam)
            val awayTeamNameFormatted = StringNormalizer.normalize(content.awayTeam)
            if (homeTeamNameFormatted.contains(getSearchText()) || awayTeamNameFormatted.contains(getSearchText())) {
                val isFavourite =
                    content.id.isNotEmpty() && volleyballMatchFavoriteHandler.isVolleyballMatchFavorite(content.id)
                val row = VolleyballMatchRow(
                    content,
                    isFavourite,
                    shouldDisplayFavourite(
                        volleyballTeamFavoriteManager.volleyTeamFavoritesUuids,
                        content.volleyballMatch?.teamAId.toString(),
                        content.volleyballMatch?.teamBId.toString()
                    ),
                    i == currentMatchContents.size - 1, isIddaaInfosVisible
                )
                matchList.add(row)
            }
        }
        return matchList
    }

    fun buildAllBasketballMatchesBlockOrdered(basketMatches: List<BasketMatchContent>, selectedArea: AreaContent, applyFilter: Boolean): List<DisplayableItem> {
        val matchList = ArrayList<DisplayableItem>()
        val currentMatchContents = getFilteredBasketballMatches(basketMatches, selectedArea, applyFilter)
        if (currentMatchContents.isNotEmpty()) {
            matchList.add(EmptyRow())
            matchList.add(TitleHeaderMatchesListRow(dateHeader))
        }
        for (i in currentMatchContents.indices) {
            val content = currentMatchContents[i]
            val homeTeamNameFormatted = StringNormalizer.normalize(content.homeTeam.name)
            val awayTeamNameFormatted = StringNormalizer.normalize(content.awayTeam.name)
            if (homeTeamNameFormatted.contains(getSearchText()) || awayTeamNameFormatted.contains(getSearchText())) {
                // An empty matchUuid is never looked up and counts as not a favourite.
                val isFavourite = content.matchUuid.isNotEmpty() && basketMatchFavoriteHandler.isBasketMatchFavorite(
                    content.matchUuid
                )
                val row = BasketballMatchRow(
                    content,
                    isFavourite,
                    shouldDisplayFavourite(
                        basketTeamFavoriteManager.basketTeamFavoritesUuids,
                        content.homeTeam.uuid,
                        content.awayTeam.uuid
                    ),
                    i == currentMatchContents.size - 1,
                    isIddaaInfosVisible
                )
                matchList.add(row)
            }
        }
        return matchList
    }

    fun buildAllTennisMatchesBlockOrdered(tennisMatches: List<TennisMatchContent>, selectedArea: AreaContent, applyFilter: Boolean): List<DisplayableItem> {
        val matchList = ArrayList<DisplayableItem>()
        val currentMatchContents = getFilteredTennisMatches(tennisMatches, selectedArea, applyFilter)
        if (currentMatchContents.isNotEmpty()) {
            matchList.add(EmptyRow())
            matchList.add(TitleHeaderMatchesListRow(dateHeader))
        }
        for (i in currentMatchContents.indices) {
            val content = currentMatchContents[i]
            val homeTeamNameFormatted =
                StringNormalizer.normalize(content.homeContestant.player.displayName)
            val awayTeamNameFormatted =
                StringNormalizer.normalize(content.awayContestant.player.displayName)
            if (homeTeamNameFormatted.contains(getSearchText()) || awayTeamNameFormatted.contains(getSearchText())) {
                val row = TennisMatchRow(
                    content,
                    content.uuid.isNotEmpty() && tennisMatchFavoriteHandler.isTennisMatchFavorite(
                        content.uuid
                    ),
                    i == currentMatchContents.size - 1, isIddaaInfosVisible
                )
                matchList.add(row)
            }
        }
        return matchList
    }

    /**
     * Blank names and the regular-season names (compared case-insensitively via Locale.ROOT
     * uppercasing) give "", so nothing is appended. Any other name comes back with a leading
     * space, e.g. "Final" becomes " Final", ready to append to a title.
     */
    private fun getRoundName(roundName: String): String {
        return if (roundName.uppercase(Locale.ROOT).isBlank() || roundName.uppercase(Locale.ROOT) == "Normal Sezon".uppercase(Locale.ROOT) || roundName.uppercase(
                Locale.ROOT
            ) == "Regular Season".uppercase(Locale.ROOT) || roundName.uppercase(Locale.ROOT) == "Saison Régulière".uppercase(
                Locale.ROOT
            )
        ) ""
        else " $roundName"
    }

    internal fun getFilteredFootballMatches(
        footballMatches: List<MatchContent>,
        selectedArea: AreaContent,
        applyFilter: Boolean,
        applyIddaaFilter: Boolean = false
    ): List<MatchContent> {
        // The general filter runs first and the area filter runs on its result. The area step is
        // skipped when the area is empty.
        return if (selectedArea.isNotEmptyArea) getSelectedFootballAreaMatches(
            getFootballMatchesAfterFiltering(
                footballMatches,
                applyFilter,
                applyIddaaFilter
            ),
            selectedArea
        )
        else getFootballMatchesAfterFiltering(footballMatches, applyFilter, applyIddaaFilter)
    }

    internal fun getFilteredBasketballMatches(basketMatches: List<BasketMatchContent>, selectedArea: AreaContent, applyFilter: Boolean): List<BasketMatchContent> {
        return if (selectedArea.isNotEmptyArea)
            getSelectedBasketballAreaMatches(getBasketballMatchesAfterFiltering(basketMatches,applyFilter),selectedArea)
        else
            getBasketballMatchesAfterFiltering(basketMatches,applyFilter)
    }
    internal fun getFilteredTennisMatches(tennisMatches: List<TennisMatchContent>, selectedArea: AreaContent, applyFilter: Boolean): List<TennisMatchContent> {
        return if (selectedArea.isNotEmptyArea)
            getSelectedTennisAreaMatches(getTennisMatchesAfterFiltering(tennisMatches,applyFilter),selectedArea)
        else
            getTennisMatchesAfterFiltering(tennisMatches,applyFilter)
    }

    internal fun getFilteredVolleyballMatches(volleyballMatches: List<VolleyballMatchContent>, selectedArea: AreaContent, applyFilter: Boolean): List<VolleyballMatchContent> {
        return if (selectedArea.isNotEmptyArea)
            getSelectedVolleyballAreaMatches(getVolleyballMatchesAfterFiltering(volleyballMatches,applyFilter),selectedArea)
        else
            getVolleyballMatchesAfterFiltering(volleyballMatches,applyFilter)
    }

    internal fun getFilteredRugbyMatches(rugbyMatches: List<RugbyMatchContent>, selectedArea: AreaContent, applyFilter: Boolean): List<RugbyMatchContent> {
        return if (selectedArea.isNotEmptyArea)
            getSelectedRugbyAreaMatches(getRugbyMatchesAfterFiltering(rugbyMatches,applyFilter),selectedArea)
        else
            getRugbyMatchesAfterFiltering(rugbyMatches,applyFilter)
    }

    /**
     * The outer test is index <= size - 1, so an index past the end gives false. A match ends its
     * block when it is the last one, when the next match has a different competition id, or when
     * the next one is in the same competition but a different group. With competitions [A, A, B],
     * indices 1 and 2 are block ends.
     */
    private fun isTheLastFootMatchOfBlock(currentMatchContents: List<MatchContent>, index: Int): Boolean {
        return if (index == currentMatchContents.size - 1 || index < currentMatchContents.size - 1) {
            if (index + 1 == currentMatchContents.size) {
                true
            } else {
                if (isTheSameCompetition(
                        currentMatchContents[index].competitionContent.id,
                        currentMatchContents[index + 1].competitionContent.id
                    )
                ) !isTheSameCompetition(
                    currentMatchContents[index].group.id.toString(),
                    currentMatchContents[index + 1].group.id.toString()
                ) else true
            }
        } else false
    }

    /**
     * Only the competition uuid decides the block end, because basketball has no group check. For
     * size 3, index 2 is true, index 5 is false, and index 0 is true only when entries 0 and 1
     * have different competitions.
     */
    private fun isTheLastBasketMatchOfBlock(basketMatchContents: List<BasketMatchContent>, index: Int): Boolean {
        return if (index == basketMatchContents.size - 1) {
            true
        } else index < basketMatchContents.size - 1 && !isTheSameCompetition(
            basketMatchContents[index].basketCompetitionContent.uuid,
            basketMatchContents[index + 1].basketCompetitionContent.uuid
        )
    }

    fun isTheLastRugbyMatchOfBlock(
        matchContents: List<RugbyMatchContent>,
        index: Int
    ): Boolean {
        // A missing competitionContent becomes "", which isTheSameCompetition never treats as a
        // match, so such a rugby match always ends its block.
        return if (index == matchContents.size - 1) {
            true
        } else {
            index < matchContents.size - 1 && !isTheSameCompetition(
                matchContents[index].competitionContent?.competitionId ?: "",
                matchContents[index + 1].competitionContent?.competitionId ?: ""
            )
        }
    }

    /**
     * Empty ids never match, even each other. So a match whose competition id is empty always ends
     * its block.
     */
    private fun isTheSameCompetition(competitionId: String, nextCompetitionId: String): Boolean {
        return competitionId.isNotEmpty() && nextCompetitionId.isNotEmpty() && competitionId == nextCompetitionId
    }

    /**
     * Only FootballMatchRow items are considered, and the rows are changed in place. At most one
     * row is flagged: the first one that is neither a favourite nor hidden from the favourite
     * icon. The loop stops after flagging it.
     */
    private fun markFirstNonFavoriteMatch(list: List<DisplayableItem>) {
        for (item in list) {
            if (item is FootballMatchRow) {
                val row = item
                if (!row.isFavourite && row.shouldDisplayFavouriteIcon) {
                    row.isFirst = true
                    break
                }
            }
        }
    }

    /**
     * The match is dropped only when the filter is on, it has no running-ball id (null or empty),
     * and its competition lacks high coverage. When the filter is off, every match passes.
     */
    protected open fun isCoveredFootballMatch(matchContent: MatchContent): Boolean {
        if (lowCoverageFilterEnabled) {
            if (matchContent.runningBallId.isNullOrEmpty() && !matchContent.competitionContent.hasHighCoverage) return false
        }
        return true
    }

    protected open fun isCoveredBasketballMatch(basketMatchContent: BasketMatchContent): Boolean {
        if (lowCoverageFilterEnabled) {
            if (basketMatchContent.runningBallId.isNullOrEmpty() && !basketMatchContent.basketCompetitionContent.hasHighCoverage) return false
        }
        return true
    }
    internal fun shouldDisplayFavourite(
        favoriteTeamIds: List<String>,
        homeId: String,
        awayId: String
    ): Boolean {
        // This returns true only when neither team is in the favourite-team list. A row with a
        // favourite team therefore gets false.
        return !(favoriteTeamIds.contains(homeId) || favoriteTeamIds.contains(awayId))
    }

    /**
     * This returns no rows unless overridden.
     */
    open fun getOrderedFootballAndBasketballMatchAfterIddaaFilter(
        matchContents: List<MatchContent>,
        basketMatchContents: List<BasketMatchContent>,
        favoriteMatchIds: List<String>,
        favoriteTeamIds: List<String>,
        selectedArea: AreaContent,
        applyFilter: Boolean
    ): ArrayList<DisplayableItem> {
        return ArrayList()
    }

    /**
     * This is read from matchesFetcher on every access, so each block gets the header current when
     * it is built.
     */
    protected val dateHeader: String
        get() = matchesFetcher.headerDate
}
