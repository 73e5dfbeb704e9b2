/*
 * Builds the rows for a competition's matches screen: an optional sponsor row, a row of round
 * tabs, then date headers and match rows for the selected round. getMatches stores the latest
 * gamesets list, so round navigation and favourite toggles can rebuild the screen from it without
 * new data. On the first load after creation or onSeasonChanged, the selected round is set to the
 * first gameset flagged active. Each rebuild also refreshes the cached tab labels, which the
 * navigation methods pass to analytics.
 */
package com.evtedor.livescores.presentation.ui.football.competition.matches

import android.content.Context

import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.domain.capabilities.football.match.GamesetsContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.CompetitionFragment
import com.evtedor.livescores.presentation.ui.football.competition.matches.row.CompetitionMatchRow
import com.evtedor.livescores.presentation.ui.football.competition.matches.row.FixtureTabsRow
import com.evtedor.livescores.presentation.ui.shared.date.row.DateRow
import com.evtedor.livescores.presentation.ui.shared.sponsor.row.SponsorRow
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class CompetitionMatchesPresenter constructor(private val context: Context,
                                              val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                                              private val analyticsLogger: AnalyticsLogger,
                                              private val appConfigProvider: AppConfigProvider,
                                              private val languageHelper: LanguageHelper,
                                              private val configHelper: ConfigHelper)
    : BaseMvpPresenter<CompetitionMatchesContract.View>() {

    /**
     * Index into currentGamesetsContents of the round being shown; it survives reloads unless
     * firstLoad is set.
     */
    private var activeRound: Int = 0
    /**
     * When true, the next getMatches call picks the round from the data instead of keeping
     * activeRound.
     */
    private var firstLoad: Boolean = true
    private var currentGamesetsContents: List<GamesetsContent> = ArrayList()
    /**
     * Tab labels from the last buildGameweek call, holding only gamesets with non-blank names.
     */
    private var savedGameweek = mutableListOf<String>()
    /**
     * Prints day, full month name, year and full weekday, with a trailing space; the result is
     * also used as the key that groups matches by day.
     */
    private val displayFormatter = DateTimeFormat.forPattern("d MMMM yyyy - EEEE ").withZone(DateTimeZone.getDefault())
    /**
     * Parses the local time string produced from each match's UTC date.
     */
    private val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZone(DateTimeZone.getDefault())

    /**
     * Rebuilds the whole row list from scratch and pushes it to the view, so every call replaces
     * what is on screen.
     */
    fun getMatches(gamesetsContents: List<GamesetsContent>) {
        val displayableItems = mutableListOf<DisplayableItem>()
        currentGamesetsContents = gamesetsContents
        // Only the first load reads the active flag, so a user's tab choice is not reset when data
        // refreshes.
        if (firstLoad) {
            activeRound = getActiveRound(gamesetsContents)
            firstLoad = false
        }

        // The sponsor row is added only when the ad image is non-empty for the active season's
        // config entry.
        if (CompetitionFragment.isSponsorAdsVisible) {
            val competitionDetail = configHelper.getConfig().competitionSponsoredTabs[CompetitionFragment.activeSeasonId]
            val matches = competitionDetail?.matches
            if (matches?.adImage?.isNotEmpty() == true) {
                displayableItems.add(SponsorRow(matches.adImage ?: "", matches.url ?: ""))
            }
        }

        val gameweekList = buildGameweek(gamesetsContents, context)
        displayableItems.add(FixtureTabsRow(gameweekList, activeRound))

        //For show items order by date

        if (activeRound < gamesetsContents.size) {
            val gameSetsContent = gamesetsContents[activeRound]
            val matchContents = gameSetsContent.matchContents

            var previousDate = ""
            var matchContentPosition = 0

            if (matchContents != null) {
                for (matchContentIndex in matchContents.indices) {
                    val currentDate = getDate(matchContents[matchContentIndex].matchDate)
                    // A match is last in its day group when the next match has a different date or
                    // there is no next match, since null never equals the date. For dates A, A, B
                    // this gives false, true, true.
                    val isLast = if (matchContents.getOrNull(matchContentIndex + 1)?.let { getDate(it.matchDate) } != currentDate) {
                        true
                    } else {
                        false
                    }
                    // A new date header restarts the position count, so odd-row striping begins
                    // fresh in each day group: the second match under each header is odd.
                    if (currentDate != previousDate) {
                        displayableItems.add(DateRow(currentDate))
                        previousDate = currentDate
                        matchContentPosition = 0
                    }
                    val matchContent = matchContents[matchContentIndex]
                    val isFavoriteMatch = footballFavoriteManagerHelper.isFavoriteMatch(matchContents[matchContentIndex].matchId)
                    val homeTeamId = matchContents[matchContentIndex].homeId
                    val awayTeamId = matchContents[matchContentIndex].awayId

                    // The favourite toggle is hidden when either team is already a favourite team.
                    val displayFavourite = shouldDisplayFavourite(homeTeamId, awayTeamId)
                    val isOdd = matchContentPosition % 2 == 1
                    val competitionMatchRow = CompetitionMatchRow(matchContent,
                            isFavoriteMatch,
                            displayFavourite,
                            false,
                            false,
                            isLast,
                            isOdd)
                    displayableItems.add(competitionMatchRow)
                    matchContentPosition += 1
                }
            }
        }

        setData(displayableItems)
    }

    fun setActiveRound(activeRound: Int) {
        // Indices outside the loaded rounds are ignored, with no rebuild and no log.
        if (activeRound in 0..(currentGamesetsContents.size - 1)) {
            this.activeRound = activeRound
            getMatches(currentGamesetsContents)
            // Logs the tab label at the same index, if one exists.
            savedGameweek.getOrNull(activeRound)?.let { logGameWeekSelector(it) }
        }
    }

    fun incrementActiveRound() {
        if (activeRound < currentGamesetsContents.size - 1) {
            activeRound++
            getMatches(currentGamesetsContents)
            if (savedGameweek.size > activeRound) {
                logGameWeekSelector(savedGameweek[activeRound])
            }
        }
    }

    fun decrementActiveRound() {
        if (activeRound > 0) {
            activeRound--
            getMatches(currentGamesetsContents)
            if (savedGameweek.size > activeRound) {
                logGameWeekSelector(savedGameweek[activeRound])
            }
        }
    }

    /**
     * Flips the favourite state of one match and then rebuilds, so the row's favourite flag
     * updates. A null or empty id skips the toggle but still rebuilds. The view must be bound, or
     * the toast calls throw.
     */
    fun changeFootballMatchFavouritesStatus(matchContent: MatchContent) {
        if (StringUtils.isNotNullOrEmpty(matchContent.matchId)) {
            val matchId = matchContent.matchId
            if (footballFavoriteManagerHelper.isFavoriteMatch(matchId)) {
                footballFavoriteManagerHelper.removeFavoriteMatch(matchId)
                view!!.showRemoveFavoriteToast()
            } else {
                // The match date is stored with the favourite, tagged as coming from the
                // competition screen.
                footballFavoriteManagerHelper.addFavoriteMatch(matchContent.matchId, matchContent.matchDate, "Competition")
                view!!.showAddFavoriteToast()
            }
        }
        getMatches(currentGamesetsContents)
    }

    /**
     * Returns the index of the first gameset flagged active, or 0 when none is.
     */
    private fun getActiveRound(list: List<GamesetsContent>): Int {
        for (i in list.indices) {
            if (list[i].isActive) {
                return i
            }
        }
        return 0
    }

    private fun buildGameweek(list: List<GamesetsContent>, context: Context): MutableList<String> {
        val gameweeks = mutableListOf<String>()
        list.forEach { gamesetsContent ->
            if (gamesetsContent.name.isNotBlank()) {
                if (gamesetsContent.isGameweek) {
                    // Gameweek rounds get a label of the form "<name>. <localized word for
                    // gameweek>"; other rounds use the name alone.
                    gameweeks.add(gamesetsContent.name + ". " + languageHelper.getStrKey("gameweek"))
                } else {
                    gameweeks.add(gamesetsContent.name)
                }
            }
        }
        savedGameweek = gameweeks
        return gameweeks
    }

    /**
     * When no view is bound, the built list is dropped; the next getMatches call rebuilds it.
     */
    private fun setData(list: List<DisplayableItem>) {
        if (isBoundToView()) {
            view!!.setData(list)
            view!!.showContent()
        }
    }

    private fun getDate(date: String): String {
        // Converts the UTC string to local time and then parses it. A string that does not match
        // the parse pattern throws.
        val parseDate = DateTime.parse(Utils.utcToLocalTime(date), formatter.withLocale(appConfigProvider.getLocaleDefault()))
        return displayFormatter.withLocale(appConfigProvider.getLocaleDefault()).print(parseDate)
    }

    private fun logGameWeekSelector(gameWeekNumber: String) {
        analyticsLogger.logEvent("Competition - Gameweek Selector", "Gameweek Select", gameWeekNumber, false)
    }

    private fun shouldDisplayFavourite(homeTeamId: String, awayTeamId: String): Boolean {
        return !(footballFavoriteManagerHelper.isFavoriteTeam(homeTeamId) || footballFavoriteManagerHelper.isFavoriteTeam(awayTeamId))
    }

    /**
     * Makes the next getMatches call pick the round again from the new season's active flag.
     */
    fun onSeasonChanged() {
        firstLoad = true
    }

}
