/*
 * Builds the list rows for one game week of a competition. The week's matches are grouped by local
 * calendar day, each day gets a title row, and a titled favourites section is placed first when
 * any match involves a favourite match or team. An MPU ad row may go after the first section. The
 * result is flattened, and one non-favourite match row is flagged as first.
 */
package com.evtedor.matches.converter

import com.evtedor.components.content.Converter
import com.evtedor.livescores.ads.factory.AdsMpuRowFactory
import com.evtedor.livescores.ads.factory.data.AdType
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionPageContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.favourite.football.FavoriteMatchHelper
import com.evtedor.livescores.preferences.favourite.football.FavoriteTeamHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow
import com.evtedor.livescores.presentation.ui.shared.competition.CompetitionMatchTitleRow
import com.evtedor.matches.converter.resources.CompetitionMatchesResources
import com.evtedor.matches.model.CompetitionGameWeek

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

@Singleton
class CompetitionGameWeekMatchesConverter @Inject constructor(
        private val favoriteMatchHelper: FavoriteMatchHelper,
        private val favouriteTeamHelper: FavoriteTeamHelper,
        private val resourcesProvider: CompetitionMatchesResources,
        private val adsMpuRowFactory: AdsMpuRowFactory,
        private val dataManager: DataManager,
        private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager)
    : Converter<CompetitionGameWeek, List<DisplayableItem>> {

    /**
     * The favourites are built from the same week's matches, so a favourite match shows both in
     * the favourites section and in its day section. If the week index has no game set or no
     * matches, the whole chain gives an empty list.
     */
    override fun convert(input: CompetitionGameWeek): List<DisplayableItem> {
        val favourites = createGameWeekFavouritesRows(input)

        return gameWeekMatchesSequence(input.competitionPageContent, input)
                ?.groupBy { match: MatchContent -> getMatchDay(match) }
                ?.toSortedMap(FavourGivenDateComparator(today))
                ?.map { titleToMatchesMapAsItemsList(it) }
                ?.toMutableList()
                ?.let { addFavouritesIfHas(it, favourites) }
                ?.let { wrapWithAdds(it) }
                ?.flatten()
                ?.let { markFirstNonFavouriteMatch(it) }
                ?: emptyList()
    }

    /**
     * This sets isFirst on the row objects themselves. Favourite-section rows have isFavourite
     * true and are skipped, so the flag lands on a day-section row.
     */
    private fun markFirstNonFavouriteMatch(items: List<DisplayableItem>): List<DisplayableItem> {
        var marked = false
        return items.map { item ->
            if (!marked && item is FootballMatchRow && !item.isFavourite && item.shouldDisplayFavouriteIcon) {
                item.isFirst = true
                marked = true
            }
            item
        }
    }

    /**
     * Looks up the game set by the week's index, as numbered by CompetitionGameWeeksConverter.
     * Returns null when there is no entry or no match list.
     */
    private fun gameWeekMatchesSequence(content: CompetitionPageContent,
                                         week: CompetitionGameWeek): Sequence<MatchContent>? =
            content.gamesetsContent[week.gameWeek.index]
                    ?.matchContents
                    ?.asSequence()

    /**
     * matchDate is read as UTC and then moved to the device zone. For example, a 23:30 UTC kickoff
     * falls on the next day in a zone two hours ahead. A date that does not fit the pattern makes
     * parseDateTime throw.
     */
    private fun getMatchDay(content: MatchContent): LocalDate {
        val dateTime: DateTime = formatterUTC.parseDateTime(content.matchDate)
        return dateTime.toDateTime(DateTimeZone.getDefault()).toLocalDate()
    }

    /**
     * Each day section is its title row followed by that day's match rows.
     */
    private fun titleToMatchesMapAsItemsList(entry: Map.Entry<LocalDate, List<MatchContent>>): List<DisplayableItem> =
            createMatchRows(entry.value, false)
                    .toMutableList()
                    .apply { add(0, CompetitionMatchTitleRow(provideTitleForDate(entry.key))) }

    /**
     * The same favourite test as the row flag is used here, so every row in this section is marked
     * favourite.
     */
    private fun createGameWeekFavouritesRows(week: CompetitionGameWeek): List<DisplayableItem> {
        val favoriteMatchesIds = favoriteMatchHelper.favoriteMatchIds
        val favoriteTeamsIds = favouriteTeamHelper.teamFavoritesIds
        val favouriteContents = gameWeekMatchesSequence(week.competitionPageContent, week)
                ?.filter { match: MatchContent -> isFavouriteMatch(match, favoriteMatchesIds, favoriteTeamsIds) }
                ?.toList()
        return createMatchRows(favouriteContents ?: emptyList(), true)
    }

    /**
     * Favourite ids are read again on each call. Only the last row of each section gets the
     * last-item flag; for example, with three matches only index 2 is last.
     */
    private fun createMatchRows(contents: List<MatchContent>, isInFavouritesSection: Boolean): List<DisplayableItem> {
        val matchesFavouriteIds = favoriteMatchHelper.favoriteMatchIds
        val teamsFavouriteIds = favouriteTeamHelper.teamFavoritesIds

        return contents.mapIndexed { index, match ->

            val matchItem = FootballMatchRow(
                    match,
                    isFavouriteMatch(match, matchesFavouriteIds, teamsFavouriteIds),
                    true,
                    index == contents.lastIndex,
                    geoRestrictedFeaturesManager.isBettingEnabled)

            matchItem.isInFavouriteSection = isInFavouritesSection

            matchItem
        }
    }

    /**
     * A match counts as favourite if its own id or either team id is saved.
     */
    private fun isFavouriteMatch(match: MatchContent,
                                 matchesFavouriteIds: Collection<String>,
                                 teamsFavouriteIds: Collection<String>): Boolean =
            matchesFavouriteIds.contains(match.matchId) ||
                    teamsFavouriteIds.contains(match.awayId) ||
                    teamsFavouriteIds.contains(match.homeId)


    /**
     * Today's section uses the resource title. Other days use the abbreviated weekday, the day
     * number and the full month name.
     */
    private fun provideTitleForDate(date: LocalDate) =
            if (date == today) resourcesProvider.todayTitle else date.toString(formatterUserFriendly)

    /**
     * The favourites section gets its own title row and goes to index 0, ahead of all day
     * sections.
     */
    private fun addFavouritesIfHas(matchesRowsPerDates: MutableList<List<DisplayableItem>>,
                                   favouriteMatchesRows: List<DisplayableItem>): MutableList<List<DisplayableItem>> {
        if (favouriteMatchesRows.isNotEmpty()) {
            val favouriteMatchesRowsWithTitle = mutableListOf<DisplayableItem>(CompetitionMatchTitleRow(resourcesProvider.favouriteTitle)).apply { addAll(favouriteMatchesRows) }
            matchesRowsPerDates.add(0, favouriteMatchesRowsWithTitle)
        }
        return matchesRowsPerDates
    }

    // Inserts the MPU right after the first section
    private fun wrapWithAdds(matchesRowsPerDates: MutableList<List<DisplayableItem>>): MutableList<List<DisplayableItem>> {
        // The size check counts the favourites section too. So one day plus favourites still gets
        // an ad between them, but a single section never gets one.
        if (matchesRowsPerDates.size > 1 && !dataManager.isAdBlocked) {
            matchesRowsPerDates.add(1, listOf(adsMpuRowFactory.createMpu(AdType.HOME)))
        }
        return matchesRowsPerDates
    }

    companion object {
        private val formatterUTC = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC()
        private val formatterUserFriendly = DateTimeFormat.forPattern("EEE d MMMMM")
        /**
         * Read on each access, so every conversion compares against the current date.
         */
        private val today: LocalDate get() = LocalDate.now()
    }
}
