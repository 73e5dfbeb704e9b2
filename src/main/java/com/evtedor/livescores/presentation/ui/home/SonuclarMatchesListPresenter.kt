/*
 * A home-screen presenter that builds the scrollable match list by adding betting-code ("iddaa")
 * filters, a live betting filter, a start-time ordering toggle and a fire filter on top of
 * MatchesListPresenter. buildMatches stores the football, basketball, news and transfer-agenda
 * parts, then builds rows off the main thread through buildMatchesListPage and hands them to
 * setData. The per-sport filter helpers run before the parent's filtering, and the row builders
 * turn the result into header, competition, match and empty-state rows. The toggle flags are
 * instance fields, except fireFilterActive, which sits in the companion object and is shared by
 * every instance. The class also checks, on a configurable interval, whether the signed-in user
 * lacks a phone number, refreshing tokens once after a 401.
 */
package com.evtedor.livescores.presentation.ui.home

import android.content.Context
import android.util.Log

import com.activaweb.matchendirect.R
import com.google.gson.JsonObject
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.data.entities.shared.slidenews.SlideNewsResponse
import com.evtedor.livescores.data.entities.shared.transferagendahomepage.TransferAgendaHomePageResponse
import com.evtedor.livescores.data.repository.transferagendahomepage.TransferAgendaHomePageService
import com.evtedor.livescores.domain.capabilities.HomePageContent
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoriteManager
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.rugby.RugbyFavoriteTeams
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.home.row.CalendarAndMatchSearchRow
import com.evtedor.livescores.presentation.ui.home.row.NoLiveGamesRow
import com.evtedor.livescores.presentation.ui.home.row.NoRecordFireFilterRow
import com.evtedor.livescores.presentation.ui.home.row.NoRecordFormula1Row
import com.evtedor.livescores.presentation.ui.home.row.SlidingFireFilterAdRow
import com.evtedor.livescores.presentation.ui.home.row.SlidingNewsAdRow
import com.evtedor.livescores.presentation.ui.home.row.SlidingNewsRow
import com.evtedor.livescores.presentation.ui.home.row.SlidingTransferAgendaRow
import com.evtedor.livescores.presentation.ui.home.row.TopDividerRow
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballMatchRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow
import com.evtedor.livescores.presentation.ui.home.row.formula1.Formula1RaceRow
import com.evtedor.livescores.presentation.ui.home.row.horse_racing.HorseRacingRow
import com.evtedor.livescores.presentation.ui.home.row.rugby.RugbyCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.rugby.RugbyMatchRow
import com.evtedor.livescores.presentation.ui.home.row.tennis.TennisCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.tennis.TennisMatchRow
import com.evtedor.livescores.presentation.ui.home.row.volleyball.VolleyballCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.volleyball.VolleyballMatchRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleHeaderMatchesListRow
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.singleton.MatchesFetcher
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.livescores.utils.NewUtils
import com.evtedor.livescores.utils.StringNormalizer
import com.evtedor.user.authentication.MackolikAuthServiceAdaptorProvider
import com.evtedor.user.data.AuthenticationResponse
import com.evtedor.user.data.UserContainer
import com.evtedor.user.data.UserData
import com.evtedor.user.data.UserInfo
import com.evtedor.user.logout.LogoutAPI
import com.evtedor.user.repository.UserRepository

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every constructor argument goes straight to MatchesListPresenter except languageHelper. That one
 * is kept here to pick the fire-filter image and to pass to the header strategy.
 */
class SonuclarMatchesListPresenter(
        appConfigProvider: AppConfigProvider, geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        dataManager: DataManager, configHelper: ConfigHelper,
        bettingHelper : BettingHelper,
        basketMatchFavoriteHandler: BasketMatchFavoriteHandler, tennisMatchFavoriteHandler:TennisMatchFavoriteHandler,
        volleyballMatchFavoriteHandler: VolleyballMatchFavoriteHandler, rugbyMatchFavoriteHandler: RugbyMatchFavoriteHandler,
        basketCompetitionFavoritePreferencesHelper: BasketCompetitionFavoriteHandler, footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
        basketTeamFavoriteManager: BasketTeamFavoriteManager,
        volleyballTeamFavoriteManager : VolleyballFavoriteTeams,
        rugbyFavoriteTeams:RugbyFavoriteTeams,
        matchesFetcher: MatchesFetcher, context: Context, sportFilterProvider: SportFilterProvider,
        exceptionLogger: ExceptionLogger, matchesHeaderStrategy: MatchesHeaderStrategy,
        dateFormatter: DateFormatter, localeHelper: LocaleHelper, scheduler: Scheduler,
        observableUser: Observable<UserContainer>, transferAgendaHomePageService: TransferAgendaHomePageService,
        eventsAnalyticsLogger: EventsAnalyticsLogger,
        adapterAuth: MackolikAuthServiceAdaptorProvider,
        userRepository: UserRepository,
        logoutService: LogoutAPI,
        private val languageHelper: LanguageHelper)
    : MatchesListPresenter(appConfigProvider, geoRestrictedFeaturesManager, dataManager, configHelper,bettingHelper, basketMatchFavoriteHandler,tennisMatchFavoriteHandler ,volleyballMatchFavoriteHandler,rugbyMatchFavoriteHandler, basketCompetitionFavoritePreferencesHelper,footballFavoriteManagerHelper,basketTeamFavoriteManager,volleyballTeamFavoriteManager, rugbyFavoriteTeams ,matchesFetcher, context, sportFilterProvider, exceptionLogger, matchesHeaderStrategy, dateFormatter, localeHelper, scheduler, observableUser,transferAgendaHomePageService,eventsAnalyticsLogger, adapterAuth, userRepository, logoutService) {
    // True while the betting-code filter is on. Only changeIddaaFilterStatus flips it and only
    // setDefaultStatusFilter clears it. The get*AfterIddaaFiltering helpers read it, as do the
    // Formula 1 and horse racing empty-state checks and the header strategy.
    private var iddaaEnabled: Boolean = false
    // True while the live betting filter is on. changeLiveIddaaFilterStatus toggles it and also
    // hands it to setBettingFilterStatus. The get*LiveIddaaFiltering helpers read it.
    private var iddaaLiveEnabled: Boolean = false
    // True while matches are ordered by start time. changeStartTimeStatus keeps it in step with
    // the ordering it passes to setMatchesOrdered.
    private var startTimeEnabled: Boolean = false
    // Exposes the private iddaaEnabled flag through the parent's contract, so outside callers can
    // read it but cannot set it.
    override val iddaFilterStatus : Boolean
        get() = iddaaEnabled
    // Exposes iddaaLiveEnabled read-only through the parent's contract.
    override val iddaaLiveFilterEnabled: Boolean
        get() = iddaaLiveEnabled
    // Exposes startTimeEnabled read-only through the parent's contract.
    override val startTimeFilterStatus : Boolean
        get() = startTimeEnabled
    // Reads the companion-level flag, so every instance of this presenter reports the same value.
    override val isFireFilterActive: Boolean
        get() = fireFilterActive

    // Number of live football matches with a non-zero betting code. It is counted over the
    // unfiltered input on each football filtering pass.
    private var iddaaFootballLiveCount: Int = 0
    // Number of live basketball matches with a non-zero betting code. It is recomputed the same
    // way as the football count.
    private var iddaaBasketballLiveCount: Int = 0
    // Stays false until the first call of buildMatchesListPage that reaches the match branch.
    // Until then, an empty match list gives no empty-state row.
    private var firstLoad: Boolean = false


    // Sets the shared companion flag, so the fire filter is switched on for every instance, not
    // just this one.
    override fun setFireFilterEnable(){
       fireFilterActive = true
    }

    // Reports whether the betting filter is available at all, taken from the parent's
    // isBettingEnabled. It is separate from whether that filter is switched on (iddaFilterStatus).
    override val iddaaFilterEnabled: Boolean
        get() = isBettingEnabled

    // When the betting filter is off, the list is returned as is. When it is on, only matches
    // whose extras carry a non-zero iddaaCode are kept: codes 0, 123 and 0 keep just the middle
    // match.
    private fun getFootballMatchesAfterIddaaFiltering(matches: List<MatchContent>): List<MatchContent> {
        return if (iddaaEnabled) {
            matches.filter { m ->
                m.extras.iddaaCode != 0
            }
        } else {
            matches
        }
    }

    // Same rule as the football helper, applied to the basketball extras field iddaa. A value of 0
    // drops the match while the filter is on.
    private fun getBasketballMatchesAfterIddaaFiltering(matches: List<BasketMatchContent>): List<BasketMatchContent> {
        return if (iddaaEnabled) {
            matches.filter { m ->
                m.extras.iddaa != 0
            }
        } else {
            matches
        }
    }

    // The tennis betting code is text. With the filter on, a match is kept only when iddaaCode is
    // neither null nor empty.
    private fun getTennisMatchesAfterIddaaFiltering(matches: List<TennisMatchContent>): List<TennisMatchContent> {
        return if (iddaaEnabled) {
            matches.filter { m ->
                !m.iddaaCode.isNullOrEmpty()
            }
        } else {
            matches
        }
    }

    // Volleyball uses the hasBet flag instead of a code. With the filter on, matches whose flag is
    // false are dropped.
    private fun getVolleyballMatchesAfterIddaaFiltering(matches: List<VolleyballMatchContent>): List<VolleyballMatchContent> {
        return if (iddaaEnabled) {
            matches.filter { m ->
                m.hasBet
            }
        } else {
            matches
        }
    }

    // Rugby uses hasBet, the same way as volleyball.
    private fun getRugbyMatchesAfterIddaaFiltering(matches: List<RugbyMatchContent>): List<RugbyMatchContent> {
        return if (iddaaEnabled) {
            matches.filter { m ->
                m.hasBet
            }
        } else {
            matches
        }
    }

    // Driven by the live betting flag rather than iddaaEnabled. With it on, only football matches
    // whose extras mark isIddaaLive are kept.
    private fun getFootballLiveIddaaFiltering(matches: List<MatchContent>): List<MatchContent> {
        return if (iddaaLiveEnabled) {
            matches.filter { m ->
                m.extras.isIddaaLive
            }
        } else {
            matches
        }
    }

    // Live betting filter for basketball. It keeps matches whose extras mark isIddaaLive.
    private fun getBasketballLiveIddaaFiltering(matches: List<BasketMatchContent>): List<BasketMatchContent> {
        return if (iddaaLiveEnabled) {
            matches.filter { m ->
                m.extras.isIddaaLive
            }
        } else {
            matches
        }
    }

    // Live betting filter for tennis. It reads isIddaaLive on the match itself, not on extras.
    private fun getTennisLiveIddaaFiltering(matches: List<TennisMatchContent>): List<TennisMatchContent> {
        return if (iddaaLiveEnabled) {
            matches.filter { m ->
                m.isIddaaLive
            }
        } else {
            matches
        }
    }

    // Live betting filter for volleyball. It reads isIddaaLive on the match.
    private fun getVolleyballLiveIddaaFiltering(matches: List<VolleyballMatchContent>): List<VolleyballMatchContent> {
        return if (iddaaLiveEnabled) {
            matches.filter { m ->
                m.isIddaaLive
            }
        } else {
            matches
        }
    }

    // Live betting filter for rugby. It reads isIddaaLive on the match.
    private fun getRugbyLiveIddaaFiltering(matches: List<RugbyMatchContent>): List<RugbyMatchContent> {
        return if (iddaaLiveEnabled) {
            matches.filter { m ->
                m.isIddaaLive
            }
        } else {
            matches
        }
    }


    // While the betting filter is on this reports zero low-coverage matches and the parent's count
    // is not consulted at all. Otherwise the parent's result is returned unchanged.
    override fun getLowCoverageMatchesCount(matchContents: List<MatchContent>, basketMatchContents: List<BasketMatchContent>): Int {
        return if (iddaaEnabled) {
            0
        } else {
            super.getLowCoverageMatchesCount(matchContents, basketMatchContents)
        }
    }

    // A football match with a non-zero betting code counts as covered whenever betting is
    // available, whatever the parent decides. The parent check runs only when that first test
    // fails.
    override fun isCoveredFootballMatch(matchContent: MatchContent): Boolean {
        return (isBettingEnabled && matchContent.extras.iddaaCode != 0)
                || super.isCoveredFootballMatch(matchContent)
    }

    // Basketball version of the coverage rule, using extras.iddaa.
    override fun isCoveredBasketballMatch(basketMatchContent: BasketMatchContent): Boolean {
        return (isBettingEnabled && basketMatchContent.extras.iddaa != 0)
                || super.isCoveredBasketballMatch(basketMatchContent)
    }

    // Counts matches that are both live and carry a non-zero betting code. For example, three live
    // matches with codes 5, 0 and 7 give 2.
    private fun updateIddaaFootballLiveCount(matchContents: List<MatchContent>) {
        iddaaFootballLiveCount = matchContents.count { m -> m.matchStatus.isLive && m.extras.iddaaCode != 0 }
    }

    // Counts live basketball matches with a non-zero iddaa value, replacing the previous count.
    private fun updateIddaaBasketballLiveCount(baketballMatchContents: List<BasketMatchContent>) {
        iddaaBasketballLiveCount = baketballMatchContents.count { m -> m.basketMatchStatus.isLive && m.extras.iddaa != 0 }
    }


    // The live count is taken from the full input before any filtering, so hiding matches with the
    // betting filter does not lower it. The betting-code filter then runs before the parent's own
    // filtering, which therefore only sees matches that passed it.
    override fun getFootballMatchesAfterFiltering(matchContents: List<MatchContent>, followAllEnabled: Boolean, showRelegationRound: Boolean): List<MatchContent> {
        updateIddaaFootballLiveCount(matchContents)
        return super.getFootballMatchesAfterFiltering(getFootballMatchesAfterIddaaFiltering(matchContents), followAllEnabled, showRelegationRound)
    }

    // Basketball version: live count from the full input, then the betting filter, then the
    // parent's filtering.
    override fun getBasketballMatchesAfterFiltering(basketMatchContents: List<BasketMatchContent>, followAllEnabled: Boolean): List<BasketMatchContent> {
        updateIddaaBasketballLiveCount(basketMatchContents)
        return super.getBasketballMatchesAfterFiltering(getBasketballMatchesAfterIddaaFiltering(basketMatchContents), followAllEnabled)
    }

    // Tennis, volleyball and rugby keep no live count here. Only the betting-code filter is placed
    // in front of the parent's filtering.
    override fun getTennisMatchesAfterFiltering(tennisMatchContents: List<TennisMatchContent>, followAllEnabled: Boolean): List<TennisMatchContent> {
        return super.getTennisMatchesAfterFiltering(getTennisMatchesAfterIddaaFiltering(tennisMatchContents), followAllEnabled)
    }

    override fun getVolleyballMatchesAfterFiltering(volleyballMatchContents: List<VolleyballMatchContent>, followAllEnabled: Boolean): List<VolleyballMatchContent> {
        return super.getVolleyballMatchesAfterFiltering(getVolleyballMatchesAfterIddaaFiltering(volleyballMatchContents), followAllEnabled)
    }

    override fun getRugbyMatchesAfterFiltering(rugbyMatchContents: List<RugbyMatchContent>, followAllEnabled: Boolean): List<RugbyMatchContent> {
        return super.getRugbyMatchesAfterFiltering(getRugbyMatchesAfterIddaaFiltering(rugbyMatchContents), followAllEnabled)
    }

    // Builds one date-ordered list that mixes football and basketball rows, topped by a date title
    // row when anything was added. Football favourites come from the id lists passed in, while
    // basketball favourites are read from the favourite handler and manager instead.
    override fun getOrderedFootballAndBasketballMatchAfterIddaaFilter(matchContents: List<MatchContent>, basketMatchContents: List<BasketMatchContent>, favoriteMatchIds: List<String>, favoriteTeamIds: List<String>, selectedArea: AreaContent, showRelegationRound: Boolean): ArrayList<DisplayableItem> {
        val displayableItems: ArrayList<DisplayableItem> = arrayListOf()

        // The parent's getFiltered* helpers do the area and other filtering. This method only
        // merges, orders and wraps the results.
        val filteredFootballMatches = getFilteredFootballMatches(matchContents, selectedArea, showRelegationRound)
        val filteredBasketballMatches: List<BasketMatchContent> = getFilteredBasketballMatches(basketMatchContents, selectedArea, showRelegationRound)

        val iterFootball = filteredFootballMatches.asSequence()
        val iterBasketball = filteredBasketballMatches.asSequence()
        // football and basketball matches are merged into one list ordered by match date
        (iterFootball + iterBasketball).sortedBy {
            // sortedBy is stable, so matches with equal dates keep their sequence order, football
            // before basketball. Both item types return their matchDate, so the else branch is not
            // reached for this sequence.
            when (it) {
                is MatchContent -> it.matchDate
                is BasketMatchContent -> it.matchDate
                else -> null
            }
        }.forEach {
            // Football rows here are always built with true for the fourth argument. Basketball
            // rows below are always built with false.
            if (it is MatchContent) {
                val isFavoriteMatch = favoriteMatchIds.contains(it.matchId)
                val isFavoriteTeam = shouldDisplayFavourite(favoriteTeamIds, it.homeId, it.awayId)
                displayableItems.add(FootballMatchRow(it, isFavoriteMatch, isFavoriteTeam, true,isBettingIddaaIconVisible))
            }
            if (it is BasketMatchContent) {
                // An empty matchUuid is treated as not favourite without asking the handler.
                val isFavoriteMatch = it.matchUuid.isNotEmpty() && basketMatchFavoriteHandler.isBasketMatchFavorite(it.matchUuid)
                val isFavoriteTeam = shouldDisplayFavourite(basketTeamFavoriteManager.getBasketTeamFavoritesUuids(), it.homeTeam.uuid, it.awayTeam.uuid)
                displayableItems.add(BasketballMatchRow(it, isFavoriteMatch, isFavoriteTeam, false,isBettingIddaaIconVisible))
            }
        }

        // The title row is inserted at index 0, ahead of the already-ordered match rows. Both
        // branches add the same row; the check only needs either raw input list to be non-empty.
        if(displayableItems.isNotEmpty()){
            if(matchContents.isNotEmpty()){
                val titleHeaderRow = dateHeader
                displayableItems.add(0,TitleHeaderMatchesListRow(titleHeaderRow))
            } else if(basketMatchContents.isNotEmpty()){
                val titleHeaderRow = dateHeader
                displayableItems.add(0,TitleHeaderMatchesListRow(titleHeaderRow))
            }
        }

        return displayableItems
    }

    // Live-filter version of the merged list. Both sports go through their live betting filter and
    // then through the parent's filtering, with isLive passed as the follow-all argument. The
    // title row is added only when football results exist, and only live or pre-match items become
    // rows.
    override fun getOrderedFootballAndBasketballMatchesAfterLiveIddaaFilter(matchContents: List<MatchContent>, basketMatchContents: List<BasketMatchContent>, showRelegationRound: Boolean): ArrayList<DisplayableItem> {
        val displayableItems: ArrayList<DisplayableItem> = arrayListOf()
        // Both live counts are refreshed from the unfiltered inputs before any filtering, as in
        // the single-sport filtering overrides.
        updateIddaaFootballLiveCount(matchContents)
        updateIddaaBasketballLiveCount(basketMatchContents)
        // This calls super directly, so the betting-code filter in this class's own override is
        // skipped. Only the live betting filter is applied.
        val filteredLiveFootballMatches = super.getFootballMatchesAfterFiltering(getFootballLiveIddaaFiltering(matchContents), isLive, showRelegationRound)
        val filteredLiveBasketballMatches = super.getBasketballMatchesAfterFiltering(getBasketballLiveIddaaFiltering(basketMatchContents), isLive)
        // Total size of both filtered lists. It is used only to tell whether a basketball item is
        // the final element of the merged, sorted sequence.
        val largerList = filteredLiveFootballMatches.size + filteredLiveBasketballMatches.size

        val iterFootball = filteredLiveFootballMatches.asSequence()
        val iterBasketball = filteredLiveBasketballMatches.asSequence()
        // football and basketball matches are merged into one list ordered by match date
        val sortedMatches = (iterFootball + iterBasketball).sortedBy {
            when (it) {
                is MatchContent -> it.matchDate
                is BasketMatchContent -> it.matchDate
                else -> null
            }
        }

        // The date title row depends on football alone. A result with only basketball matches gets
        // no title row.
        if (filteredLiveFootballMatches.isNotEmpty()) {
            updateIddaaFootballLiveCount(matchContents)
            val titleHeaderRow = dateHeader
            displayableItems.add(TitleHeaderMatchesListRow(titleHeaderRow))
        }
        if (filteredLiveBasketballMatches.isNotEmpty()) {
            updateIddaaBasketballLiveCount(basketMatchContents)
        }

        // index counts every element of the sorted sequence, including finished matches that are
        // skipped below. With 3 football and 2 basketball matches, largerList is 5, and only a
        // basketball match at index 4 is marked last.
        sortedMatches.forEachIndexed { index, it ->

            if (it is MatchContent) {
                // Football favourites here come from the football favourite manager, not from
                // passed-in id lists.
                val isFavoriteMatch = it.matchId.isNotEmpty() && footballFavoriteManagerHelper.isFavoriteMatch(
                        it.matchId)
                // only live and upcoming matches are listed
                if (it.matchStatus.isLive || it.matchStatus.isPreMatch) {
                    val isFavoriteTeam = shouldDisplayFavourite(footballFavoriteManagerHelper.getTeamFavoritesIds(), it.homeId, it.awayId)
                    displayableItems.add(FootballMatchRow(it, isFavoriteMatch, isFavoriteTeam, true, isBettingIddaaIconVisible))
                }
            }
            if (it is BasketMatchContent) {
                val isFavoriteMatch = it.matchUuid.isNotEmpty() && basketMatchFavoriteHandler.isBasketMatchFavorite(it.matchUuid)
                val isFavoriteTeam = shouldDisplayFavourite(basketTeamFavoriteManager.getBasketTeamFavoritesUuids(), it.homeTeam.uuid, it.awayTeam.uuid)
                if (it.basketMatchStatus.isLive || it.basketMatchStatus.isPreMatch) {
                    // This is true only for the very last element of the merged sequence. If that
                    // element is a football match, no basketball row is marked last.
                    val isLastBasketMatch = index == largerList - 1

                    displayableItems.add(BasketballMatchRow(it, isFavoriteMatch, isFavoriteTeam, isLastBasketMatch, isBettingIddaaIconVisible))
                }
            }
        }
        // Only a list with no rows at all gets NoLiveGamesRow. A title row with no match rows
        // under it is returned as is.
        if (displayableItems.size < 1) {
            displayableItems.add(NoLiveGamesRow)
        }
        return displayableItems
    }


    // Flips the shared fire flag and copies the new value into isFireFilterClicked. It then
    // reports the change through the view's event logger. The sport filter is reset from the
    // app-wide filter only while a view is bound; no rebuild is started here.
    override fun onFilterFireStatus() {
        // fireFilterActive lives in the companion object, so this toggle changes the flag for
        // every instance.
        fireFilterActive = !fireFilterActive
        isFireFilterClicked = fireFilterActive
        view.fireFilterEventLogger(fireFilterActive)
        // The view logging call above runs before this bound check. Only the sportFilter reset is
        // guarded by it.
        if (isBoundToView) {
            sportFilter = currentAppSportFilter
        }
    }

    // Only the flag changes here. The list is not rebuilt, so the new state shows on the next
    // buildMatches call.
    override fun changeIddaaFilterStatus() {
        iddaaEnabled = !iddaaEnabled
    }

    // Unlike the plain betting toggle, this also passes the new state to setBettingFilterStatus.
    // When a view is bound it resets the sport filter and rebuilds right away from the fetcher's
    // current football and basketball content.
    override fun changeLiveIddaaFilterStatus() {
        iddaaLiveEnabled = !iddaaLiveEnabled
        // The flag is toggled before it is handed on, so the parent receives the new state.
        setBettingFilterStatus(iddaaLiveEnabled)
        if (isBoundToView) {
            sportFilter = currentAppSportFilter
            buildMatches(matchesFetcher.footballAndBasketballMatches)
        }
    }

    // Each call swaps between date ordering and default ordering, keeping startTimeEnabled in step
    // with the order passed to setMatchesOrdered.
    override fun changeStartTimeStatus() {
        if (startTimeEnabled == false) {

            startTimeEnabled = true
            setMatchesOrdered(HomePageFilter.DATE)

        } else {

            startTimeEnabled = false
            setMatchesOrdered(HomePageFilter.DEFAULT)

        }
    }

    // After the parent resets its own state, every toggle owned here is cleared, including the two
    // shared companion flags, and ordering returns to default. Other instances therefore also see
    // the fire filter switched off.
    override fun setDefaultStatusFilter(){
        super.setDefaultStatusFilter()
        iddaaLiveEnabled = false
        iddaaEnabled = false
        startTimeEnabled = false
        fireFilterActive = false
        isFireFilterClicked = false
        setMatchesOrdered(HomePageFilter.DEFAULT)
    }

    // The parent's teardown runs first, then this presenter is unsubscribed from the scheduler.
    override fun destroy() {
        super.destroy()
        scheduler.unsubscribeFor(this)
    }

    // Lets a 401 from the user-info call trigger at most one token refresh. Nothing in this class
    // sets it back to true after the first refresh.
    var isCallFirstRefreshToken: Boolean = true
    // Fetches user info when the stored last-open date is 0 or when NewUtils.oneDayPassedControl
    // reports that the interval has passed. forceShow is passed on unchanged to the update dialog.
    override fun userUpdateRequiredControl(forceShow: Boolean) {

        val lastOpenApp: Long? = dataManager.lastOpenAppDate

        // A configured userUpdateInterval is multiplied by 1000, so 3600 becomes 3,600,000, the
        // same unit as the 86,400,000 fallback used when there is no config or no interval.
        val interval = if(configHelper.config != null && configHelper.config.userUpdateInterval != null){
                            configHelper.config.userUpdateInterval * 1000
                        } else 86400000L // 24 hours

        // The 0L test comes first, so a stored 0 fetches at once without calling the interval
        // check.
        if (lastOpenApp == 0L || true == NewUtils.oneDayPassedControl(
                    lastOpenApp!!,
                    interval
                )
        ) {
            getUserInfo(forceShow)
        }
    }

    // Sends an asynchronous user-info request with the stored token as a Bearer header. The result
    // is handled in the Retrofit callback, not returned.
    private fun getUserInfo(forceShow: Boolean) {

        // provideAdaptor is called on every request. The header text is built from whatever token
        // the repository holds at that moment, including one saved by refreshTokens.
        val mackolikAuthServiceAdaptor =
            adapterAuth.provideAdaptor()
                .getUserInfo("Bearer ${userRepository.retrieve().token}")

        mackolikAuthServiceAdaptor.enqueue(object : Callback<UserInfo> {
            override fun onResponse(call: Call<UserInfo>, response: Response<UserInfo>) {

                // The first 401 hands over to refreshTokens and stops here. Because the flag is
                // cleared before the refresh, a second 401 after the retry falls through to the
                // body check instead of refreshing again, so the two methods cannot loop.
                if (response.code() == 401 && isCallFirstRefreshToken) {
                    isCallFirstRefreshToken = false
                    refreshTokens(forceShow)
                    return
                }

                // On a 401 or another error response, Retrofit's body() is null, so nothing is
                // shown. The update dialog appears only for a parsed user whose phone number is
                // null or empty.
                val body = response.body()
                // The view is cast to MatchesListContract.View because showUserUpdate is called on
                // that type.
                if (body != null && body.phoneNumber.isNullOrEmpty()) {
                    (view as MatchesListContract.View).showUserUpdate(forceShow, body)
                }
            }

            // A network failure is ignored: no retry, no log and no dialog.
            override fun onFailure(call: Call<UserInfo>, t: Throwable) { }
        })
    }

    // Sends a token refresh request and returns at once. false means it was not sent because a
    // token was blank; true means only that the request was sent, not that it succeeded.
    private fun refreshTokens(forceShow: Boolean): Boolean {
        val tenantIdentifier = context.getString(R.string.native_login_tenant_identifier)

        var userData = userRepository.retrieve()
        // Both the access token and the refresh token must be non-blank before a request is built.
        if (userData.token.isNullOrBlank() || userData.refreshToken.isNullOrBlank()) {
            return false
        }
        // The request body is a JSON object carrying the current token and refresh token under the
        // keys token and refreshToken.
        val jsonObject = JsonObject()
        jsonObject.addProperty("token", userData.token)
        jsonObject.addProperty("refreshToken", userData.refreshToken)

        var authResp: AuthenticationResponse? = null
        // The tenant identifier string resource is sent with the JSON body. The callback runs
        // later, after this method has already returned true.
        adapterAuth.provideAdaptor().refreshTokens(tenantIdentifier, jsonObject).enqueue(object: Callback<AuthenticationResponse> {
            override fun onResponse(call: Call<AuthenticationResponse>, response: Response<AuthenticationResponse>?) {
                authResp = response?.body()
                if (authResp?.token != null && authResp?.refreshToken != null) {
                    // The new tokens are saved together with the email, name, avatar URL and uid
                    // read before the request. A response missing either token saves nothing and
                    // does not retry.
                    userRepository.save(UserData(userData.email, userData.name, userData.avatarUrl, userData.uid, authResp?.token ?: "", authResp?.refreshToken ?: ""))
                    // The verified-user update is triggered only when the response marks hasPhone
                    // as true.
                    if (authResp != null && authResp?.hasPhone == true) {
                        userRepository.netmeraVerifiedUserUpdate()
                    }
                    // Retries the user-info call with the newly saved token.
                    // isCallFirstRefreshToken is already false, so another 401 will not refresh
                    // again.
                    getUserInfo(forceShow)
                }
            }

            override fun onFailure(call: Call<AuthenticationResponse>?, t: Throwable?) {
            }
        })
        // Returned before the callback has run, so it does not reflect the outcome of the refresh.
        return true
    }

    // Does nothing unless a view is bound. Tennis, volleyball, rugby and the transfer agenda
    // passed to the builder come from this content directly, not from the saved copies.
    override fun buildMatches(homePageContent: HomePageContent) {
        if (isBoundToView) {
            // Each cache is replaced only when the new content has that part. A null football,
            // basketball or news list keeps the previously saved one, because the page is built
            // from getSavedFootballMatches, getSavedBasketMatches and getSavedNews.
            if (homePageContent.matchContents != null) {
                setSavedFootballMatches(homePageContent.matchContents)
            }
            if (homePageContent.basketMatchContents != null) {
                setSavedBasketMatches(homePageContent.basketMatchContents)
            }
            if (homePageContent.news != null) {
                setSavedNews(homePageContent.news)
            }
            if (homePageContent.transferAgenda != null) {
                setSavedTransferAgenda(homePageContent.transferAgenda)
            }
            // Rows are built on the io scheduler and handed to setData on the main thread. A
            // failed build is logged and leaves the current rows as they are.
            val newsContent = Observable.just(homePageContent)
                    .map {
                        // selectedAreas is read from the fetcher at build time.
                        // buildMatchesListPage may add an empty area to it when it is empty.
                        val matchesListPageContent = buildMatchesListPage(
                                getSavedFootballMatches(),
                                getSavedBasketMatches(),
                                it.tennisMatchContents,
                                it.volleyballMatchContents,
                                it.rugbyMatchContents,
                                getSavedNews(),
                                matchesFetcher.selectedAreas,
                                it.transferAgenda)
                        matchesListPageContent
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        setData(it)
                    }, { Log.e("SonuclarMatchesList", "Failed to build matches list page", it) })
            // Clearing the disposables disposes any earlier build still in progress, so setData
            // receives only the rows from the latest content.
            disposables.clear()
            disposables.add(newsContent)
        }
    }

    // Builds a single football list for the live betting filter: a date title row, then one row
    // per live or pre-match game whose home or away name contains the search text. The list ends
    // with the shared empty-state rules for Formula 1, horse racing and no matches.
    override fun getOrderedFootballMatchesAfterIddaaLiveFiltering(matchContents: List<MatchContent>, showRelegationRound: Boolean): ArrayList<DisplayableItem> {
        val displayableItems: ArrayList<DisplayableItem> = arrayListOf()
        if (matchContents.isNotEmpty()) {

            // Calls super's filtering directly with isLive as the follow-all argument, so the
            // betting-code filter in this class's override is skipped. The favourite sort runs on
            // that filtered list.
            val filteredMatches = sortFavoriteFootballMatches(super.getFootballMatchesAfterFiltering(getFootballLiveIddaaFiltering(matchContents), isLive, showRelegationRound))


            // The title row goes in before the search text is applied, so it can be the only row
            // if nothing matches.
            if (filteredMatches != null && filteredMatches.isNotEmpty()) {

                val titleHeaderRow = dateHeader
                displayableItems.add(TitleHeaderMatchesListRow(titleHeaderRow))
                // index is the position in the sorted list, including matches skipped by the
                // search or status checks. It drives both the last-row flag and the alternating
                // flag (index % 2 == 1).
                for ((index, match: MatchContent) in filteredMatches.withIndex()) {
                    val normalizedHome = StringNormalizer.normalize(match.homeName)
                    val normalizedAway = StringNormalizer.normalize(match.awayName)

                    // Names are normalized with StringNormalizer before the contains check against
                    // searchText.
                    val predicate = normalizedHome.contains(searchText) || normalizedAway.contains(searchText)
                    if (predicate) {
                        val isFavoriteMatch = match.matchId.isNotEmpty() && footballFavoriteManagerHelper.isFavoriteMatch(
                                match.matchId)
                        val isFavoriteTeam = shouldDisplayFavourite(footballFavoriteManagerHelper.getTeamFavoritesIds(), match.homeId, match.awayId)
                        // only live and upcoming matches are listed
                        if (match.matchStatus.isLive || match.matchStatus.isPreMatch) {
                            // A row is marked last only when it is the final element of
                            // filteredMatches. If that final match is hidden, no row gets the
                            // flag.
                            val isLastFootballMatch = index == filteredMatches.size - 1
                            displayableItems.add(
                                    FootballMatchRow(match, isFavoriteMatch, isFavoriteTeam, isLastFootballMatch, true,isBettingEnabled,true, index % 2 == 1)
                            )
                        }

                    }
                }
            }
        }
        // With Formula 1 or horse racing selected and any of the three filters on,
        // NoRecordFormula1Row is added whatever the football rows are. The horse racing branch
        // adds the same row.
        if (sportFilter == SportFilter.FORMULA_1 && (startTimeEnabled || iddaaEnabled || iddaaLiveEnabled )) {
            displayableItems.add(NoRecordFormula1Row)
        } else if (sportFilter == SportFilter.HORSE_RACING_MED && (startTimeEnabled || iddaaEnabled || iddaaLiveEnabled )) {
            displayableItems.add(NoRecordFormula1Row)
        } else if (displayableItems.size <= 1) {
            // A size of 1 or less means at most the title row was added. showRelegationRound then
            // picks between NoRecordFireFilterRow and NoLiveGamesRow.
            displayableItems.add(if (showRelegationRound) NoRecordFireFilterRow else NoLiveGamesRow)
        }
        return displayableItems
    }

    // Groups live betting football matches by competition. A FootballCompetitionRow is added
    // whenever the competition id changes, followed by the match rows. Only live or pre-match
    // games whose names contain the search text are shown, and the same empty-state rules as the
    // ordered variant end the list.
    override fun getFootballMatchesAfterIddaaLiveFiltering(footballMatches: List<MatchContent>, selectedArea: AreaContent, followAllEnabled: Boolean, showRelegationRound: Boolean): ArrayList<DisplayableItem> {
        val displayableItems: ArrayList<DisplayableItem> = arrayListOf()
        if (!footballMatches.isEmpty()) {
            val normalizer = StringNormalizer
            val filteredMatches = super.getFootballMatchesAfterFiltering(getFootballLiveIddaaFiltering(footballMatches), followAllEnabled, showRelegationRound)
            // Starts empty, so the first shown match gets a competition header unless its
            // competition id is itself empty.
            var oldCompetitionId = ""
            var isThisLastItemForThatLeague: Boolean
            filteredMatches?.forEachIndexed { index, matchContent ->
                val normalizedHome = normalizer.normalize(matchContent.homeName)
                val normalizedAway = normalizer.normalize(matchContent.awayName)

                if (normalizedHome.contains(searchText) || normalizedAway.contains(searchText)) {
                    if (matchContent.matchStatus.isLive || matchContent.matchStatus.isPreMatch) {
                        // The competition header is built from fields copied out of the match: id,
                        // uuid, name, season, area id and name, round and group.
                        if (matchContent.competitionContent.id != oldCompetitionId) {
                            val competitionContent = CompetitionContent.Builder()
                                    .setId(matchContent.competitionContent.id)
                                    .setUuid(matchContent.competitionContent.uuid)
                                    .setName(matchContent.competitionContent.name)
                                    .setSeasonId(matchContent.seasonId)
                                    .setArea(AreaContent.Builder()
                                            .setId(matchContent.areaId)
                                            .setName(matchContent.areaName)
                                            .build())
                                    .setRoundContent(matchContent.round)
                                    .setGroupContent(matchContent.group)
                                    .build()
                            val headerRow = FootballCompetitionRow(competitionContent)
                            displayableItems.add(headerRow)
                        }
                        // The next item is read from filteredMatches, which still holds hidden
                        // matches. If the next element is hidden but in the same competition, this
                        // row is not marked last for its league.
                        val nextIndex = index + 1
                        val nextItem = filteredMatches.getOrNull(nextIndex)
                        // True when no element follows or when the next element belongs to another
                        // competition. For competitions A, A, B the second A row is last for its
                        // league.
                        isThisLastItemForThatLeague = nextItem == null || matchContent.competitionContent.id != nextItem.competitionContent.id
                        oldCompetitionId = matchContent.competitionContent.id
                        val isFavoriteMatch = matchContent.matchId.isNotEmpty()
                                && footballFavoriteManagerHelper.isFavoriteMatch(matchContent.matchId)
                        val isFavoriteTeam = shouldDisplayFavourite(footballFavoriteManagerHelper.getTeamFavoritesIds(), matchContent.homeId, matchContent.awayId)
                        displayableItems.add(
                                FootballMatchRow(matchContent, isFavoriteMatch, isFavoriteTeam, isThisLastItemForThatLeague, true,isBettingEnabled,true, index % 2 == 1)
                        )
                    }
                }
            }
        }
        if (sportFilter == SportFilter.FORMULA_1 && (startTimeEnabled || iddaaEnabled || iddaaLiveEnabled )) {
            displayableItems.add(NoRecordFormula1Row)
        } else if (sportFilter == SportFilter.HORSE_RACING_MED && (startTimeEnabled || iddaaEnabled || iddaaLiveEnabled )) {
            displayableItems.add(NoRecordFormula1Row)
        } else if (displayableItems.size <= 1) {
            displayableItems.add(if (showRelegationRound) NoRecordFireFilterRow else NoLiveGamesRow)
        }
        return displayableItems
    }

    // Builds the live-filter list for football and basketball as two grouped blocks, football
    // first, each with a competition header before every change of competition. Only live or
    // pre-match games are shown; NoLiveGamesRow is added when at most one row was produced.
    override fun getFootballAndBasketballMatchesAfterLiveIddaaFilter(matchContents: List<MatchContent>, basketMatchContents: List<BasketMatchContent>, followAllEnabled: Boolean): ArrayList<DisplayableItem> {
        val displayableItems: ArrayList<DisplayableItem> = arrayListOf()
        updateIddaaFootballLiveCount(matchContents)
        updateIddaaBasketballLiveCount(basketMatchContents)
        // Both sports skip this class's betting-code filter and use only the live betting filter
        // before the parent's filtering, with isLive as the second argument.
        val filteredFootballMatches = super.getFootballMatchesAfterFiltering(getFootballLiveIddaaFiltering(matchContents), isLive, followAllEnabled)
        val filteredBasketballMatches = super.getBasketballMatchesAfterFiltering(getBasketballLiveIddaaFiltering(basketMatchContents), isLive)

        if (filteredFootballMatches.isNotEmpty()) {
            updateIddaaFootballLiveCount(matchContents)

            // Pre-filtered list of live or pre-match games. It is used only to look up the next
            // shown match when deciding whether a row ends its league.
            var filteredLiveMatches: List<MatchContent> = filteredFootballMatches.filter { m ->
                (m.matchStatus.isLive || m.matchStatus.isPreMatch)
            }
            var oldCompetitionId = ""
            var isThisLastItemForThatLeague: Boolean
            var itemCounter = 0
            // index counts every filtered match, including ones skipped by the status check, and
            // only drives the alternating flag.
            filteredFootballMatches.forEachIndexed { index, matchContent ->
                if (matchContent.matchStatus.isLive || matchContent.matchStatus.isPreMatch) {
                    if (matchContent.competitionContent.id != oldCompetitionId) {
                        val competitionContent = CompetitionContent.Builder()
                                .setId(matchContent.competitionContent.id)
                                .setUuid(matchContent.competitionContent.uuid)
                                .setName(matchContent.competitionContent.name)
                                .setSeasonId(matchContent.seasonId)
                                .setArea(AreaContent.Builder()
                                        .setId(matchContent.areaId)
                                        .setName(matchContent.areaName)
                                        .build())
                                .setRoundContent(matchContent.round)
                                .setGroupContent(matchContent.group)
                                .build()
                        val headerRow = FootballCompetitionRow(competitionContent)
                        displayableItems.add(headerRow)
                    }
                    // itemCounter counts shown rows only, so getOrNull(itemCounter) yields the
                    // next shown match. With live games A1, A2, B1, the counter is 2 at A2, the
                    // next item is B1, and A2 is marked last for A.
                    itemCounter += 1
                    // getOrNull returns null past the end, which marks the final shown match as
                    // last.
                    val nextItem = filteredLiveMatches.getOrNull(itemCounter)
                    isThisLastItemForThatLeague = nextItem == null || matchContent.competitionContent.id != nextItem.competitionContent.id
                    oldCompetitionId = matchContent.competitionContent.id
                    val isFavoriteMatch = matchContent.matchId.isNotEmpty()
                            && footballFavoriteManagerHelper.isFavoriteMatch(matchContent.matchId)
                    val isFavoriteTeam = shouldDisplayFavourite(footballFavoriteManagerHelper.getTeamFavoritesIds(), matchContent.homeId, matchContent.awayId)
                    displayableItems.add(FootballMatchRow(matchContent, isFavoriteMatch, isFavoriteTeam, isThisLastItemForThatLeague, true,isBettingIddaaIconVisible,true, index % 2 == 1))
                }


            }
        }

        // The basketball block is appended after all football rows. Its grouping state is
        // separate, so the first basketball match gets its own header.
        if (filteredBasketballMatches.isNotEmpty()) {
            updateIddaaBasketballLiveCount(basketMatchContents)
            val filteredLiveBasketballMatches = filteredBasketballMatches.filter { m ->
                (m.basketMatchStatus.isLive || m.basketMatchStatus.isPreMatch)
            }

            // Basketball competitions are grouped by uuid, not by id as football is.
            var oldCompetitionId = ""
            var itemCounter = 0
            // The same counter scheme as football: itemCounter indexes
            // filteredLiveBasketballMatches, so the next-item lookup ignores skipped matches.
            filteredBasketballMatches.forEachIndexed { index, basketMatchContent ->
                if (basketMatchContent.basketMatchStatus.isLive || basketMatchContent.basketMatchStatus.isPreMatch) {
                    if (basketMatchContent.basketCompetitionContent.uuid != oldCompetitionId) {
                        val competitionContent = BasketCompetitionContent.Builder()
                                .setUuid(basketMatchContent.basketCompetitionContent.uuid)
                                .setName(basketMatchContent.basketCompetitionContent.name)
                                .setArea(AreaContent.Builder()
                                        .setUuid(basketMatchContent.areaUuid)
                                        .setName(basketMatchContent.areaName)
                                        .build())
                                .build()
                        val headerRow = BasketballCompetitionRow(competitionContent)
                        displayableItems.add(headerRow)
                    }
                    oldCompetitionId = basketMatchContent.basketCompetitionContent.uuid
                    val isFavoriteMatch = basketMatchContent.matchUuid.isNotEmpty() && basketMatchFavoriteHandler.isBasketMatchFavorite(basketMatchContent.matchUuid)
                    val isFavoriteTeam = shouldDisplayFavourite(basketTeamFavoriteManager.getBasketTeamFavoritesUuids(), basketMatchContent.homeTeam.uuid, basketMatchContent.awayTeam.uuid)
                    itemCounter += 1
                    // At the last shown match the counter equals the list size, so getOrNull
                    // returns null and the row is marked last.
                    val nextItem = filteredLiveBasketballMatches.getOrNull(itemCounter)
                    val isThisLastItemForThatLeague = nextItem == null || basketMatchContent.basketCompetitionContent.uuid != nextItem.basketCompetitionContent.uuid
                    displayableItems.add(BasketballMatchRow(basketMatchContent, isFavoriteMatch, isFavoriteTeam, isThisLastItemForThatLeague,isBettingIddaaIconVisible))
                }

            }
        }

        // A single row can only be a competition header without a match after it; in that case
        // NoLiveGamesRow is still added.
        if (displayableItems.size <= 1) {
            displayableItems.add(NoLiveGamesRow)
        }

        return displayableItems
    }

    // Builds tennis rows for the live betting filter, with a TennisCompetitionRow each time the
    // competition or tournament round changes. No empty-state row is added here, so no shown
    // matches gives an empty list.
    override fun getTennisMatchesAfterIddaaLiveFiltering(tennisMatchContents: List<TennisMatchContent>, selectedArea: AreaContent, followAllEnabled: Boolean): ArrayList<DisplayableItem> {
         val displayableItems: ArrayList<DisplayableItem> = arrayListOf()
        if (!tennisMatchContents.isEmpty()) {
            val filteredMatches = super.getTennisMatchesAfterFiltering(getTennisLiveIddaaFiltering(tennisMatchContents), followAllEnabled)
            // Holds only the live or pre-match games, so the next-item lookup below skips hidden
            // matches.
            val liveFilteredMatches = filteredMatches.filter { item -> item.status.isLive || item.status.isPreMatch }
            var oldCompetitionId = ""
            var oldTournamentRoundId = ""
            var isThislastItemForThatLeague: Boolean
            var itemCounter = 0

            // The round check in the else branch adds a second header inside the same competition
            // when the round uuid changes. For example, a quarter-final then a semi-final of one
            // tournament get a header each.
            filteredMatches?.forEachIndexed { index, matchContent ->
                if (matchContent.status.isLive || matchContent.status.isPreMatch) {
                    // oldCompetitionId starts empty, so the first shown match always gets a header
                    // unless its competition uuid is empty.
                    if (matchContent.competition.uuid != oldCompetitionId) {
                        val headerRow = TennisCompetitionRow(matchContent)
                        displayableItems.add(headerRow)
                    } else if (matchContent.competition.uuid == oldCompetitionId && matchContent.tournament.round.uuid != oldTournamentRoundId) {
                        val headerRow = TennisCompetitionRow(matchContent)
                        displayableItems.add(headerRow)
                    }
                    oldCompetitionId = matchContent.competition.uuid
                    oldTournamentRoundId = matchContent.tournament.round.uuid
                    itemCounter += 1
                    // The last-in-league flag compares competitions only. A row before a round
                    // change in the same competition is not marked last.
                    val nextItem = liveFilteredMatches.getOrNull(itemCounter)
                    isThislastItemForThatLeague = nextItem == null || matchContent.competition.uuid != nextItem.competition.uuid
                    val isFavoriteMatch = matchContent.uuid.isNotEmpty() && tennisMatchFavoriteHandler.isTennisMatchFavorite(matchContent.uuid)
                    displayableItems.add(TennisMatchRow(matchContent, isFavoriteMatch, isThislastItemForThatLeague,isBettingIddaaIconVisible))
                }
            }
        }
        return displayableItems
    }

    // Groups live betting basketball matches under a BasketballCompetitionRow at each change of
    // competition uuid. NoLiveGamesRow is added when at most one row was produced.
    override fun getBasketballMatchesAfterIddaaLiveFiltering(basketMatchContents: List<BasketMatchContent>, selectedArea: AreaContent, followAllEnabled: Boolean): ArrayList<DisplayableItem> {
         val displayableItems: ArrayList<DisplayableItem> = arrayListOf()
        if (!basketMatchContents.isEmpty()) {
            val filteredMatches = super.getBasketballMatchesAfterFiltering(getBasketballLiveIddaaFiltering(basketMatchContents), followAllEnabled)
            var oldCompetitionId = ""
            var isLastItemForThatLeague: Boolean

            filteredMatches?.forEachIndexed { index, matchContent ->
                if (matchContent.basketMatchStatus.isLive || matchContent.basketMatchStatus.isPreMatch) {
                    if (matchContent.basketCompetitionContent.uuid != oldCompetitionId) {
                        val competitionContent = BasketCompetitionContent.Builder()
                                .setUuid(matchContent.basketCompetitionContent.uuid)
                                .setName(matchContent.basketCompetitionContent.name)
                                .setArea(AreaContent.Builder()
                                        .setUuid(matchContent.areaUuid)
                                        .setName(matchContent.areaName)
                                        .build())
                                .build()
                        val headerRow = BasketballCompetitionRow(competitionContent)
                        displayableItems.add(headerRow)
                    }

                    val nextIndex = index + 1
                    // The next item comes from filteredMatches by index + 1, so a hidden match in
                    // the same competition stops this row from being marked last.
                    val nextItem = filteredMatches.getOrNull(nextIndex)
                    isLastItemForThatLeague = nextItem == null || matchContent.basketCompetitionContent.uuid != nextItem.basketCompetitionContent.uuid

                    oldCompetitionId = matchContent.basketCompetitionContent.uuid
                    val isFavoriteMatch = matchContent.matchUuid.isNotEmpty() && basketMatchFavoriteHandler.isBasketMatchFavorite(matchContent.matchUuid)
                    val isFavoriteTeam = shouldDisplayFavourite(basketTeamFavoriteManager.getBasketTeamFavoritesUuids(), matchContent.homeTeam.uuid, matchContent.awayTeam.uuid)

                    displayableItems.add(BasketballMatchRow(matchContent, isFavoriteMatch, isFavoriteTeam, isLastItemForThatLeague,isBettingIddaaIconVisible))


                }

            }
        }
        // One row or fewer means nothing or a lone header was produced, so NoLiveGamesRow is
        // appended.
        if (displayableItems.size <= 1) {
            displayableItems.add(NoLiveGamesRow)
        }
        return displayableItems
    }

    // Single basketball list for the live betting filter: a date title row, then live or pre-match
    // games in favourite-first order, or NoLiveGamesRow when at most the title row was added.
    override fun getOrderedBasketballMatchesAfterIddaaLiveFiltering(basketMatchContents: List<BasketMatchContent>): ArrayList<DisplayableItem> {

        val displayableItems: ArrayList<DisplayableItem> = arrayListOf()
        if (!basketMatchContents.isEmpty()) {

            val filteredMatches = super.getBasketballMatchesAfterFiltering(getBasketballLiveIddaaFiltering(basketMatchContents), isLive)
            // The favourite ordering runs on the parent-filtered list; isLive is passed as the
            // follow-all argument above.
            val orderedFavoriteMatches = sortFavoriteBasketMatches(filteredMatches)
            if (orderedFavoriteMatches != null && !orderedFavoriteMatches.isEmpty()) {

                val titleHeaderRow = dateHeader
                displayableItems.add(TitleHeaderMatchesListRow(titleHeaderRow))
                orderedFavoriteMatches.forEachIndexed { index, matchContent ->
                    val isFavoriteMatch = matchContent.matchUuid.isNotEmpty() && basketMatchFavoriteHandler.isBasketMatchFavorite(matchContent.matchUuid)
                    val isFavoriteTeam = shouldDisplayFavourite(basketTeamFavoriteManager.getBasketTeamFavoritesUuids(), matchContent.homeTeam.uuid, matchContent.awayTeam.uuid)

                    if (matchContent.basketMatchStatus.isLive || matchContent.basketMatchStatus.isPreMatch) {
                        // index comes from the favourite-ordered list but is compared with the
                        // size of filteredMatches. A hidden final element means no shown row is
                        // marked last.
                        val isLastFootballMatch = index == filteredMatches.size - 1
                        displayableItems.add(BasketballMatchRow(matchContent, isFavoriteMatch, isFavoriteTeam, isLastFootballMatch,isBettingIddaaIconVisible))
                    }

                }
            }

        }
        // The title row counts toward the size, so a title with no match rows still gets
        // NoLiveGamesRow.
        if (displayableItems.size <= 1) {
            displayableItems.add(NoLiveGamesRow)
        }
        return displayableItems

    }

    // Groups live betting volleyball matches by competition name and season, adding a
    // VolleyballCompetitionRow at each change. No empty-state row is added, so no shown matches
    // gives an empty list.
    override fun getVolleyballMatchesAfterIddaaLiveFiltering(volleyballMatchContents: List<VolleyballMatchContent>, selectedArea: AreaContent, followAllEnabled: Boolean): ArrayList<DisplayableItem> {
        val displayableItems: ArrayList<DisplayableItem> = arrayListOf()
        if (!volleyballMatchContents.isEmpty()) {
            val filteredMatches = super.getVolleyballMatchesAfterFiltering(getVolleyballLiveIddaaFiltering(volleyballMatchContents), followAllEnabled)
            var oldCompetitionName = ""
            var oldSeasonId = ""

            var isThislastItemForThatLeague: Boolean
            filteredMatches?.forEachIndexed { index, matchContent ->
                if (matchContent.status.isLive() || matchContent.status.isPreMatch()) {

                    // A change of name starts a new group. A same-named competition in a different
                    // season also gets its own header through the else branch.
                    if (matchContent.competitionContent?.competitionName != oldCompetitionName) {
                        val headerRow = VolleyballCompetitionRow(matchContent.competitionContent)
                        displayableItems.add(headerRow)
                    } else if (matchContent.competitionContent?.competitionName == oldCompetitionName &&
                            matchContent.competitionContent?.seasonId != oldSeasonId) {
                        val headerRow = VolleyballCompetitionRow(matchContent.competitionContent)
                        displayableItems.add(headerRow)
                    }
                    // Null names and seasons are stored as empty strings. A later match with a
                    // null competition compares null against "", so it gets a new header.
                    oldCompetitionName = matchContent.competitionContent?.competitionName ?: ""
                    oldSeasonId = matchContent.competitionContent?.seasonId ?: ""
                    val nextIndex = index + 1
                    val nextItem = filteredMatches.getOrNull(nextIndex)
                    isThislastItemForThatLeague = nextItem == null || (matchContent.competitionContent?.competitionName != nextItem.competitionContent?.competitionName ||
                            matchContent.competitionContent?.seasonId != nextItem.competitionContent?.seasonId)
                    // The favourite check asks the handler only when the competition id is
                    // non-empty, and it looks up the match id, not the competition id.
                    val isFavoriteMatch = matchContent.competitionContent?.competitionId.isNullOrEmpty().not() && volleyballMatchFavoriteHandler.isVolleyballMatchFavorite(matchContent.id)
                    // toString on a missing volleyballMatch gives the text "null" for each team
                    // id, which is what reaches shouldDisplayFavourite.
                    val isFavoriteTeam = shouldDisplayFavourite(volleyballTeamFavoriteManager.getVolleyTeamFavoritesUuids(), matchContent.volleyballMatch?.teamAId.toString(), matchContent.volleyballMatch?.teamBId.toString())
                    if (matchContent.status.isLive() || matchContent.status.isPreMatch()) {
                        displayableItems.add(
                            VolleyballMatchRow(
                                matchContent,
                                isFavoriteMatch,
                                isFavoriteTeam,
                                isThislastItemForThatLeague,
                                isBettingIddaaIconVisible
                            )
                        )
                    }
                }

            }
        }
        return displayableItems
    }

    // Groups live betting rugby matches by competition name and season, like the volleyball
    // builder. Here, though, a row is marked last only when it is the final element of the whole
    // filtered list.
    override fun getRugbyMatchesAfterIddaaLiveFiltering(rugbyMatchContents: List<RugbyMatchContent>, selectedArea: AreaContent, followAllEnabled: Boolean): ArrayList<DisplayableItem> {
        val displayableItems: ArrayList<DisplayableItem> = arrayListOf()
        if (!rugbyMatchContents.isEmpty()) {
            val filteredMatches = super.getRugbyMatchesAfterFiltering(getRugbyLiveIddaaFiltering(rugbyMatchContents), followAllEnabled)
            var oldCompetitionName = ""
            var oldSeasonId = ""

            filteredMatches?.forEachIndexed { index, matchContent ->
                if (matchContent.status.isLive || matchContent.status.isPreMatch) {

                    // A header is added when the competition name changes, or when the name is the
                    // same but the season differs.
                    if (matchContent.competitionContent?.competitionName != oldCompetitionName) {
                        val headerRow = RugbyCompetitionRow(matchContent.competitionContent)
                        displayableItems.add(headerRow)
                    } else if (matchContent.competitionContent?.competitionName == oldCompetitionName &&
                            matchContent.competitionContent?.seasonId != oldSeasonId) {
                        val headerRow = RugbyCompetitionRow(matchContent.competitionContent)
                        displayableItems.add(headerRow)
                    }
                    oldCompetitionName = matchContent.competitionContent?.competitionName ?: ""
                    oldSeasonId = matchContent.competitionContent?.seasonId ?: ""
                    // As for volleyball, a favourite needs a non-empty competition id and a
                    // positive handler lookup by match id.
                    val isFavoriteMatch = matchContent.competitionContent?.competitionId.isNullOrEmpty().not() && rugbyMatchFavoriteHandler.isRugbyMatchFavorite(matchContent.id)
                    val isFavoriteTeam = shouldDisplayFavourite(rugbyFavoriteTeams.getRugbyTeamFavoritesUuids(), matchContent.rugbyMatch?.teamAId.toString(), matchContent.rugbyMatch?.teamBId.toString())
                    // This status check repeats the outer one, so it lets every row through that
                    // reaches it.
                    if (matchContent.status.isLive || matchContent.status.isPreMatch) {
                        displayableItems.add(
                            RugbyMatchRow(
                                matchContent,
                                isFavoriteMatch,
                                isFavoriteTeam,
                                index == filteredMatches.size - 1,
                                isBettingIddaaIconVisible
                            )
                        )
                    }
                }

            }
        }
        return displayableItems
    }

    // Read from DataManager on every access, not cached in the presenter.
    override val isNewsOpen: Boolean
        get() = dataManager.isNewsOpen


    // Read from DataManager on every access; it gates the news slider ad row in
    // buildMatchesListPage.
    override val isNewsAdOpen: Boolean
        get() = dataManager.isNewsAdOpen


    // These fields belong to the class, not to an instance. Every presenter instance reads and
    // writes the same values, and they stay set after an instance is destroyed.
    companion object {
        /**
         * Private, so it changes only through setFireFilterActive, setFireFilterEnable,
         * onFilterFireStatus and setDefaultStatusFilter.
         */
        private var fireFilterActive = false
        /**
         * Holds shared state that outside code can read and write. Of these fields, this class
         * reads only isTransferAgendaSliderOpen and writes only isFireFilterClicked.
         */
        var isOpenDialog = false
        var isTransferAgendaSliderOpen = true
        var isFormula1WebViewLoaded = false
        var isHorseRacingWebViewLoaded = false
        var isFireFilterClicked = false

        /**
         * Lets code without a presenter instance set the shared fire flag. It does not trigger a
         * rebuild.
         */
        fun setFireFilterActive(active: Boolean) {
            fireFilterActive = active
        }
    }

    // Assembles the whole page in a fixed order. It starts with a divider and the strategy's
    // header rows, then the calendar and search row, then a fire-filter image or news slider, then
    // the transfer agenda slider. It ends with either an empty-state row or the match rows wrapped
    // with ads.
    override fun buildMatchesListPage(
            matchContents: List<MatchContent>
            , basketMatches: List<BasketMatchContent>
            , tennisMatches: List<TennisMatchContent>
            , volleyballMatches: List<VolleyballMatchContent>
            , rugbyMatches: List<RugbyMatchContent>
            , news: List<SlideNewsResponse>
            , selectedAreas: ArrayList<AreaContent>
            , transferAgendaHomePage: List<TransferAgendaHomePageResponse>
    ): ArrayList<DisplayableItem> {

        val displayableItems: ArrayList<DisplayableItem> = ArrayList()

        // An empty area list gets EMPTY_AREA, so the list passed on has an element at index 0.
        if (selectedAreas.size == 0) selectedAreas.add(AreaContent.EMPTY_AREA)
        val matches: List<DisplayableItem>
        // This is the parent's row builder for the sports, not the buildMatches(HomePageContent)
        // override above.
        matches = buildMatches(
                matchContents
                , basketMatches
                , tennisMatches
                , volleyballMatches
                , rugbyMatches
                , selectedAreas)

        // TopDividerRow is always the first row of the page.
        displayableItems.add(TopDividerRow)


            // The area-selected flag is true when the fetcher's first area has a non-empty id or
            // uuid. EMPTY_AREA fails that test.
            displayableItems.addAll(  matchesHeaderStrategy.generateMatchesListRow(
                geoRestrictedFeaturesManager.isBettingEnabled,
                dateOffset,
                isLive, liveCount,startTimeEnabled,iddaaEnabled,iddaaFilterEnabled,iddaaLiveEnabled,
                matchesFetcher.selectedAreas[0].id != ""
                        || matchesFetcher.selectedAreas[0].uuid != "",
                sportFilterProvider.getHomePageRetainSportFilter(dataManager.globalAppSport), fireFilterActive,geoRestrictedFeaturesManager,languageHelper ,sportsSelectedColor))

        // Formula 1 and horse racing pages get no calendar or search row. The identity comparison
        // works for these filter values as it would for enum constants.
        if (sportFilterProvider.getHomePageRetainSportFilter(dataManager.globalAppSport)  !== SportFilter.FORMULA_1 && sportFilterProvider.getHomePageRetainSportFilter(dataManager.globalAppSport)  !== SportFilter.HORSE_RACING_MED){
            val calendarAndMatchSearchRow = CalendarAndMatchSearchRow(
                dateHeader,
                sportFilterProvider.getHomePageRetainSportFilter(dataManager.globalAppSport)
            )
            displayableItems.add(calendarAndMatchSearchRow)

        }
        // The fire image replaces the news rows only when the sport filter includes football, the
        // shared fire flag is on and the config enables the fire filter. If the image for the
        // selected language code is missing, no row is added and the news branch is not used
        // either.
        if (sportFilter.filterHasFootball() && fireFilterActive && configHelper.config.filterFireConfig.enable == true) {
            if (configHelper.config.multiLangImageSource[languageHelper.getSelectedLanguageCode()]?.fireFilterImage != null) {
                displayableItems.add(SlidingFireFilterAdRow(configHelper.config.multiLangImageSource[languageHelper.getSelectedLanguageCode()]?.fireFilterImage!!))
            }
        } else {

            // The string comparison on the left is always true, so append is true exactly when
            // newsSliderAd.enable is not true. showAdsBecauseNewsExist then follows the config's
            // enable value.
            val append = "matchendirect".equals("matchendirect", true) && configHelper.config.newsSliderAd.enable != true //Bu spesifik bir durum sadece MED için geçerli.
            var showAdsBecauseNewsExist = !(append)

            // Any news makes the flag true in DataManager. Nothing here sets it back to false when
            // news is empty.
            if (!news.isEmpty()) {
                dataManager.setShouldShowSlidingNews(true)
            }
            // The ad row needs a config ad with a non-empty image and alwaysShowAds, betting
            // available, strategy support, the news ad setting on and showAdsBecauseNewsExist. The
            // plain news slider is tried only when any of these fails.
            if (configHelper.config.newsSliderAd != null &&
                    !configHelper.config.newsSliderAd.image.isNullOrEmpty() &&
                    configHelper.config.newsSliderAd.alwaysShowAds == true &&
                    geoRestrictedFeaturesManager.isBettingEnabled &&
                    matchesHeaderStrategy.hasNewsSliderAds() &&
                    isNewsAdOpen  && showAdsBecauseNewsExist) {
                displayableItems.add(SlidingNewsAdRow(configHelper.config.newsSliderAd))
            } else if (isNewsOpen && dataManager.shouldShowSlidingNews() && news.size > 7) {
                displayableItems.add(SlidingNewsRow(news))
            }

         }

        // The transfer agenda block is skipped when either the config section or its
        // mainCardEnable value is missing.
        if (configHelper.config.transferAgenda != null && configHelper.config.transferAgenda.mainCardEnable != null){
            // The slider is added only when the card is enabled, the shared slider flag is open
            // and the list has items. isTransferAgendaDataFound is set in that case and not
            // cleared here.
            if (configHelper.config.transferAgenda.mainCardEnable == true && isTransferAgendaSliderOpen &&
                    transferAgendaHomePage.isNotEmpty()){
                isTransferAgendaDataFound = true
                displayableItems.add(SlidingTransferAgendaRow(transferAgendaHomePage))
            }
        }



        // The Formula 1 and horse racing checks come first, so with any of the three filters on,
        // those pages show NoRecordFormula1Row instead of their match rows.
        if (sportFilter == SportFilter.FORMULA_1 && (startTimeEnabled || iddaaEnabled || iddaaLiveEnabled )) {
            displayableItems.add(NoRecordFormula1Row)
        }else  if (sportFilter == SportFilter.HORSE_RACING_MED && (startTimeEnabled || iddaaEnabled || iddaaLiveEnabled )) {
            displayableItems.add(NoRecordFormula1Row)
        }else if(!isContainsMatch(matches) && firstLoad){

            // The empty-state row is chosen by the shared fire flag: NoRecordFireFilterRow while
            // it is on, NoLiveGamesRow otherwise.
            if (fireFilterActive) {
                displayableItems.add(NoRecordFireFilterRow)
            } else {
                displayableItems.add(NoLiveGamesRow)
            }
        }else {

            // On the first build firstLoad is false, so even an empty match list comes here and
            // only the ad-wrapped rows are added. From the second build on, an empty list shows an
            // empty-state row.
            firstLoad = true
            displayableItems.addAll(wrapListWithAdsRows(matches))

        }

        return displayableItems
    }

    // Reports whether the built rows contain at least one match. Football competition headers
    // count, but other sports count only their match or race rows. Null or empty input gives
    // false.
    private fun isContainsMatch(items: List<DisplayableItem>?): Boolean {
        var isContains=false
        if (!items.isNullOrEmpty()){

            // A football row or football competition header ends the search at once.
            val containsFootballRowWrapper = items.any { it is FootballMatchRow || it is FootballCompetitionRow }

            if (containsFootballRowWrapper) return true

            // The other sports are checked only when no football row was found, each with its own
            // scan of the list.
            val containsBasketballRowRowWrapper = items.any { it is BasketballMatchRow }
            val containsTennisRowWrapper = items.any { it is TennisMatchRow }
            val containsFormula1RaceRowWrapper = items.any { it is Formula1RaceRow }
            val containsHorseRacingRowWrapper = items.any { it is HorseRacingRow }
            val containsVolleyballRowWrapper = items.any{it is VolleyballMatchRow}
            val containsRugbyRowWrapper = items.any{it is RugbyMatchRow}
            // Combines the per-sport checks; any one of them being true makes the list count as
            // having matches.
            isContains = (containsFootballRowWrapper || containsBasketballRowRowWrapper
                    || containsTennisRowWrapper || containsFormula1RaceRowWrapper || containsVolleyballRowWrapper || containsRugbyRowWrapper ||  containsHorseRacingRowWrapper)
        }
        return isContains

    }

}
