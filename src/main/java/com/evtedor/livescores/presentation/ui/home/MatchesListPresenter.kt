/*
 * Builds the rows of the home match list for an MVP view and hands them to it.
 * buildMatches(HomePageContent) saves the incoming lists, then on a Schedulers.io thread runs the
 * row builders and delivers the result to setData on the main thread, or to onError if it fails.
 * Each build layers its output: buildMatches(lists) emits a favourites block, then per-sport
 * blocks chosen by sportFilter, matchesOrderBy and the iddaa flags, one block per selected area;
 * wrapListWithAdsRows then inserts banner and MPU rows using a running pixel-height estimate, and
 * buildMatchesListPage adds spacing and a top selectors row. Mutable state such as searchText,
 * isLive, lowCoverageFilterEnabled and config is read while a build runs, so setters affect only
 * the next build. init has to run before resume and before any build because it loads config.
 * Several open members return false or empty lists in this class, which decides which branches run
 * unless a subclass overrides them.
 */
package com.evtedor.livescores.presentation.ui.home

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.evtedor.android.scheduler.Scheduler
import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.data.entities.shared.slidenews.SlideNewsResponse
import com.evtedor.livescores.data.entities.shared.transferagendahomepage.TransferAgendaHomePageResponse
import com.evtedor.livescores.data.repository.transferagendahomepage.TransferAgendaHomePageService
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.config.Config
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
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
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballMatchRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballMatchRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleHeaderMatchesListRow
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.singleton.MatchesFetcher
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.user.authentication.MackolikAuthServiceAdaptorProvider
import com.evtedor.user.data.UserContainer
import com.evtedor.user.logout.LogoutAPI
import com.evtedor.user.repository.UserRepository

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.ads.dfp.AdProviderName
import com.evtedor.livescores.ads.mpu.row.AdsBannerRow
import com.evtedor.livescores.data.entities.shared.transferagendahomepage.LikeDislikeObject
import com.evtedor.livescores.domain.capabilities.CompetitionHeader
import com.evtedor.livescores.domain.capabilities.HomePageContent
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketRoundContent
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent
import com.evtedor.livescores.domain.capabilities.football.match.GroupContent
import com.evtedor.livescores.domain.capabilities.football.match.RoundContent
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.presentation.ui.home.row.FavoritesHeaderRow
import com.evtedor.livescores.presentation.ui.home.row.LowCoverageGamesRow
import com.evtedor.livescores.presentation.ui.home.row.TopSelectorsRow
import com.evtedor.livescores.presentation.ui.home.row.basketball.BasketballCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionGroupRow
import com.evtedor.livescores.presentation.ui.home.row.football.FootballCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.formula1.Formula1RaceRow
import com.evtedor.livescores.presentation.ui.home.row.horse_racing.HorseRacingRow
import com.evtedor.livescores.presentation.ui.home.row.rugby.RugbyCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.rugby.RugbyMatchRow
import com.evtedor.livescores.presentation.ui.home.row.tennis.TennisCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.tennis.TennisMatchRow
import com.evtedor.livescores.presentation.ui.home.row.volleyball.VolleyballCompetitionRow
import com.evtedor.livescores.presentation.ui.home.row.volleyball.VolleyballMatchRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdCustomNetworkData
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow2
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsSportFilter
import com.evtedor.livescores.presentation.ui.shared.empty.row.SpaceMatchesListRow
import com.evtedor.livescores.utils.AdsProvider
import com.evtedor.livescores.utils.StringNormalizer
import com.evtedor.livescores.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Keeps the screen's filter, search and layout state, and reads favourites, config and ad settings
 * from the injected helpers each time rows are built. The favourite toggle methods write through
 * the handlers at once, but the list shows the new state only after the next build, because every
 * row takes its favourite flags when it is created.
 */
open class MatchesListPresenter(private val appConfigProvider: AppConfigProvider,
                           protected val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                           protected val dataManager: DataManager,
                           protected val configHelper: ConfigHelper,
                           private val bettingHelper: BettingHelper,
                           val basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
                           val tennisMatchFavoriteHandler: TennisMatchFavoriteHandler,
                           val volleyballMatchFavoriteHandler: VolleyballMatchFavoriteHandler,
                           val rugbyMatchFavoriteHandler: RugbyMatchFavoriteHandler,
                           private val basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler,
                           val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                           val basketTeamFavoriteManager: BasketTeamFavoriteManager,
                           val volleyballTeamFavoriteManager: VolleyballFavoriteTeams,
                           val rugbyFavoriteTeams: RugbyFavoriteTeams,
                           protected val matchesFetcher: MatchesFetcher,
                           protected val context: Context,
                           protected val sportFilterProvider: SportFilterProvider,
                           private val exceptionLogger: ExceptionLogger,
                           protected val matchesHeaderStrategy: MatchesHeaderStrategy,
                           private val dateFormatter: DateFormatter,
                           protected val localeHelper: LocaleHelper,
                           val scheduler: Scheduler,
                           private val observableUser: Observable<UserContainer>,
                           private val transferAgendaHomePageService: TransferAgendaHomePageService,
                           private val eventsAnalyticsLogger: EventsAnalyticsLogger,
                           var adapterAuth: MackolikAuthServiceAdaptorProvider,
                           val userRepository: UserRepository,
                           private val logoutService: LogoutAPI
)
    : BaseMvpPresenter<MatchesListContract.View>() {

    // Companion members are shared by every presenter instance in the process, unlike the instance
    // fields declared further down.
    companion object {
        /**
         * Joda formatter for timestamps laid out as year-month-day followed by 24-hour time with
         * seconds. The date grouping in this class does not use it; convertDateForGroupRow parses
         * with its own SimpleDateFormat of the same layout.
         */
        internal val DATE_TIME_PARSER: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")

        /**
         * Process-wide flag; within this class it is written only through setBettingFilterStatus,
         * so a value set from one screen is seen by every instance.
         */
        private var bettingFilterStatus = false
        /**
         * Refreshed from dataManager on every resume; because it lives in the companion, the most
         * recent resume of any instance decides its value.
         */
        private var isVolleyBallInstalled = false

        fun setBettingFilterStatus(status: Boolean) {
            bettingFilterStatus = status
        }

    }

    // Evaluated on first access and cached for the presenter's lifetime, so a later change in
    // geoRestrictedFeaturesManager is not seen until a new presenter is created.
    val isBettingEnabled: Boolean by lazy { geoRestrictedFeaturesManager.isBettingEnabled }

    // Cached the same way as isBettingEnabled; true only when betting is enabled and
    // localeHelper.getRealCountry() returns exactly the lowercase string "tr".
    val isBettingIddaaIconVisible: Boolean by lazy { geoRestrictedFeaturesManager.isBettingEnabled && localeHelper.getRealCountry() == "tr" }

    // Tracks the in-flight list builds started by buildMatches. pause clears it, which disposes
    // them, so a result that finishes after pause never reaches setData.
    protected val disposables = CompositeDisposable()
    // Grouping mode read by buildMatches to pick each sport's block builder; setMatchesOrdered
    // updates it and forwards the same value to matchesFetcher.
    private var matchesOrderBy = HomePageFilter.DEFAULT
    // Current sport selection. It decides which sport sections buildMatches emits, how
    // updateLiveCount counts, and which sport value getCustomNetworkData puts into ad targeting.
    var sportFilter: SportFilter = SportFilter.FOOTBALL
    // Last non-null basketball list seen by buildMatches. The list build reads basketball from
    // here rather than from the new HomePageContent, so a content object without basketball reuses
    // the previous one.
    private var savedBasketMatches: List<BasketMatchContent> = listOf()
    // Last non-null football list; written by buildMatches and setSavedFootballMatches and read
    // through getSavedFootballMatches.
    private var savedFootballMatches: List<MatchContent> = listOf()
    // Reset to empty when HomePageContent carries no news. Its size decides whether the Formula 1
    // and horse racing rows reserve room for the news strip.
    private var savedNews: List<SlideNewsResponse> = listOf()
    private var savedTransferAgenda: List<TransferAgendaHomePageResponse> = listOf()

    // While true, isCoveredFootballMatch and isCoveredBasketballMatch drop low-coverage matches
    // and buildMatches adds a LowCoverageGamesRow with the number hidden. Outside code changes it
    // only through enableLowCoverageGamesFilter and disableLowCoverageGamesFilter, because the
    // setter is protected.
    var lowCoverageFilterEnabled: Boolean = true
        protected set

    // Stored in normalized form by setMatchSearchFilter. Every block builder keeps a match only if
    // a normalized team or player name contains it; the empty default keeps every match, since any
    // string contains the empty string.
    open var searchText: String = ""
    open var sportsSelectedColor: String = ""
    // Written only by updateLiveCount and copied into the TopSelectorsRow by buildMatchesListPage,
    // so a build shows whatever count was last computed.
    open var liveCount: Int = 0
    // Agenda item the vote refers to; it must be set before sendVoteToServer, which sends it and
    // stores it with the vote.
    var agendaId = ""
    var deviceId = ""
    // Pixel sizes cached by the Formula 1 and horse racing branches of buildMatches and
    // overwritten on every build that reaches them; screenHeightF1 is the height handed to the
    // embedded race row.
    private var homeF1Item = 0
    // Shown in the toolbar calendar and in TopSelectorsRow; date separator rows check
    // matchesFetcher.dateOffset instead of this field.
    protected var dateOffset: Int = 0
    private var screenHeightF1 = 0
    private var homeF1ItemBottom = 0
    private var newsHeight = 0
    private var emptyHeight = 0
    private var competitionHeight = 0
    private var bottomBannerHeight = 0
    private var toolbarHeight = 0
    private var tabLayoutHeight = 0

    // Starts as Config.EMPTY_CONFIG and is replaced by configHelper.config in init, so ad unit
    // ids, sponsor headers and feature switches read before init come from the empty config.
    private var config: Config = Config.EMPTY_CONFIG
    // Copy of the latest football list, cleared and refilled at the start of each buildMatches
    // call.
    private var matchContents: MutableList<MatchContent> = ArrayList()

    // Live-only switch. It is passed as the applyFilter or groupByDate argument of every block
    // builder, so true keeps only matches whose status reports live and skips the coverage check.
    open var isLive = false
    // Combined with the slider flag of SonuclarMatchesListPresenter to decide whether
    // wrapListWithAdsRows takes the transfer agenda slider height off the visible screen height.
    var isTransferAgendaDataFound = false
    // Chooses between like and dislike in sendVoteToServer and is stored alongside the agenda id
    // when the vote succeeds.
    private var isUserLike = false

    // Set by setFilter and cleared by setData. MPU rows built in between carry it as their refresh
    // argument, so the first build after a sport change is the one that creates them with the flag
    // set.
    private var hasRefreshAdsMpu = false

    private fun buildOrderedFootballAndBasketballMatches(footballMatches: List<MatchContent>,
                                                         favoriteMatchIds: List<String>,
                                                         favoriteTeamIds: List<String>,
                                                         selectedArea: AreaContent,
                                                         isLiveFilter: Boolean,
                                                         basketMatches: List<BasketMatchContent>): List<DisplayableItem> {
        // Handles one area of the combined football-and-basketball filter in DATE order: filters
        // both sports by area and live state, merges them and sorts by matchDate with no
        // competition headers. The key is a String compared as text, so the order is chronological
        // while all dates share one fixed-width layout, and a null date sorts first.
        val rows = ArrayList<DisplayableItem>()
        val filteredFootballMatches = getFilteredFootballMatches(footballMatches, selectedArea, isLiveFilter)
        val filteredBasketMatches = getFilteredBasketballMatches(basketMatches, selectedArea, isLiveFilter)
        // football and basketball matches merged into a single list ordered by date
        val orderedMatches = filteredFootballMatches.asSequence<Parcelable>()
            .plus(filteredBasketMatches.asSequence())
            .sortedBy {
                // The merged sequence is typed as Parcelable so both match types share one sort
                // key; any other element type would sort with a null key.
                when (it) {
                    is MatchContent -> it.matchDate
                    is BasketMatchContent -> it.matchDate
                    else -> null
                }
            }
        // index counts rows of both sports, so the odd/even flag given to FootballMatchRow follows
        // the merged order. Basketball rows take no such flag but still advance the counter.
        var index = 0
        for (match in orderedMatches) {
            if (match is MatchContent) {
                val isFavourite = favoriteMatchIds.contains(match.matchId)
                // shouldDisplayFavourite is true when neither team id is in favoriteTeamIds; the
                // basketball rows below are checked against this same favoriteTeamIds list.
                val displayFavourite = shouldDisplayFavourite(favoriteTeamIds, match.homeId, match.awayId)
                rows.add(FootballMatchRow(match, isFavourite, displayFavourite, false, true, isIddaaInfosVisible(), true, index % 2 == 1))
            }
            if (match is BasketMatchContent) {
                // An empty uuid is treated as not favourite without asking the handler.
                val isFavourite = match.matchUuid.isNotEmpty() && basketMatchFavoriteHandler.isBasketMatchFavorite(match.matchUuid)
                val displayFavourite = shouldDisplayFavourite(favoriteTeamIds, match.homeTeam.uuid, match.awayTeam.uuid)
                rows.add(BasketballMatchRow(match, isFavourite, displayFavourite, false, isIddaaInfosVisible()))
            }
            index++
        }
        // The title header and a leading EmptyRow are added only when at least one row was
        // produced. Both are inserted at index 0, title first, so the EmptyRow ends up on top,
        // followed by the title and then the matches.
        if (rows.isNotEmpty()) {
            if (footballMatches.isNotEmpty() || basketMatches.isNotEmpty()) {
                rows.add(0, TitleHeaderMatchesListRow(dateHeader))
                rows.add(0, EmptyRow())
            }
        }
        return rows
    }

    // Recomputed on every read from the globally stored sport, whereas sportFilter only changes in
    // init, resume and setFilter.
    open val currentAppSportFilter: SportFilter
        get() = sportFilterProvider.getHomePageRetainSportFilter(dataManager.globalAppSport)

    // Loads config first, because resume, ad placement and sponsor headers read it. Then it
    // restores the retained sport, sets the toolbar calendar when the header strategy has one,
    // refreshes the menu badge and sends a local LEFT_MENU_UPDATE broadcast.
    open fun init() {
        config = configHelper.config
        sportFilter = sportFilterProvider.getHomePageRetainSportFilter(dataManager.globalAppSport)
        // At this point dateOffset is still 0 unless updateDateOffset ran before init.
        if (matchesHeaderStrategy.haveToolbarCalendar(isBettingEnabled)) view.setToolbarCalenderViewText(dateOffset)
        setInnovationBadgeCount()
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("LEFT_MENU_UPDATE"))
    }

    // Brings sportFilter in line with the globally saved sport when the screen returns. A retained
    // Formula 1 or horse racing choice falls back to football when its config switch is not true,
    // and the view is updated only when the value actually changed.
    override fun resume() {
        val temp = sportFilterProvider.getHomePageRetainSportFilter(dataManager.globalAppSport)
        if (sportFilter != temp) {
            sportFilter = temp
            // Formula 1 is checked against the config cached by init, horse racing against
            // configHelper.config read now. Comparing with != true also treats a null switch as
            // off.
            if (config.formulaHomeEnable.enable != true && sportFilter == SportFilter.FORMULA_1) {
                sportFilter = SportFilter.FOOTBALL
            } else if (configHelper.config.homePageHippisme.enable != true && sportFilter == SportFilter.HORSE_RACING_MED) {
                sportFilter = SportFilter.FOOTBALL
            }
            if (isBoundToView) view.updateSportFilterValue(sportFilter)
        }

        // The badge and the volleyball flag are refreshed on every resume, whether or not the
        // sport changed.
        setInnovationBadgeCount()
        isVolleyBallInstalled = dataManager.isVolleyballInstalled

    }

    override fun pause() {
        // clear disposes pending builds but, unlike dispose, leaves the CompositeDisposable
        // usable, so builds started after the next resume are tracked again.
        disposables.clear()
    }

    // Ignored when no view is bound. Otherwise it marks the next ad rows for refresh, saves the
    // sport globally, shows loading and passes the filter to matchesFetcher. The rows are rebuilt
    // only when new content reaches buildMatches.
    open fun setFilter(filter: SportFilter) {
        if (isBoundToView) {
            hasRefreshAdsMpu = true
            sportFilter = filter
            dataManager.saveGlobalAppSport(filter)
            view.showLoading()
            matchesFetcher.setSportFilter(filter)
            view.selectedSportType(sportFilter)
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("LEFT_MENU_UPDATE"))
        }
    }

    // Maps a sport to its position in sportFilterProvider.bettingPageAvailableSports; a sport
    // missing from that list gives position 0 instead of -1.
    open fun getCurrentAppSportFilterPosition(sportFilter: SportFilter): Int {
        val index = sportFilterProvider.bettingPageAvailableSports.indexOf(sportFilter)
        return if (index == -1) 0 else index
    }

    open fun getMatches() {
        // Sends the current sport to matchesFetcher again; any reload happens on the fetcher's
        // side.
        matchesFetcher.setSportFilter(sportFilter)
    }

    open fun shouldReloadAds() {
        // Skipped silently when no view is bound.
        if (isBoundToView) view.refreshAds()
    }

    // Toggles a basketball match favourite and confirms with a toast. A match with an empty uuid
    // is left untouched and shows no toast. On add, the match date is stored with the favourite.
    open fun changeBasketMatchFavouritesStatus(basketMatchContent: BasketMatchContent) {
        if (basketMatchContent.matchUuid.isNotEmpty()) {
            if (basketMatchFavoriteHandler.isBasketMatchFavorite(basketMatchContent.matchUuid)) {
                // fav isteğini kaldır
                basketMatchFavoriteHandler.removeBasketMatchFavorite(basketMatchContent.matchUuid)
                view.showRemoveFavoriteToast()
            } else {
                // add fav isteği.
                basketMatchFavoriteHandler.addBasketMatchFavorite(basketMatchContent.matchUuid, basketMatchContent.matchDate)
                view.showAddFavoriteToast()
            }
        }
    }





    // Same toggle for tennis, keyed by the match uuid; an empty uuid makes it a no-op.
    fun changeTennisMatchFavouritesStatus(tennisMatchContent: TennisMatchContent) {
        val eventId = tennisMatchContent.uuid
        if (eventId.isNotEmpty()) {
            if (tennisMatchFavoriteHandler.isTennisMatchFavorite(eventId)) {
                tennisMatchFavoriteHandler.removeTennisMatchFavorite(eventId)
                view.showRemoveFavoriteToast()
            } else {
                tennisMatchFavoriteHandler.addTennisMatchFavorite(eventId, tennisMatchContent.matchDate)
                view.showAddFavoriteToast()
            }
        }
    }

    // Volleyball toggle keyed by id, with the same empty-id rule and the match date stored on add.
    fun changeVolleyballMatchFavouritesStatus(volleyballMatchContent: VolleyballMatchContent) {
        val eventId = volleyballMatchContent.id
        if (eventId.isNotEmpty()) {
            if (volleyballMatchFavoriteHandler.isVolleyballMatchFavorite(eventId)) {
                volleyballMatchFavoriteHandler.removeVolleyballMatchFavorite(eventId)
                view.showRemoveFavoriteToast()
            } else {
                volleyballMatchFavoriteHandler.addVolleyballMatchFavorite(eventId, volleyballMatchContent.matchDate)
                view.showAddFavoriteToast()
            }
        }
    }

    // Rugby toggle keyed by id; the list reflects the change only on the next build.
    fun changeRugbyMatchFavouritesStatus(rugbyMatchContent: RugbyMatchContent) {
        val eventId = rugbyMatchContent.id
        if (eventId.isNotEmpty()) {
            if (rugbyMatchFavoriteHandler.isRugbyMatchFavorite(eventId)) {
                rugbyMatchFavoriteHandler.removeRugbyMatchFavorite(eventId)
                view.showRemoveFavoriteToast()
            } else {
                rugbyMatchFavoriteHandler.addRugbyMatchFavorite(eventId, rugbyMatchContent.matchDate)
                view.showAddFavoriteToast()
            }
        }
    }

    // Football favourites go through footballFavoriteManagerHelper, keyed by matchId, with the
    // literal "Matches" passed alongside the date on add.
    fun changeFootballMatchFavouritesStatus(matchContent: MatchContent) {
        val eventId = matchContent.matchId
        if (eventId.isNotEmpty()) {
            if (footballFavoriteManagerHelper.isFavoriteMatch(eventId)) {
                footballFavoriteManagerHelper.removeFavoriteMatch(eventId)
                view.showRemoveFavoriteToast()
            } else {
                footballFavoriteManagerHelper.addFavoriteMatch(eventId, matchContent.matchDate, "Matches")
                view.showAddFavoriteToast()
            }
        }
    }

    // Stores the new order for buildMatches, forwards it to matchesFetcher and shows loading. view
    // is used with no bound check here, so it needs an attached view.
    fun setMatchesOrdered(matchesOrderBy: HomePageFilter) {
        this.matchesOrderBy = matchesOrderBy
        matchesFetcher.setOrderMatchesBy(matchesOrderBy)
        view.showLoading()
    }

    // Turns the live-only filter off; the effect appears on the next build.
    open fun setDefaultStatusFilter() {
        isLive = false
    }

    // Normalizes the query with the same StringNormalizer used on names, so the builders compare
    // normalized text on both sides.
    fun setMatchSearchFilter(searchValue: String) {
        searchText = StringNormalizer.normalize(searchValue)
    }

    fun setSportsSelectedColorValue(colorValue: String) {
        sportsSelectedColor = colorValue
    }

    // Counts live matches of the current sport from matchesFetcher's live lists. It starts from
    // the list size, and each block whose flags are on replaces liveCount. Blocks run from single
    // flags to combinations, so with several flags set the last and most specific matching block
    // decides. In this class all three flags return false, so only the plain sizes apply.
    fun updateLiveCount() {
        when (sportFilter) {
            SportFilter.FOOTBALL -> {
                liveCount = matchesFetcher.footballLiveMatches.size
                if (iddaFilterStatus){
                    val filteredData = ArrayList<MatchContent>()
                    // A match whose extras.iddaa is 0 is left out of this count.
                    matchesFetcher.footballLiveMatches.forEach { match ->
                        if (match.extras.iddaa != 0){
                            filteredData.add(match)
                        }
                    }
                    liveCount = filteredData.size
                }
                if (iddaaLiveFilterEnabled){
                    val filteredData = ArrayList<MatchContent>()
                    matchesFetcher.footballLiveMatches.forEach { match ->
                        if (match.extras.isIddaaLive){
                            filteredData.add(match)
                        }
                    }
                    liveCount = filteredData.size
                }
                if (isFireFilterActive) {
                    val filteredData = ArrayList<MatchContent>()
                    // Pressure filter: a match is skipped when both pressures are null or both are
                    // -1. A mixed pair still counts; for example home 3 with away null is counted.
                    matchesFetcher.footballLiveMatches.forEach { match ->
                        if (match.homeTeamPressure == null && match.awayTeamPressure == null) {
                            return@forEach
                        }

                        if (match.homeTeamPressure == -1 && match.awayTeamPressure == -1) {
                            return@forEach
                        }
                        filteredData.add(match)
                    }
                    liveCount = filteredData.size
                }
                // This combined block overwrites the single-flag results above it; with both iddaa
                // flags on, a match has to satisfy both conditions.
                if (iddaFilterStatus && iddaaLiveFilterEnabled){
                    val filteredData = ArrayList<MatchContent>()
                    matchesFetcher.footballLiveMatches.forEach { match ->
                        if (match.extras.iddaa != 0 && match.extras.isIddaaLive){
                            filteredData.add(match)
                        }
                    }
                    liveCount = filteredData.size
                }
                // The iddaa condition is tested first and the pressure rule is applied only to
                // matches that pass it.
                if (iddaFilterStatus && isFireFilterActive) {
                    val filteredData = ArrayList<MatchContent>()
                    matchesFetcher.footballLiveMatches.forEach { match ->
                        if (match.extras.iddaa != 0) {
                            if (match.homeTeamPressure == null && match.awayTeamPressure == null) {
                                return@forEach
                            }

                            if (match.homeTeamPressure == -1 && match.awayTeamPressure == -1) {
                                return@forEach
                            }
                            filteredData.add(match)
                        }
                    }
                    liveCount = filteredData.size
                }
                if (iddaaLiveFilterEnabled && isFireFilterActive) {
                    val filteredData = ArrayList<MatchContent>()
                    matchesFetcher.footballLiveMatches.forEach { match ->
                        if (match.extras.isIddaaLive) {
                            if (match.homeTeamPressure == null && match.awayTeamPressure == null) {
                                return@forEach
                            }

                            if (match.homeTeamPressure == -1 && match.awayTeamPressure == -1) {
                                return@forEach
                            }
                            filteredData.add(match)
                        }
                    }
                    liveCount = filteredData.size
                }
                // With all three flags on, this block runs last and its count is the one that
                // remains.
                if (iddaFilterStatus && iddaaLiveFilterEnabled && isFireFilterActive) {
                    val filteredData = ArrayList<MatchContent>()
                    matchesFetcher.footballLiveMatches.forEach { match ->
                        if (match.extras.iddaa != 0 && match.extras.isIddaaLive) {
                            if (match.homeTeamPressure == null && match.awayTeamPressure == null) {
                                return@forEach
                            }

                            if (match.homeTeamPressure == -1 && match.awayTeamPressure == -1) {
                                return@forEach
                            }
                            filteredData.add(match)
                        }
                    }
                    liveCount = filteredData.size
                }
            }
            // Basketball has no pressure check, so the fire filter does not change its count.
            SportFilter.BASKETBALL -> {
                liveCount = matchesFetcher.basketballLiveMatches.size
                if (iddaFilterStatus){
                    val filteredData = ArrayList<BasketMatchContent>()
                    matchesFetcher.basketballLiveMatches.forEach { match ->
                        if (match.extras.iddaa != 0){
                            filteredData.add(match)
                        }
                    }
                    liveCount = filteredData.size
                }
                if (iddaaLiveFilterEnabled){
                    val filteredData = ArrayList<BasketMatchContent>()
                    matchesFetcher.basketballLiveMatches.forEach { match ->
                        if (match.extras.isIddaaLive){
                            filteredData.add(match)
                        }
                    }
                    liveCount = filteredData.size
                }
                if (iddaFilterStatus && iddaaLiveFilterEnabled){
                    val filteredData = ArrayList<BasketMatchContent>()
                    matchesFetcher.basketballLiveMatches.forEach { match ->
                        if (match.extras.iddaa != 0 && match.extras.isIddaaLive){
                            filteredData.add(match)
                        }
                    }
                    liveCount = filteredData.size
                }
            }
            SportFilter.FOOTBALL_AND_BASKETBALL -> {
                // The combined filter adds the two sports' counts, after applying the same flag to
                // each list separately.
                liveCount = matchesFetcher.footballLiveMatches.size + matchesFetcher.basketballLiveMatches.size
                if (iddaFilterStatus){
                    val filteredData = ArrayList<MatchContent>()
                    matchesFetcher.footballLiveMatches.forEach { match ->
                        if (match.extras.iddaa != 0){
                            filteredData.add(match)
                        }
                    }
                    val filteredDataBasketball = ArrayList<BasketMatchContent>()
                    matchesFetcher.basketballLiveMatches.forEach { match ->
                        if (match.extras.iddaa != 0){
                            filteredDataBasketball.add(match)
                        }
                    }
                    liveCount = filteredData.size + filteredDataBasketball.size
                }
                if (iddaaLiveFilterEnabled){
                    val filteredData = ArrayList<MatchContent>()
                    matchesFetcher.footballLiveMatches.forEach { match ->
                        if (match.extras.isIddaaLive){
                            filteredData.add(match)
                        }
                    }
                    val filteredDataBasketball = ArrayList<BasketMatchContent>()
                    matchesFetcher.basketballLiveMatches.forEach { match ->
                        if (match.extras.isIddaaLive){
                            filteredDataBasketball.add(match)
                        }
                    }
                    liveCount = filteredData.size + filteredDataBasketball.size
                }
                if (iddaFilterStatus && iddaaLiveFilterEnabled){
                    val filteredData = ArrayList<MatchContent>()
                    matchesFetcher.footballLiveMatches.forEach { match ->
                        if (match.extras.iddaa != 0 && match.extras.isIddaaLive){
                            filteredData.add(match)
                        }
                    }
                    val filteredDataBasketball = ArrayList<BasketMatchContent>()
                    matchesFetcher.basketballLiveMatches.forEach { match ->
                        if (match.extras.iddaa != 0 && match.extras.isIddaaLive){
                            filteredDataBasketball.add(match)
                        }
                    }
                    liveCount = filteredData.size + filteredDataBasketball.size
                }
            }
            SportFilter.TENNIS -> {
                liveCount = matchesFetcher.tennisLiveMatches.size
                if (iddaFilterStatus){
                    val filteredData = ArrayList<TennisMatchContent>()
                    matchesFetcher.tennisLiveMatches.forEach { match ->
                        if (match.extras?.iddaa != null && match.extras?.iddaa != 0){
                            filteredData.add(match)
                        }
                    }
                    liveCount = filteredData.size
                }
                if (iddaaLiveFilterEnabled){
                    val filteredData = ArrayList<TennisMatchContent>()
                    matchesFetcher.tennisLiveMatches.forEach { match ->
                        if (match.extras?.isIddaaLive == true){
                            filteredData.add(match)
                        }
                    }
                    liveCount = filteredData.size
                }
                if (iddaFilterStatus && iddaaLiveFilterEnabled){
                    val filteredData = ArrayList<TennisMatchContent>()
                    matchesFetcher.tennisLiveMatches.forEach { match ->
                        if (match.extras?.iddaa != null && match.extras?.iddaa != 0 && match.extras?.isIddaaLive == true){
                            filteredData.add(match)
                        }
                    }
                    liveCount = filteredData.size
                }
            }
            // Formula 1 and horse racing report zero, while volleyball and rugby use the raw list
            // sizes and ignore the iddaa and fire flags.
            SportFilter.FORMULA_1 -> {
                liveCount = 0
            }
            SportFilter.HORSE_RACING_MED -> {
                liveCount = 0
            }
            SportFilter.VOLLEYBALL -> {
                liveCount = matchesFetcher.volleyballLiveMatches.size
            }
            SportFilter.RUGBY -> {
                liveCount = matchesFetcher.rugbyLiveMatches.size
            }
            else -> {

            }
        }
    }


    // Entry point for new content. It keeps copies of the lists, then builds the display rows on
    // an io thread and passes them to setData on the main thread; an exception thrown while
    // building goes to onError. Nothing happens when no view is bound, and the work is added to
    // disposables so pause cancels it.
    open fun buildMatches(homePageContent: HomePageContent) {
        if (isBoundToView) {

            // ?.also keeps the previously saved list when the new one is null. News is the
            // exception: the run branch resets it to empty.
            homePageContent.matchContents?.also {
                savedFootballMatches = it
            }
            homePageContent.basketMatchContents?.also {
                savedBasketMatches = it
            }

            homePageContent.news?.also {
                savedNews = it
            } ?: run { savedNews = emptyList() }


            homePageContent.transferAgenda?.also {
                savedTransferAgenda = it
            }
            matchContents.clear()
            matchContents.addAll(homePageContent.matchContents)
            // The rows are built from the captured homePageContent, except basketball, which comes
            // from savedBasketMatches, and news, which comes from getSavedNews.
            val matchesDisposable = Observable.just(homePageContent)
                .map {
                    // selectedAreas is read when the io work runs, not when buildMatches is
                    // called.
                    val selectedAreas = matchesFetcher.selectedAreas
                    // Everything inside map runs on a Schedulers.io thread: the favourite lookups,
                    // the resource reads and the view.isSocketConnected call in
                    // buildMatchesListPage.
                    buildMatchesListPage(it.matchContents, savedBasketMatches, it.tennisMatchContents, it.volleyballMatchContents, it.rugbyMatchContents, getSavedNews(), selectedAreas, it.transferAgenda)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setData(it) }) {
                    // onError does nothing when the view is no longer bound by the time the
                    // failure arrives.
                    onError(it)
                }
            disposables.add(matchesDisposable)
        }

    }

    private fun isIddaaInfosVisible(): Boolean {
        return !"matchendirect".equals("matchendirect", ignoreCase = true) && isBettingIddaaIconVisible
    }


    // Shows the rows, clears error and loading, syncs the toolbar calendar with dateOffset, then
    // resets hasRefreshAdsMpu so later builds create MPU rows without the refresh flag.
    protected fun setData(data: List<DisplayableItem>) {
        if (isBoundToView) {
            view.setData(data)
            view.hideError()
            view.showContent()
            view.hideLoading()
            view.updateToolbarCalenderViewText(dateOffset)
            view.showChangeLanguageToast()
            hasRefreshAdsMpu = false
        }
    }

    // Skipped when unbound; otherwise the error is logged through the view, loading is hidden and
    // the error state is shown.
    protected fun onError(throwable: Throwable) {
        if (isBoundToView) {
            view.logError(throwable)
            view.hideLoading()
            view.showError()
        }
    }

    // Composes the final list in this order: sport rows from buildMatches, ads inserted by
    // wrapListWithAdsRows, a trailing space row from wrapListWithSpace, and finally
    // TopSelectorsRow at index 0. liveCount is used as updateLiveCount last left it.
    protected open fun buildMatchesListPage(matchContents: List<MatchContent>,
                                            basketMatches: List<BasketMatchContent>,
                                            tennisMatches: List<TennisMatchContent>,
                                            volleyballMatches: List<VolleyballMatchContent>,
                                            rugbyMatches: List<RugbyMatchContent>,
                                            news: List<SlideNewsResponse>,
                                            selectedAreas: ArrayList<AreaContent>,
                                            transferAgendaHomePage: List<TransferAgendaHomePageResponse>,
    ): List<DisplayableItem> {
        var listMatch: MutableList<DisplayableItem> = ArrayList()

        listMatch.addAll(wrapListWithSpace(
            (wrapListWithAdsRows(buildMatches(matchContents, basketMatches, tennisMatches, volleyballMatches, rugbyMatches, selectedAreas)))
        ))
        // Added after the ads are placed, so it is not part of the height estimate and always sits
        // above any top banner.
        listMatch.add(0, TopSelectorsRow(liveCount, isLive, dateOffset, view.isSocketConnected()))
        return listMatch
    }
    // Copies the rows and appends one SpaceMatchesListRow; an empty input gives a one-row list.
    protected fun wrapListWithSpace(displayableItems: List<DisplayableItem>): List<DisplayableItem> {
        val list: MutableList<DisplayableItem> = ArrayList()
        for (i in 0 until displayableItems.size) {
            list.add(displayableItems[i])
        }
        // trailing space row
        list.add(SpaceMatchesListRow())
        return list
    }

    // Inserts ad rows while tracking an estimated pixel height of the list built so far. A top
    // banner goes first. Then at most one second MPU and at most one main MPU are placed at
    // suitable positions once enough height has accumulated. If the main MPU was never handled, it
    // is appended at the end, except for Formula 1 and horse racing.
    protected fun wrapListWithAdsRows(
        displayableItems: List<DisplayableItem>
    ): List<DisplayableItem> {
        val list: MutableList<DisplayableItem> =
            ArrayList()
        // Sizes are read from resources on every call; volleyball and rugby rows reuse the tennis
        // row height.
        val toolbarHeight =
            context.resources.getDimensionPixelSize(R.dimen.common_toolbar_height)
        val tabBarHeight = context.resources.getDimensionPixelSize(R.dimen.home_tab_layout)
        // The running height starts at the home header height rather than zero, so the header
        // counts toward the ad thresholds.
        var currentListHeight =
            context.resources.getDimensionPixelSize(R.dimen.home_header_height)
        val rowHeight =
            context.resources.getDimensionPixelSize(com.activaweb.matchendirect.R.dimen.default_item_row_height)
        val tennisRowHeight =
            context.resources.getDimensionPixelSize(R.dimen.default_tennis_item_row_height)
        val volleyballRowHeight =
            context.resources.getDimensionPixelSize(R.dimen.default_tennis_item_row_height)
        val rugbyRowHeight =
            context.resources.getDimensionPixelSize(R.dimen.default_tennis_item_row_height)
        // Extra height added for each date group row passed through the loop.
        val elevationRow = Utils.convertDpToPixel(22f)

        val topBannerAdHeight = context.resources.getDimensionPixelSize(R.dimen.home_top_banner_height)
        val bottomBannerAdHeight = context.resources.getDimensionPixelSize(R.dimen.bottom_banner_height)
        val mpuAdHeight = context.resources.getDimensionPixelSize(R.dimen.home_mpu_height)
        val headerHeight =
            context.resources.getDimensionPixelSize(R.dimen.default_header_row_height)
        val spaceHeight =
            context.resources.getDimensionPixelSize(R.dimen.home_empty_height)
        // Slider height is taken off only when both the shared slider flag and
        // isTransferAgendaDataFound are true; otherwise it counts as 0.
        var transferAgendaHomePageRow =
            if (SonuclarMatchesListPresenter.Companion.isTransferAgendaSliderOpen && isTransferAgendaDataFound) context.resources.getDimensionPixelSize(
                R.dimen.home_transfer_agenda_slider_height
            ) else 0
        // Visible list area: screen height minus status bar, toolbar, tabs, bottom banner and
        // slider. For example, 2000 screen, 80 status, 150 toolbar, 120 tabs, 150 banner and no
        // slider give 1500.
        var screenMinimumHeight = ((Utils.getScreenHeight()
                - Utils.getStatusBarHeight(context) - toolbarHeight
                - tabBarHeight - bottomBannerAdHeight - transferAgendaHomePageRow))
        // Config holds a percentage: 60 becomes 0.6, so the main MPU needs more than 0.6 ×
        // screenMinimumHeight of estimated list above it.
        val ratio =
            config.mpuVisibilityRatioPercentage.toFloat() / 100
        // With mpuPriority set, an ad may go between any two matches, and once both ads are
        // handled the height tracking stops.
        val mpuPriority = config.mpuVisibilityPriority
        var mpuUnitIdScoreExpress = config.DfpHomeBannerUnitId
        var mpuUnitId = config.DfpHomeMpuUnitId
        var admobHomeTopBannerAds = config.AdmobHomeBannerUnitId
        var admostHomeTopBannerAds = config.AdmostHomeBannerUnitId
        var admobHomeMpuAds = config.AdmobHomeMpuUnitId
        var admostHomeMpuAds = config.AdmostHomeMpuUnitId
        var admostSecondHomeMpuAds = config.AdmostSecondHomeMpuUnitId
        val urlScoreExpress = config.contentUrl
        // AdsProvider.getProvider picks the network from three unit ids. The second MPU provider
        // differs from the main one only in its last unit id.
        val topBannerAdsProvider = AdsProvider.getProvider(mpuUnitIdScoreExpress, admobHomeTopBannerAds, admostHomeTopBannerAds)
        val mpuAdsProvider = AdsProvider.getProvider(mpuUnitId, admobHomeMpuAds, admostHomeMpuAds)
        val mpuAdsProviderSecond = AdsProvider.getProvider(mpuUnitId, admobHomeMpuAds, admostSecondHomeMpuAds)

        // Each flag allows a single placement per call; both start true and are cleared when their
        // ad is handled.
        var addMpuSecond = true
        var addMpu = true
        // Ad-blocked users get no top banner, and its height is not added.
        if (!dataManager.isAdBlocked) {
            when (topBannerAdsProvider) {
                AdsProvider.DFP -> {
                    list.add(AdsBannerRow(AdsProvider.DFP,
                        MatchesListFragment::class.java.simpleName,
                        mpuUnitIdScoreExpress,
                        urlScoreExpress,
                        bettingHelper.currentBettingPartner.id,
                        footballFavoriteManagerHelper.competitionFavoritesIds,
                        footballFavoriteManagerHelper.teamFavoritesIds))
                    // The banner's height counts toward the thresholds, so having a banner brings
                    // the MPU earlier in the list.
                    currentListHeight += topBannerAdHeight
                }
                AdsProvider.ADMOB -> {
                    list.add(AdsBannerRow(AdsProvider.ADMOB,
                        MatchesListFragment::class.java.simpleName,
                        admobHomeTopBannerAds,
                        urlScoreExpress,
                        bettingHelper.currentBettingPartner.id,
                        footballFavoriteManagerHelper.competitionFavoritesIds,
                        footballFavoriteManagerHelper.teamFavoritesIds))
                    currentListHeight += topBannerAdHeight
                }
                AdsProvider.ADMOST -> {
                    list.add(AdsBannerRow(AdsProvider.ADMOST,
                        MatchesListFragment::class.java.simpleName,
                        admostHomeTopBannerAds,
                        urlScoreExpress,
                        bettingHelper.currentBettingPartner.id,
                        footballFavoriteManagerHelper.competitionFavoritesIds,
                        footballFavoriteManagerHelper.teamFavoritesIds))
                    currentListHeight += topBannerAdHeight
                }
                else -> {}
            }
        }
        var i=0
        while(i < displayableItems.size) {

            // Second MPU: needs a header position, or any position when mpuPriority is set, more
            // than four times screenMinimumHeight of list above it, hasMpuSecond, and no ad block.
            if (isProperPlaceToPutBettingCard(mpuPriority, displayableItems, i)) {
                if (hasEnoughHeightToPlaceBettingCard(screenMinimumHeight, currentListHeight) && hasMpuSecond() && !dataManager.isAdBlocked) {
                    if (addMpuSecond) {
                        val savedMpuUnitId = getMpuUnitId(mpuAdsProviderSecond, mpuUnitId, admobHomeMpuAds, admostSecondHomeMpuAds, true)
                        // An empty unit id skips the slot but leaves addMpuSecond true, so a later
                        // position can try again.
                        if (savedMpuUnitId.length > 0) {
                            list.add(SpaceMatchesListRow())
                            // Unlike the main MPU, this card's height is not added to
                            // currentListHeight.
                            list.add(AdsMpuRow2(mpuAdsProviderSecond, MatchesListFragment::class.java.simpleName, getCustomNetworkData(), savedMpuUnitId, urlScoreExpress, bettingHelper.currentBettingPartner.id, footballFavoriteManagerHelper.competitionFavoritesIds, footballFavoriteManagerHelper.teamFavoritesIds, false, hasRefreshAdsMpu))
                            list.add(SpaceMatchesListRow())
                            addMpuSecond = false
                        }
                    }
                }
            }

            // Main MPU: placed at a jump between blocks, or between matches when mpuPriority is
            // set, once the estimated height exceeds ratio × screenMinimumHeight.
            if (isProperPlaceToPutAd(mpuPriority, displayableItems, i)) {
                if (hasEnoughHeightToPlaceAd(screenMinimumHeight, currentListHeight, ratio) && addMpu) {
                    if(!dataManager.isAdBlocked) {
                        val savedMpuUnitId = getMpuUnitId(mpuAdsProvider, mpuUnitId, admobHomeMpuAds, admostHomeMpuAds, false)
                        if (savedMpuUnitId.length > 0) {
                            list.add(SpaceMatchesListRow())
                            list.add(generateAdsMpuRow(mpuAdsProvider, urlScoreExpress!!, savedMpuUnitId, false, hasRefreshAdsMpu))
                            list.add(SpaceMatchesListRow())
                            currentListHeight += mpuAdHeight
                        }
                    }
                    // addMpu is cleared as soon as the threshold is met, even when ads are blocked
                    // or no unit id was found, which also prevents the trailing MPU after the
                    // loop.
                    addMpu = false
                }
            }
            // once both ads are placed with priority, push the height far below so no further ad fits
            if(mpuPriority && !addMpu && !addMpuSecond) {
                currentListHeight = -screenMinimumHeight * 2
            }  else {
                // add header and spacing heights
                currentListHeight += headerHeight + spaceHeight
            }
            // add the height of the current row
            if (displayableItems[i] is FootballMatchRow) {
                // Each item adds header and space height above; match rows, Formula1RaceRow and
                // date group rows then add their own height, while competition rows add nothing
                // more.
                currentListHeight += rowHeight
            }
            if (displayableItems[i] is BasketballMatchRow) {
                currentListHeight += rowHeight
            }
            if (displayableItems[i] is Formula1RaceRow) {
                currentListHeight += rowHeight
            }
            if (displayableItems[i] is TennisMatchRow) {
                currentListHeight += tennisRowHeight
            }
            if (displayableItems[i] is VolleyballMatchRow) {
                currentListHeight += volleyballRowHeight
            }
            if (displayableItems[i] is RugbyMatchRow) {
                currentListHeight += rugbyRowHeight
            }
            if (displayableItems[i] is FootballCompetitionGroupRow) {
                currentListHeight+=elevationRow
            }
            // The row itself always follows any ad inserted at its position, so ads appear above
            // the row where they were placed.
            list.add(displayableItems[i])
            i++
        }
        // Trailing MPU for lists where no position qualified, for example a short list whose
        // height never passed the threshold.
        if (addMpu) {
            if (!sportFilter.filterHasFormula1() && !sportFilter.filterHasHorseRacingMed()) {
                if(!dataManager.isAdBlocked) {


                    val savedMpuUnitId = getMpuUnitId(mpuAdsProvider, mpuUnitId, admobHomeMpuAds, admostHomeMpuAds, false)
                    if (savedMpuUnitId.length > 0) {
                        list.add(SpaceMatchesListRow())
                        list.add(generateAdsMpuRow(mpuAdsProvider, urlScoreExpress!!, savedMpuUnitId, false, hasRefreshAdsMpu))
                        list.add(SpaceMatchesListRow())
                    }
                }
            }
        }
        // When ads are not blocked and the filter has neither Formula 1 nor horse racing, a result
        // of three rows or fewer becomes an empty list. For example, no matches plus a trailing
        // MPU (space, MPU, space) is three rows and is emptied, while a top banner makes four rows
        // and they are kept.
        return if (!dataManager.isAdBlocked
            && (list.size <= 3 || sportFilter.filterHasFormula1() && sportFilter.filterHasHorseRacingMed())
            && !sportFilter.filterHasFormula1() && !sportFilter.filterHasHorseRacingMed()) ArrayList() else list

    }


    // Keeps a basketball match when its uuid is a favourite match or either team uuid is in the
    // team list; input order is preserved.
    private fun getFavoriteBasketballMatch(matchContents: List<BasketMatchContent>, matchUUIDList: List<String>, favoriteTeamIDs: List<String>): List<BasketMatchContent> {
        val favoriteCompetitionMatches = ArrayList<BasketMatchContent>()
        matchContents.forEach {
            if (matchUUIDList.contains(it.matchUuid) || favoriteTeamIDs.contains(it.homeTeam.uuid) || favoriteTeamIDs.contains(it.awayTeam.uuid)) {
                favoriteCompetitionMatches.add(it)
            }
        }
        return favoriteCompetitionMatches
    }


    // With the exclude flag, matches without pressure data (both null or both -1) are dropped
    // first. A match then qualifies by its own id or by either team id.
    private fun getFavoriteFootballMatch(
            matchContentList: List<MatchContent>,
            myFavoriteMatchesIds: List<String>,
            myFavoriteTeamsIds: List<String>,
            isExcludeNullAndTBDPressureRanking: Boolean
    ): List<MatchContent> {
        val favoriteMatchContents: MutableList<MatchContent>

        if (isExcludeNullAndTBDPressureRanking) {
            val matchNullAndTBDPressureFiltered: MutableList<MatchContent> = mutableListOf()
            for (it in matchContentList) {
                val homePressure = it.homeTeamPressure
                val awayPressure = it.awayTeamPressure

                if (((homePressure == null && awayPressure == null)
                                || (homePressure != null && homePressure == -1 && awayPressure != null && awayPressure == -1))) {
                    continue
                }

                matchNullAndTBDPressureFiltered.add(it)
            }

            favoriteMatchContents = mutableListOf()
            for (matchContent in matchNullAndTBDPressureFiltered) {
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

    // Rugby favourites are matched by match id only; team ids play no part here.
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

    // Reads tennis favourites from the handler directly instead of taking them as a parameter, and
    // matches them by uuid.
    private fun getFavoriteTennisMatch(tennisMatchContentList: List<TennisMatchContent>): List<TennisMatchContent> {
        val favoriteTennisMatchesIds = tennisMatchFavoriteHandler.tennisMatchFavoritesUuids
        val favoriteMatchContents: MutableList<TennisMatchContent> = mutableListOf()
        for (rMatchContent in tennisMatchContentList) {
            if (favoriteTennisMatchesIds.contains(rMatchContent.uuid)) {
                favoriteMatchContents.add(rMatchContent)
            }
        }
        return favoriteMatchContents
    }

    // Team ids are compared as text built from the nullable teamAId and teamBId. When
    // volleyballMatch is null, the template produces the word null.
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

    // Non-live mode applies the coverage filter; live mode keeps only live statuses and skips the
    // coverage check.
    protected open fun getBasketballMatchesAfterFiltering(
            basketMatchContents: List<BasketMatchContent>,
            isLiveMatches: Boolean): List<BasketMatchContent> {
        val basketBallMatches: MutableList<BasketMatchContent>
        if (!isLiveMatches) {
            basketBallMatches = basketMatchContents.filterTo(mutableListOf()) { isCoveredBasketballMatch(it) }
        } else {
            basketBallMatches = basketMatchContents.filterTo(mutableListOf()) { it.basketMatchStatus.isLive }
        }
        return basketBallMatches
    }

    // isFavoriteMatches first drops matches without pressure data, then runs the same live or
    // coverage step as the plain branches. For example, a live match with pressures -1 and -1 is
    // dropped in this mode but kept otherwise.
    protected open fun getFootballMatchesAfterFiltering(matchContents: List<MatchContent>, isLiveMatches: Boolean,
                                                  isFavoriteMatches: Boolean): List<MatchContent> {
        var matches: MutableList<MatchContent>

        if (isFavoriteMatches) {
            val matchNullPressureFiltered: MutableList<MatchContent> = mutableListOf()
            for (it in matchContents) {
                val homePressure = it.homeTeamPressure
                val awayPressure = it.awayTeamPressure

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

    // Non-live mode returns the input list itself; only live mode builds a filtered copy.
    protected open fun getRugbyMatchesAfterFiltering(rugbyMatchContents: List<RugbyMatchContent>,
                                               isLiveMatches: Boolean): List<RugbyMatchContent> {
        var rugMatches = rugbyMatchContents
        if (isLiveMatches) {
            rugMatches = rugbyMatchContents.filterTo(mutableListOf()) { it.status.isLive }
        }
        return rugMatches
    }

    // Tennis follows the same rule: no coverage filter, live status only when requested.
    protected open fun getTennisMatchesAfterFiltering(tennisMatchContents: List<TennisMatchContent>,
                                                isLiveMatches: Boolean): List<TennisMatchContent> {
        var tennisMatches = tennisMatchContents
        if (isLiveMatches) {
            tennisMatches = tennisMatchContents.filterTo(mutableListOf()) { it.status.isLive }
        }
        return tennisMatches
    }

    // Volleyball status exposes isLive as a function, unlike the other sports' properties.
    protected open fun getVolleyballMatchesAfterFiltering(volleyballMatchContents: List<VolleyballMatchContent>, isLiveMatches: Boolean): List<VolleyballMatchContent> {
        var volleyballMatches = volleyballMatchContents
        if (isLiveMatches) {
            volleyballMatches = volleyballMatchContents.filterTo(mutableListOf()) { it.status.isLive() }
        }
        return volleyballMatches
    }

    // Keeps matches whose areaUuid equals the area uuid, ignoring case. An empty uuid on either
    // side never matches, so an area without a uuid yields no matches.
    private fun getSelectedFootballAreaMatches(matches: List<MatchContent>, countryContent: AreaContent): List<MatchContent> {
        val ballMatchContentList: MutableList<MatchContent> = mutableListOf()

        with(matches) {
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

    // Tennis uses the tournament's countryUuid as its area key.
    private fun getSelectedTennisAreaMatches(matches: List<TennisMatchContent>, countryContent: AreaContent): List<TennisMatchContent> {
        val tennisMatchContentList: MutableList<TennisMatchContent> = mutableListOf()
        with(matches) {
            filterTo(tennisMatchContentList) { countryContent.uuid.isNotEmpty() && it.tournament.countryUuid.isNotEmpty() && countryContent.uuid.equals(it.tournament.countryUuid, ignoreCase = true) }
        }
        return tennisMatchContentList
    }

    // Volleyball takes its area from competitionContent.areaId; a null competition or an empty id
    // excludes the match.
    private fun getSelectedVolleyballAreaMatches(matches: List<VolleyballMatchContent>, countryContent: AreaContent): List<VolleyballMatchContent> {
        val volleyballMatchContentList: MutableList<VolleyballMatchContent> = mutableListOf()
        with(matches) {
            filterTo(volleyballMatchContentList) { countryContent.uuid.isNotEmpty() && it.competitionContent?.areaId?.isNotEmpty() ?: false && countryContent.uuid.equals(it.competitionContent?.areaId ?: "", ignoreCase = true) }
        }
        return volleyballMatchContentList
    }

    // Rugby uses the same competitionContent.areaId rule as volleyball.
    private fun getSelectedRugbyAreaMatches(matches: List<RugbyMatchContent>, countryContent: AreaContent): List<RugbyMatchContent> {
        val rugbyMatchContentList: MutableList<RugbyMatchContent> = mutableListOf()
        with(matches) {
            filterTo(rugbyMatchContentList) { countryContent.uuid.isNotEmpty() && it.competitionContent?.areaId?.isNotEmpty() ?: false && countryContent.uuid.equals(it.competitionContent?.areaId ?: "", ignoreCase = true) }
        }
        return rugbyMatchContentList
    }

    // wrapListWithAdsRows passes mpuPriority as the first argument: true allows any position,
    // otherwise only rows that isHeaderRow accepts.
    private fun isProperPlaceToPutBettingCard(bettingCardAlreadyPlaced: Boolean, list: List<DisplayableItem>, position: Int): Boolean {
        return bettingCardAlreadyPlaced || isHeaderRow(list, position)
    }

    // Allows the second MPU when the header strategy allows it outside or betting is enabled.
    private fun hasMpuSecond(): Boolean {
        return matchesHeaderStrategy.hasMpuSecondOutside() || isBettingEnabled
    }

    // True at the first competition header after a match row, or between matches when mpuPriority
    // is passed and the previous row is not a header.
    private fun isProperPlaceToPutAd(bettingCardAlreadyPlaced: Boolean, list: List<DisplayableItem>, position: Int): Boolean {
        return isJumpBetweenBlocks(list, position) || canBePlacedBetweenMatches(bettingCardAlreadyPlaced, list, position)
    }

    // The parameter named name receives the content URL and pos receives the unit id; they are
    // forwarded in the order AdsMpuRow takes them, with the fragment name, network data and
    // betting partner added here.
    private fun generateAdsMpuRow(provider: AdsProvider, name: String, pos: String, bottomStart: Boolean, hasIsBetOrCompOrCompet: Boolean): AdsMpuRow{
        return AdsMpuRow(provider,
                MatchesListFragment::class.java.simpleName,
                getCustomNetworkData(),
                pos, name, bettingHelper.currentBettingPartner.id, footballFavoriteManagerHelper.competitionFavoritesIds, footballFavoriteManagerHelper.teamFavoritesIds, bottomStart, hasIsBetOrCompOrCompet)
    }

    // Builds a new targeting object on each call from the current sport and two stored flags that
    // count as true only when they equal 1.
    private fun getCustomNetworkData(): AdCustomNetworkData{
        val adCustomNetworkData = AdCustomNetworkData()
        adCustomNetworkData.sportType = AdsSportFilter.getAdsSportFilterValue(sportFilter)
        adCustomNetworkData.hasBettingAppEnligne = dataManager.isHasBettingAppEnlingne == 1
        adCustomNetworkData.hasBettingAppParinos = dataManager.isHasBettingAppParions == 1
        return adCustomNetworkData
    }

    // FootballCompetitionGroupRow, the date separator, counts as a header; volleyball and rugby
    // competition rows do not.
    private fun isHeaderRow(list: List<DisplayableItem>, position: Int): Boolean {
        return list[position] is FootballCompetitionRow || list[position] is BasketballCompetitionRow
                || list[position] is FootballCompetitionGroupRow || list[position] is TennisCompetitionRow
    }

    // A competition header that directly follows a match row starts a new block.
    private fun isJumpBetweenBlocks(list: List<DisplayableItem>, position: Int): Boolean {
        // The first and last positions are excluded. Example: for compA, match, match, compB,
        // match, this is true at index 3.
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
        // Position 0 never qualifies, and a header directly before the position blocks it so an ad
        // does not separate a header from its first match.
        return position >= 1 && bettingCardAlreadyPlaced && !isHeaderRow(list, position - 1)
    }



    protected fun sortFavoriteFootballMatches(matchListFavorites: List<MatchContent>): List<MatchContent> {
        // Returns a new sorted list and leaves the input unchanged; the order comes from the
        // sport's comparator class, as in the sorters below.
        return matchListFavorites.sortedWith(SortFavoriteFootballMatchesComparator())
    }

    protected fun sortFavoriteBasketMatches(matchListFavorites: List<BasketMatchContent>): List<BasketMatchContent> {
        return matchListFavorites.sortedWith(SortFavoriteBasketMatchesComparator())

    }

    protected fun sortFavoriteTennisMatches(matchListFavorites: List<TennisMatchContent>): List<TennisMatchContent> {
        return matchListFavorites.sortedWith(SortFavoriteTennisMatchesComparator())

    }

    protected fun sortFavoriteVolleyballMatches(matchListFavorites: List<VolleyballMatchContent>): List<VolleyballMatchContent> {
        return matchListFavorites.sortedWith(SortFavoriteVolleyballMatchesComparator())
    }

    protected fun sortFavoriteRugbyMatches(matchListFavorites: List<RugbyMatchContent>): List<RugbyMatchContent> {
        return matchListFavorites.sortedWith(SortFavoriteRugbyMatchesComparator())
    }

    // Builds the home rows for the sports of the current filter
    protected fun buildMatches(
        matchContents: List<MatchContent>,
        basketMatchContents: List<BasketMatchContent>,
        tennisMatchContents: List<TennisMatchContent>,
        volleyballMatchContents: List<VolleyballMatchContent>,
        rugbyMatchContents: List<RugbyMatchContent>,
        selectedAreas: List<AreaContent>
    ): List<DisplayableItem> {

        // Output order: favourites block, then the football, basketball, tennis, volleyball, rugby
        // and combined sections (each empty unless the filter has that sport), then low-coverage
        // notices, Formula 1 and horse racing rows, and last the marking of the first
        // non-favourite football row. Most sections build one block per selected area, so an empty
        // selectedAreas list leaves those sections empty.
        val contents = mutableListOf<DisplayableItem>()

        // Favourite ids are read once per build and shared by every block below.
        val favoriteMatchIds = footballFavoriteManagerHelper.getFavoriteMatchIds()
        val teamFavoritesIds = footballFavoriteManagerHelper.getTeamFavoritesIds()
        val competitionFavoritesIds = footballFavoriteManagerHelper.getCompetitionFavoritesIds()
        val basketMatchFavoritesUuids = basketMatchFavoriteHandler.getBasketMatchFavoritesUuids()
         val volleyballFavoriteIds =
            volleyballMatchFavoriteHandler.getVolleyballMatchFavoritesIds() ?: emptyList()
        val rugbyFavoriteIds = rugbyMatchFavoriteHandler.getRugbyMatchFavoritesIds() ?: emptyList()
        val volleyTeamFavoritesUuids = volleyballTeamFavoriteManager.getVolleyTeamFavoritesUuids()
        val rugbyTeamFavoritesUuids: List<String> = rugbyFavoriteTeams.getRugbyTeamFavoritesUuids()

        val basketTeamFavoritesUuids = basketTeamFavoriteManager.getBasketTeamFavoritesUuids()
        basketCompetitionFavoriteHandler.getBasketCompetitionFavoritesUuids()




        //Building Favorite Block
        contents.addAll(
            buildFavoriteBlock(
                matchContents, basketMatchContents, tennisMatchContents,
                volleyballMatchContents, rugbyMatchContents, favoriteMatchIds, teamFavoritesIds,
                basketMatchFavoritesUuids!!, basketTeamFavoritesUuids!!, volleyballFavoriteIds,
                rugbyFavoriteIds, volleyTeamFavoritesUuids!!, sportFilter, isLive, isFireFilterActive)
        )

        //Football
        if (!sportFilter.filterHasFootball()) {}
        else if (matchesOrderBy == HomePageFilter.DATE) {
            // The iddaa-live builders return empty lists in this class, so these branches add
            // nothing here.
            if (iddaaLiveFilterEnabled) {
                contents.addAll(
                    getOrderedFootballMatchesAfterIddaaLiveFiltering(
                        matchContents,
                        isFireFilterActive
                    )
                )
            } else {
                // In DATE order the last two arguments reach the ordered builder as its live
                // filter and its pressure filter.
                for (content in selectedAreas) {
                    contents.addAll(
                        buildAllFootballMatchesBlockOrdered(
                            matchContents, favoriteMatchIds, teamFavoritesIds,
                            content, isLive, isFireFilterActive
                        )
                    )
                }
            }
        } else {
            if (iddaaLiveFilterEnabled) {
                for (content in selectedAreas) {
                    contents.addAll(
                        getFootballMatchesAfterIddaaLiveFiltering(
                            matchContents, content,
                            isLive, isFireFilterActive
                        )
                    )
                }
            } else {
                // Favourite competitions come first; the all-matches builder then skips
                // competitions in competitionFavoritesIds, so within one area no match is listed
                // twice.
                for (content in selectedAreas) {
                    contents.addAll(
                        buildFootballFavoriteCompetitionsMatchesBlock(
                            matchContents,
                            favoriteMatchIds, teamFavoritesIds, competitionFavoritesIds, content,
                            isLive, isFireFilterActive
                        )
                    )
                }
                for (content in selectedAreas) {
                    contents.addAll(
                        buildAllFootballMatchesBlock(
                            matchContents, favoriteMatchIds,
                            teamFavoritesIds, competitionFavoritesIds, content, isLive, isFireFilterActive
                        )
                    )
                }
            }
        }

        //Basketball
        if (!sportFilter.filterHasBasketball()) {}
        else if (matchesOrderBy == HomePageFilter.DATE) {
            if (iddaaLiveFilterEnabled) {
                contents.addAll(getOrderedBasketballMatchesAfterIddaaLiveFiltering(basketMatchContents))
            } else {
                for (content in selectedAreas) {
                    contents.addAll(
                        buildAllBasketballMatchesBlockOrdered(
                            basketMatchContents,
                            content, isLive
                        )
                    )
                }
            }
        } else if (matchesOrderBy == HomePageFilter.DEFAULT) {
            // Basketball, tennis, volleyball and rugby tell DEFAULT apart from other orders; any
            // order other than DATE or DEFAULT falls to the plain all-matches block.
            if (iddaaLiveFilterEnabled) {
                for (content in selectedAreas) {
                    contents.addAll(
                        getBasketballMatchesAfterIddaaLiveFiltering(
                            basketMatchContents,
                            content, isLive
                        )
                    )
                }
            } else {
                for (content in selectedAreas) {
                    contents.addAll(
                        buildBasketballFavoriteCompetitionsMatchesBlock(
                            basketMatchContents,
                            content, isLive
                        )
                    )
                }
                for (content in selectedAreas) {
                    contents.addAll(
                        buildAllBasketballMatchesBlock(
                            basketMatchContents,
                            content, isLive
                        )
                    )
                }
            }
        } else {
            for (content in selectedAreas) {
                contents.addAll(
                    buildAllBasketballMatchesBlock(
                        basketMatchContents, content, isLive
                    )
                )
            }
        }


        //Tennis
        if (!sportFilter.filterHasTennis()) {}
        else if (matchesOrderBy == HomePageFilter.DATE) {
            if (iddaaLiveFilterEnabled) {
                for (content in selectedAreas) {
                    contents.addAll(
                        getTennisMatchesAfterIddaaLiveFiltering(
                            tennisMatchContents, content,
                            isLive
                        )
                    )
                }
            } else {
                for (content in selectedAreas) {
                    contents.addAll(
                        buildAllTennisMatchesBlockOrdered(
                            sortFavoriteTennisMatches(tennisMatchContents),
                            content, isLive
                        )
                    )
                }
            }
        } else if (matchesOrderBy == HomePageFilter.DEFAULT) {
            if (iddaaLiveFilterEnabled) {
                for (content in selectedAreas) {
                    contents.addAll(
                        getTennisMatchesAfterIddaaLiveFiltering(
                            tennisMatchContents, content,
                            isLive
                        )
                    )
                }
            } else {
                for (content in selectedAreas) {
                    contents.addAll(buildAllTennisMatchesBlock(tennisMatchContents, content, isLive))
                }
            }
        } else {
            for (content in selectedAreas) {
                contents.addAll(buildAllTennisMatchesBlock(tennisMatchContents, content, isLive))
            }
        }

        //Volleyball
        if (!sportFilter.filterHasVolleyball()) {}
        else if (matchesOrderBy == HomePageFilter.DATE) {
            if (iddaaLiveFilterEnabled) {
                for (content in selectedAreas) {
                    contents.addAll(
                        getVolleyballMatchesAfterIddaaLiveFiltering(
                            volleyballMatchContents,
                            content, isLive
                        )
                    )
                }
            } else {
                for (content in selectedAreas) {
                    contents.addAll(
                        buildAllVolleyballMatchesBlockOrdered(
                            volleyballMatchContents,
                            content, isLive
                        )
                    )
                }
            }
        } else if (matchesOrderBy == HomePageFilter.DEFAULT) {
            if (iddaaLiveFilterEnabled) {
                for (content in selectedAreas) {
                    contents.addAll(
                        getVolleyballMatchesAfterIddaaLiveFiltering(
                            volleyballMatchContents,
                            content, isLive
                        )
                    )
                }
            } else {
                for (content in selectedAreas) {
                    contents.addAll(
                        buildAllVolleyballMatchesBlock(
                            volleyballMatchContents,
                            volleyballFavoriteIds, content,
                            isLive
                        )
                    )
                }
            }
        } else {
            for (content in selectedAreas) {
                contents.addAll(
                    buildAllVolleyballMatchesBlock(
                        volleyballMatchContents,
                        volleyballFavoriteIds, content,
                        isLive
                    )
                )
            }
        }

        //Rugby
        if (!sportFilter.filterHasRugby()) {}
        else if (matchesOrderBy == HomePageFilter.DATE) {
            if (iddaaLiveFilterEnabled) {
                for (content in selectedAreas) {
                    contents.addAll(
                        getRugbyMatchesAfterIddaaLiveFiltering(
                            rugbyMatchContents,
                            content, isLive
                        )
                    )
                }
            } else {
                for (content in selectedAreas) {
                    contents.addAll(
                        buildAllRugbyMatchesBlockOrdered(
                            rugbyMatchContents, content,
                            isLive
                        )
                    )
                }
            }
        } else if (matchesOrderBy == HomePageFilter.DEFAULT) {
            if (iddaaLiveFilterEnabled) {
                for (content in selectedAreas) {
                    contents.addAll(
                        getRugbyMatchesAfterIddaaLiveFiltering(
                            rugbyMatchContents,
                            content, isLive
                        )
                    )
                }
            } else {
                for (content in selectedAreas) {
                    contents.addAll(
                        buildAllRugbyMatchesBlock(
                            rugbyMatchContents, rugbyFavoriteIds, content,
                            isLive
                        )
                    )
                }
            }
        } else {
            for (content in selectedAreas) {
                contents.addAll(
                    buildAllRugbyMatchesBlock(
                        rugbyMatchContents, rugbyFavoriteIds, content,
                        isLive
                    )
                )
            }
        }

        //Football + Basketball
        if (!sportFilter.filterHasFootballAndBasketball()) {}
        else if (matchesOrderBy == HomePageFilter.DATE) {
            if (iddaaLiveFilterEnabled) {
                contents.addAll(
                    getOrderedFootballAndBasketballMatchesAfterLiveIddaaFilter(
                        matchContents,
                        basketMatchContents
                    )
                )
            } else if (iddaFilterStatus) {
                // With the iddaa filter on, the combined DATE section still lists favourite
                // football competitions first, then delegates to
                // getOrderedFootballAndBasketballMatchAfterIddaaFilter, which returns nothing in
                // this class.
                for (content in selectedAreas) {
                    contents.addAll(
                        buildFootballFavoriteCompetitionsMatchesBlock(
                            matchContents,
                            favoriteMatchIds, teamFavoritesIds, competitionFavoritesIds, content,
                            isLive
                        )
                    )
                }
                for (content in selectedAreas) {
                    contents.addAll(
                        getOrderedFootballAndBasketballMatchAfterIddaaFilter(
                            matchContents,
                            basketMatchContents, favoriteMatchIds, teamFavoritesIds,
                            content, isLive
                        )
                    )
                }
            } else {
                for (content in selectedAreas) {
                    contents.addAll(
                        buildFootballFavoriteCompetitionsMatchesBlock(
                            matchContents,
                            favoriteMatchIds, teamFavoritesIds, competitionFavoritesIds, content,
                            isLive
                        )
                    )
                }
                // The merged date-ordered block does not skip favourite competitions, so their
                // football matches appear both in the favourite block above and in this list.
                for (content in selectedAreas) {
                    contents.addAll(
                        buildOrderedFootballAndBasketballMatches(
                            matchContents,
                            favoriteMatchIds, teamFavoritesIds, content, isLive, basketMatchContents
                        )
                    )
                }
            }
        } else {
            if (iddaaLiveFilterEnabled) {
                contents.addAll(
                    getFootballAndBasketballMatchesAfterLiveIddaaFilter(
                        matchContents,
                        basketMatchContents
                    )
                )
            } else {
                // Combined DEFAULT order: favourite football competitions, then all other
                // football, then all basketball, each per area.
                for (content in selectedAreas) {
                    contents.addAll(
                        buildFootballFavoriteCompetitionsMatchesBlock(
                            matchContents,
                            favoriteMatchIds, teamFavoritesIds, competitionFavoritesIds, content,
                            isLive
                        )
                    )
                }
                for (content in selectedAreas) {
                    contents.addAll(
                        buildAllFootballMatchesBlock(
                            matchContents, favoriteMatchIds,
                            teamFavoritesIds, competitionFavoritesIds, content, isLive, isFireFilterActive
                        )
                    )
                }
                for (content in selectedAreas) {
                    contents.addAll(
                        buildAllBasketballMatchesBlock(
                            basketMatchContents,
                            content, isLive
                        )
                    )
                }
            }
        }

        //LowCoverage football
        if (sportFilter.filterHasFootball()) {
            // Counts uncovered football and basketball matches together. The notice needs the
            // coverage filter on; with it off every match counts as covered, so the count would be
            // 0 anyway.
            val lowCoverageMatchesCount = getLowCoverageMatchesCount(
                matchContents,
                basketMatchContents
            )
            if (lowCoverageFilterEnabled && lowCoverageMatchesCount != 0) {
                contents.add(LowCoverageGamesRow(lowCoverageMatchesCount))
            }
        }

        //LowCoverage basketball
        if (sportFilter.filterHasBasketball()) {
            // A filter for which both filterHasFootball and filterHasBasketball are true reaches
            // both blocks and adds two notices with the same count.
            val lowCoverageMatchesCount = getLowCoverageMatchesCount(
                matchContents,
                basketMatchContents
            )
            if (lowCoverageFilterEnabled && lowCoverageMatchesCount != 0) {
                contents.add(LowCoverageGamesRow(lowCoverageMatchesCount))
            }

        }

        //F1 race
        if (sportFilter.filterHasFormula1()) {
            // The sizes are stored in fields; the bottom banner counts as 0 for ad-blocked users.
            toolbarHeight = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.common_toolbar_height)
            tabLayoutHeight = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_tab_layout)
            bottomBannerHeight = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.bottom_banner_height)
            emptyHeight = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_empty_height)
            homeF1Item = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_f1_item)
            homeF1ItemBottom = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_f1_item_bottom)
            // News height is reserved only when more than seven news items are saved.
            newsHeight = if (!savedNews.isEmpty() && savedNews.size > 7) context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_f1_news_height) else 0
            competitionHeight = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.default_header_row_height)
            // On screens no taller than 1280 px the item bottom is taken off; the _for_med size is
            // then added on every screen.
            var realHeight = Utils.getScreenHeight()
            if (Utils.getScreenHeight() <= 1280) realHeight -= homeF1ItemBottom
            realHeight += context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_f1_item_bottom_for_med)
            if (dataManager.isAdBlocked()) bottomBannerHeight = 0
            // Height left for the embedded page once toolbar, item, banner, header and news are taken off
            screenHeightF1 = realHeight - toolbarHeight - homeF1Item - bottomBannerHeight - competitionHeight - newsHeight
            // The embedded race page address carries the current language as a query value.
            val url = "http://f1.livescores.example/program?language=" + localeHelper.getLanguage()
            val formula1RaceRow = Formula1RaceRow(url, screenHeightF1)
            contents.add(formula1RaceRow)
        }


        //HorseRacing
        if (sportFilter.filterHasHorseRacingMed()) {
            // Same height computation as Formula 1; only the row type and the URL, which carries
            // the country, differ.
            toolbarHeight = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.common_toolbar_height)
            tabLayoutHeight = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_tab_layout)
            bottomBannerHeight = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.bottom_banner_height)
            emptyHeight = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_empty_height)
            homeF1Item = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_f1_item)
            homeF1ItemBottom = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_f1_item_bottom)
            newsHeight = if (!savedNews.isEmpty() && savedNews.size > 7) context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_f1_news_height) else 0
            competitionHeight = context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.default_header_row_height)
            var realHeight = Utils.getScreenHeight()
            if (Utils.getScreenHeight() <= 1280) realHeight -= homeF1ItemBottom
            realHeight += context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.home_f1_item_bottom_for_med)
            if (dataManager.isAdBlocked()) bottomBannerHeight = 0
            screenHeightF1 = realHeight - toolbarHeight - homeF1Item - bottomBannerHeight - competitionHeight - newsHeight
            val url = "https://www.horseracing.example/hr?country=" + localeHelper.getCountry()
            val horseRacingRow = HorseRacingRow(url, screenHeightF1)
            contents.add(horseRacingRow)
        }


        // Runs after all rows exist, so it looks across every section for the first qualifying
        // football row.
        markFirstNonFavoriteMatch(contents)
        return contents
    }

    // Builds the favourites section for the current filter. Each sport list is narrowed by live or
    // coverage state, reduced to favourites, sorted, and emitted under one FavoritesHeaderRow. The
    // argument named favoriteCompetitions carries team ids and is matched against home and away
    // ids; groupByDate carries isLive, and showInterestingFootballMatches carries the fire filter.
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

        // Sports outside the filter keep an empty list, so their favourite lookups return nothing.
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

        // The fire flag drops football matches without pressure data here as well, after
        // getFootballMatchesAfterFiltering already dropped them.
        val favoriteFootMatches= getFavoriteFootballMatch(filteredFavFootMatches, favoriteMatches, favoriteCompetitions, showInterestingFootballMatches)

        val favoriteBasketMatches =  getFavoriteBasketballMatch(filteredFavBasketMatches, favoriteBasketMatches, favoriteBasketCompetitions)

        val favoriteTennisMatches = getFavoriteTennisMatch(filteredFavTennisMatches)

        val favoriteVolleyMatches = getFavoriteVolleyballMatch(filteredFavVolleyMatches, favoriteVolleyballMatches, favoriteVolleyballCompetitions)

        val favoriteRugbyMatches = getFavoriteRugbyMatch(filteredFavRugbyMatches, favoriteRugbyMatches)

        // Only the filter's own sport is emitted. A filter without a branch here, such as Formula
        // 1, gets no favourites block.
        when (currentFilter) {
            SportFilter.FOOTBALL -> {
                if (favoriteFootMatches.isNotEmpty()) {
                    val sortedFavoriteMatches = sortFavoriteFootballMatches(favoriteFootMatches)

                    list.add(FavoritesHeaderRow)

                    // The final row gets the last flag through index == size - 1, and the odd/even
                    // flag alternates within the block.
                    sortedFavoriteMatches.forEachIndexed { index, matchContent ->
                        list.add(FootballMatchRow(matchContent,
                                favoriteMatches.contains(matchContent.matchId),
                                shouldDisplayFavourite(favoriteCompetitions, matchContent.homeId, matchContent.awayId),
                                index == sortedFavoriteMatches.size - 1,
                                true,
                                isIddaaInfosVisible(),
                                true,
                                index % 2 == 1)
                        )
                    }
                }
            }

            SportFilter.BASKETBALL -> {

                if (favoriteBasketMatches.isNotEmpty()) {
                    val sortedFavoriteMatches = sortFavoriteBasketMatches(favoriteBasketMatches)

                    list.add(FavoritesHeaderRow)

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

            SportFilter.FOOTBALL_AND_BASKETBALL -> {
                if (favoriteFootMatches.isNotEmpty() || favoriteBasketMatches.isNotEmpty()) {
                    list.add(FavoritesHeaderRow)

                    val sortedFootMatches = sortFavoriteFootballMatches(favoriteFootMatches)
                    val sortedBasketMatches = sortFavoriteBasketMatches(favoriteBasketMatches)

                    // In the combined view the last flag is computed over both sports, so it goes
                    // to the final basketball row, or to the last football row when there are no
                    // basketball favourites.
                    val totalMatches = sortedFootMatches.size + sortedBasketMatches.size

                    sortedFootMatches.forEachIndexed { index, matchContent ->
                        list.add(FootballMatchRow(matchContent,
                                favoriteMatches.contains(matchContent.matchId),
                                shouldDisplayFavourite(favoriteCompetitions, matchContent.homeId, matchContent.awayId),
                                index == totalMatches - 1,
                                true,
                                isIddaaInfosVisible(),
                                true,
                                index % 2 == 1)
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

                    sortedFavoriteMatches.forEachIndexed { index, rugbyMatchContent ->
                        list.add(RugbyMatchRow(rugbyMatchContent,
                                rugbyMatchContent.id.isNotEmpty() && rugbyMatchFavoriteHandler.isRugbyMatchFavorite(rugbyMatchContent.id),
                                shouldDisplayFavourite(rugbyFavoriteTeams.getRugbyTeamFavoritesUuids(), rugbyMatchContent.rugbyMatch?.teamAId.toString(), rugbyMatchContent.rugbyMatch?.teamBId.toString()),
                                index == sortedFavoriteMatches.size - 1,
                                isIddaaInfosVisible()))
                    }
                }
            }

            else -> {}
        }

        return list
    }

    // Counts the matches the coverage check would hide, in both sports regardless of the current
    // filter.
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

    // Lists matches of favourite football competitions in the order of forUid. For each favourite
    // it scans the whole filtered list, so the cost grows with favourites × matches. A competition
    // row opens whenever competition, round or group differs from the previous emitted match.
    // favoriteCompetitions is used only for the team icon.
    private fun buildFootballFavoriteCompetitionsMatchesBlock(matches: List<MatchContent>,
                                                              favoriteMatches: List<String>,
                                                              favoriteCompetitions: List<String>,
                                                              forUid: List<String>,
                                                              areaContent: AreaContent,
                                                              groupByDate: Boolean,
                                                              showInterestingFootballMatches: Boolean = false): List<DisplayableItem> {
        val list = mutableListOf<DisplayableItem>()

        // These trackers persist across favourite competitions, so the comparison is always
        // against the last match emitted, whichever favourite produced it.
        var competitionId = ""
        var roundId = 0
        var groupId  = 0

        var oldMatchDate  :String? = null

        val footballFavoriteMatches = getFilteredFootballMatches(matches, areaContent, groupByDate, showInterestingFootballMatches)

        for(favoriteCompetitionId in forUid){//iterating forUid keeps the competitions in its order
            for ((index, footballMatch) in footballFavoriteMatches.withIndex()) {

                val formattedHomeName = StringNormalizer.normalize(footballMatch.homeName)
                val formattedAwayName = StringNormalizer.normalize(footballMatch.awayName)

                if(formattedHomeName.contains(searchText) || formattedAwayName.contains(searchText)) {

                    // A round counts as new only when it is not the shared EMPTY_ROUND_CONTENT
                    // instance (reference comparison) and its id differs from roundId; groups
                    // follow the same rule.
                    val hasNewRound = footballMatch.round !== RoundContent.EMPTY_ROUND_CONTENT && roundId != footballMatch.round.id
                    val hasNewGroup = footballMatch.group !== GroupContent.EMPTY_GROUP_CONTENT && groupId != footballMatch.group.id

                    val groupName = footballMatch.group.groupName
                    val roundName = getRoundName(footballMatch.round.roundName)

                    // subTitle joins the round and group names when either is new; otherwise it is
                    // empty.
                    val subTitle = if (hasNewRound || hasNewGroup) "$roundName $groupName"
                    else if (hasNewRound) roundName
                    else if (hasNewGroup) groupName
                    else ""

                    // Matches outside the current favourite competition are skipped in this pass;
                    // ids are compared ignoring case.
                    if (footballMatch.competitionContent.id.equals(favoriteCompetitionId, ignoreCase = true)) {

                        // the last sponsor header matching the season wins
                        val competitionHeader = if (config != null && config!!.sponsorHeaders != null && config!!.sponsorHeaders!!.footballHeaders != null) {
                            // Ad-blocked users only get headers marked isPro; with several headers
                            // for the season, the last one wins.
                            var header: CompetitionHeader? = null
                            for (footballHeader in config!!.sponsorHeaders!!.footballHeaders!!) {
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

                        // A new block passes false, so a date row is added when the match is not
                        // today; a continuing block only gets one for a future day that differs
                        // from the previous match's day.
                        val dateGroupRow: FootballCompetitionGroupRow? = buildDateGroupRow(footballMatch.matchDate, oldMatchDate, isSameBlock)

                        oldMatchDate = footballMatch.matchDate

                        dateGroupRow?.let {
                            list.add(it)
                        }

                        // Trackers advance only when the round or group is new; an empty round or
                        // group keeps the previous id.
                        if (hasNewGroup || hasNewRound) {
                            roundId = footballMatch.round.id
                            groupId = footballMatch.group.id
                        } else if (hasNewRound) {
                            roundId = footballMatch.round.id
                        } else if (hasNewGroup) {
                            groupId = footballMatch.group.id
                        }

                        competitionId = footballMatch.competitionContent.id

						// isTheLastFootMatchOfBlock looks at the next element of the whole
						// filtered list, not the next match of this favourite competition.
						list.add(FootballMatchRow(footballMatch,
                                favoriteMatches.contains(footballMatch.matchId),
                                shouldDisplayFavourite(favoriteCompetitions, footballMatch.homeId, footballMatch.awayId),
                                isTheLastFootMatchOfBlock(footballFavoriteMatches, index),
                                true,
                                isIddaaInfosVisible(),
                                true,
                                index % 2 == 1))
                    }
                }
            }
        }
        return list
    }

    // Builds competition-grouped basketball rows for one area, skipping favourite competitions
    // because buildBasketballFavoriteCompetitionsMatchesBlock lists them. displayBasketMatchList
    // carries the live flag into getFilteredBasketballMatches.
    private fun buildAllBasketballMatchesBlock(matches: List<BasketMatchContent>,
                                               area: AreaContent,
                                               displayBasketMatchList: Boolean): List<DisplayableItem> {
        val matchRows = mutableListOf<DisplayableItem>()

        val basketCompetitionFavoritesUuids = basketCompetitionFavoriteHandler.basketCompetitionFavoritesUuids

        val filteredMatches = getFilteredBasketballMatches(matches, area, displayBasketMatchList)

        var lastRoundUuid = ""
        var lastCompetitionUuids = ""
        var showDateHeader: String? = null
        var lastGroupId = 0
        var displayRound: Boolean

        for ((index, content) in filteredMatches.withIndex()) {
            val homeTeam = StringNormalizer.normalize(content.homeTeam.name)
            val awayTeam = StringNormalizer.normalize(content.awayTeam.name)

            if (homeTeam.contains(searchText) || awayTeam.contains(searchText)) {

                // Favourite competitions are skipped here so they do not appear twice.
                if (basketCompetitionFavoritesUuids.contains(content.basketCompetitionContent.uuid)) {
                    continue
                }

                // check round
                displayRound = content.round != BasketRoundContent.EMPTY_ROUND_CONTENT && lastRoundUuid != content.round.id

                // check group
                val showGroup = content.group != GroupContent.EMPTY_GROUP_CONTENT && lastGroupId != content.group.id

                // Both trackers update whenever the round or group changes, and the title holds
                // the round name plus the group name. Example: round Playoffs with group A gives "
                // Playoffs A", because getRoundName adds a leading space; a regular-season round
                // gives " A".
                var competitionTitle = if (showGroup || displayRound) {
                    lastRoundUuid = content.round.id
                    lastGroupId = content.group.id
                    getRoundName(content.round.roundName) + " " + "${content.group.groupName}"
                } else if (displayRound) {
                    getRoundName(content.round.roundName)
                } else if (showGroup) {
                    content.group.groupName
                } else {
                    ""
                }

                // The last matching sponsor header wins; pro-only headers when ads are blocked
                val competitionHeader = config?.sponsorHeaders?.basketHeaders?.lastOrNull { basketHeaders ->
                    content.round.id == basketHeaders.seasonUuid && (!dataManager.isAdBlocked || basketHeaders.isPro == true)
                }?.let { headers -> CompetitionHeader(headers.backgroundColor, headers.imageUrl, headers.url) }

                // Inject header when competition name has changed
                var isTheSameComp = true

                // A competition row is added when the competition changes, or within the same
                // competition when the round or group changes; only a competition change marks the
                // block as new for the date row.
                if (content.basketCompetitionContent.uuid != lastCompetitionUuids) {
                    matchRows.add(buildBasketballCompetitionRow(content, competitionTitle, competitionHeader))
                    isTheSameComp = false
                } else if (showGroup || displayRound) {
                    matchRows.add(buildBasketballCompetitionRow(content, competitionTitle, competitionHeader))
                }

                // Get the competition block group that will be added to the List
                val blockGroup = buildDateGroupRow(content.matchDate, showDateHeader, isTheSameComp)

                // Set the date for the next iteration
                showDateHeader = content.matchDate

                if (blockGroup != null) {
                    matchRows.add(blockGroup)
                }

                // Set the competition uuid for the next iteration
                lastCompetitionUuids = content.basketCompetitionContent.uuid

                // Get the next match of each iteration
                val nextMatch = filteredMatches.getOrNull(index + 1)

                // ## IMPORTANT ##
                // Check if the actual match is going to be the last one of a given competition.
                //
                // It is if :
                //   - There is no next match (currently the last match of the whole list)
                //   - the next match has a different competition
                //   - the next match has a different round and/or group
                //   - the next match, with the same round and group, doesn't match the searched text

                val lastMatchForThisCompetition = if (nextMatch == null) {
                    true
                } else {
                    val nextRoundChanged = nextMatch.round != BasketRoundContent.EMPTY_ROUND_CONTENT &&
                            nextMatch.round.id != content.round.id
                    val nextGroupChanged = nextMatch.group != GroupContent.EMPTY_GROUP_CONTENT &&
                            nextMatch.group.id != content.group.id
                    if (content.basketCompetitionContent.uuid != nextMatch.basketCompetitionContent.uuid) {
                        // next match competition changed
                        true
                    } else if (nextGroupChanged && nextRoundChanged) {
                        // next match group and round changed
                        content.round.id != nextMatch.round.id && content.group.id != nextMatch.group.id
                    } else if (nextRoundChanged) {
                        // next match round changed
                        content.round.id != nextMatch.round.id
                    } else if (!nextGroupChanged) {
                        // next match doesn't match searched text
                        !StringNormalizer.normalize(nextMatch.homeTeam.name).contains(searchText) &&
                                !StringNormalizer.normalize(nextMatch.awayTeam.name).contains(searchText)
                    } else {
                        // next match group changed
                        content.group.id != nextMatch.group.id
                    }
                }

                // Check whether the match is a favorite
                val matchIsFavorite = content.matchUuid.isNotEmpty() && basketMatchFavoriteHandler.isBasketMatchFavorite(content.matchUuid)

                // Team favourites are read again for each match.
                val favoriteTeamIds = basketTeamFavoriteManager.basketTeamFavoritesUuids
                val displayFavorite = shouldDisplayFavourite(favoriteTeamIds, content.homeTeam.uuid, content.awayTeam.uuid)

                matchRows.add(
                        BasketballMatchRow(
                                content,
                                matchIsFavorite,
                                displayFavorite,
                                lastMatchForThisCompetition,
                                isIddaaInfosVisible()))
            }
        }
        return matchRows
    }

    // Builds competition-grouped football rows for one area, skipping competitions in
    // favoriteCompetitionsUuids because the favourite-competitions block lists them.
    // displayFavoriteMatch carries the live flag and displayMatchList carries the pressure filter
    // into getFilteredFootballMatches.
    private fun buildAllFootballMatchesBlock(matches: List<MatchContent>,
                                             favoriteMatches: MutableList<String>, favoriteTeamIds: List<String>, favoriteCompetitionsUuids: List<String>,
                                             area: AreaContent,
                                             displayFavoriteMatch: Boolean, displayMatchList: Boolean): List<DisplayableItem> {
        val matchRows = mutableListOf<DisplayableItem>()

        val filteredMatches = getFilteredFootballMatches(matches, area, displayFavoriteMatch, displayMatchList)

        var lastCompetitionId = ""
        var lastTopMatchIdForRound = 0
        var lastTopMatchIdForGroup = 0
        var showDateHeader: String? = null
        var displayRound: Boolean

        for ((index, content) in filteredMatches.withIndex()) {
            val homeTeam = StringNormalizer.normalize(content.homeName)
            val awayTeam = StringNormalizer.normalize(content.awayName)
            if (homeTeam.contains(searchText) || awayTeam.contains(searchText)) {

                if (favoriteCompetitionsUuids.contains(content.competitionContent.id)) {
                    continue
                }

                // check if round name has to be displayed
                displayRound = content.round != RoundContent.EMPTY_ROUND_CONTENT && lastTopMatchIdForRound != content.round.id

                // check if group name has to be displayed
                val showGroup = content.group != GroupContent.EMPTY_GROUP_CONTENT && lastTopMatchIdForGroup != content.group.id

                // As in basketball, a change of round or group updates both trackers and yields a
                // title made of round name plus group name.
                var competitionTitle = if (showGroup || displayRound) {
                    lastTopMatchIdForRound = content.round.id
                    lastTopMatchIdForGroup = content.group.id
                    "${getRoundName(content.round.roundName)} ${content.group.groupName}"
                } else if (displayRound) {
                    getRoundName(content.round.roundName)
                } else if (showGroup) {
                    content.group.groupName
                } else {
                    ""
                }

                // The last matching sponsor header wins; pro-only headers when ads are blocked
                val competitionHeader: CompetitionHeader? = config?.sponsorHeaders?.footballHeaders?.lastOrNull { footballHeaders ->
                    content.seasonId.toString() == footballHeaders.seasonId && (!dataManager.isAdBlocked || footballHeaders.isPro == true)
                }?.let { headers -> CompetitionHeader(headers.backgroundColor, headers.imageUrl, headers.url) }

                // Inject header when competition name has changed
                var isTheSameComp = true

                // A new competition id always opens a header row and marks the block as new;
                // inside a competition, only a round or group change adds another header.
                if (content.competitionContent.id != lastCompetitionId) {
                    matchRows.add(buildFootballCompetitionRow(content, competitionTitle, competitionHeader))
                    isTheSameComp = false
                } else if (showGroup || displayRound) {
                    matchRows.add(buildFootballCompetitionRow(content, competitionTitle, competitionHeader))
                }

                // Get the date group row that may be added to the list
                val blockGroup = buildDateGroupRow(content.matchDate, showDateHeader, isTheSameComp)

                //Set the date for next iteration
                showDateHeader = content.matchDate

                if (blockGroup != null) {
                    matchRows.add(blockGroup)
                }

                // We get the next match from the current iteration
                val nextMatch = filteredMatches.getOrNull(index + 1)

                // ## IMPORTANT ##
                // Check if the actual match is going to be the last one of a given competition.
                //
                // It is if :
                //   - There is no next match (currently the last match of the whole list)
                //   - the next match has a different competition
                //   - the next match has a different round and/or group
                //   - the next match, with the same round and group, doesn't match the searched text

                val lastMatchForThisCompetition : Boolean = if (nextMatch == null) {
                    true
                } else {
                    val nextRoundChanged = nextMatch.round != RoundContent.EMPTY_ROUND_CONTENT &&
                            nextMatch.round.id != content.round.id
                    val nextGroupChanged = nextMatch.group != GroupContent.EMPTY_GROUP_CONTENT &&
                            nextMatch.group.id != content.group.id
                    if (content.competitionContent.id != nextMatch.competitionContent.id) { // next match competition changed
                        true
                    } else if (nextGroupChanged && nextRoundChanged) { // next match group AND round changed
                        !(content.round.id == nextMatch.round.id || content.group.id == nextMatch.group.id)
                    } else if (nextRoundChanged) { // next match round changed
                        content.round.id != nextMatch.round.id
                    } else if (!nextGroupChanged) { // next match doesn't match searched text
                        !StringNormalizer.normalize(nextMatch.homeName).contains(searchText) &&
                                !StringNormalizer.normalize(nextMatch.awayName).contains(searchText)
                    } else { // next match group changed
                        content.group.id != nextMatch.group.id
                    }
                }

                //Set competitionId for next iteration
                lastCompetitionId = content.competitionContent.id
                // The star comes from favoriteMatches, while the team icon flag is true when
                // neither team is a favourite.
                val displayFavorite = favoriteMatches.contains(content.matchId)

                val displayFavoriteTeamIcon = shouldDisplayFavourite(favoriteTeamIds, content.homeId, content.awayId)

                val iddaaInfosVisible = isIddaaInfosVisible()

                matchRows.add(
                        FootballMatchRow(
                                content,
                                displayFavorite,
                                displayFavoriteTeamIcon,
                                lastMatchForThisCompetition,
                                true,
                                iddaaInfosVisible,
                                true ,
                                (index % 2 == 1)
                        ))
            }
        }
        return matchRows
    }

    // Rugby rows grouped by competition name and season; favourite state is read from
    // rugbyMatchFavoriteHandler for each match. Rugby has no favourite-competition block, so no
    // competitions are skipped. displayLastMatch carries the live flag into
    // getFilteredRugbyMatches.
    private fun buildAllRugbyMatchesBlock(matches: List<RugbyMatchContent>,
                                          favoriteMatches: List<String>,
                                          area: AreaContent,
                                          displayLastMatch: Boolean): List<DisplayableItem> {
        val matchRows = mutableListOf<DisplayableItem>()

        val filteredMatches = getFilteredRugbyMatches(matches, area, displayLastMatch)

        var lastCompetitionName = ""
        var showDateHeader: String? = null

        var lastRugbyCompetitionsSeasonUUID = ""

        for ((index, content) in filteredMatches.withIndex()) {

            val homeTeam = StringNormalizer.normalize(content.homeTeam)
            val awayTeam = StringNormalizer.normalize(content.awayTeam)
            if (homeTeam.contains(searchText) || awayTeam.contains(searchText)) {

                // The last matching sponsor header wins; pro-only headers when ads are blocked
                val headingHeader = config?.sponsorHeaders?.rugbyHeaders?.lastOrNull { rugbyHeaders ->
                    content.competitionContent?.seasonId.toString() == rugbyHeaders.seasonUuid &&
                            (!dataManager.isAdBlocked || rugbyHeaders.isPro == true)
                }?.let { headers -> CompetitionHeader(headers.backgroundColor, headers.imageUrl, headers.url) }

                // isTheSameSeason is true only when both name and season repeat. It goes to
                // buildDateGroupRow, so a new competition or season gets a date row when the match
                // is not today.
                var isTheSameSeason = false

                // Inject header when competition name has changed
                if (content.competitionContent?.competitionName != lastCompetitionName) {
                    // A null competitionContent is shown with an empty RugbyCompetitionContent.
                    // Its name compares as null, which differs from any stored name, so each such
                    // match opens a row.
                    matchRows.add(buildRugbyCompetitionRow(content.competitionContent
                            ?: RugbyCompetitionContent(), headingHeader))
                } else {
                    if (content.competitionContent?.competitionName == lastCompetitionName
                            && content.competitionContent?.seasonId != lastRugbyCompetitionsSeasonUUID) {
                        isTheSameSeason = false
                        matchRows.add(buildRugbyCompetitionRow(content.competitionContent ?: RugbyCompetitionContent(), headingHeader))
                    } else {
                        isTheSameSeason = true
                    }
                }

                // Remember the competition and season for the next iteration
                lastRugbyCompetitionsSeasonUUID = content.competitionContent?.seasonId ?: ""
                lastCompetitionName = content.competitionContent?.competitionName ?: ""

                val displayFavorite = content.id.isNotEmpty() && rugbyMatchFavoriteHandler.isRugbyMatchFavorite(content.id)

                val favoriteTeamIds = rugbyFavoriteTeams.getRugbyTeamFavoritesUuids()
                val displayFavoriteTeamIcon = shouldDisplayFavourite(favoriteTeamIds, content.rugbyMatch?.teamAId.toString(), content.rugbyMatch?.teamBId.toString())

                // Get the competition block group that will be added to the List
                val blockGroup = buildDateGroupRow(content.matchDate, showDateHeader, isTheSameSeason)

                showDateHeader = content.matchDate

                if (blockGroup != null) {
                    matchRows.add(blockGroup)
                }

                matchRows.add(
                        RugbyMatchRow(
                                rugbyMatchContent = content,
                                displayFavorite = displayFavorite,
                                displayFavoriteTeamIcon = displayFavoriteTeamIcon,
                                isLastMatchOfBlock = isTheLastRugbyMatchOfBlock(filteredMatches, index),
                                iddaaInfosVisible = isIddaaInfosVisible()
                        ))
            }

        }


        return matchRows
    }

    // Tennis rows grouped by competition, round and category for one area; isTennisTableAreaFree
    // carries the live flag into getFilteredTennisMatches. The previous* trackers are updated only
    // for matches that pass the search.
    private fun buildAllTennisMatchesBlock(tennisMatches: List<TennisMatchContent>, selectedArea: AreaContent, isTennisTableAreaFree: Boolean): List<DisplayableItem> {
        val content = ArrayList<DisplayableItem>()
        var previousVisibleRow: String = ""
        var previousVisibleCategory: String = ""
        var previousVisibleRound: String = ""
        var previousVisibleDateSeparator: String? = null

        // filter by competition filters
        val filteredByCompetitions = getFilteredTennisMatches(tennisMatches, selectedArea, isTennisTableAreaFree)

        for ((currentIndex, match) in filteredByCompetitions.withIndex()) {

            val homeSideName = StringNormalizer.normalize(match.homeContestant.player.displayName)
            val awaySideName = StringNormalizer.normalize(match.awayContestant.player.displayName)

            // check search text
            if (homeSideName.contains(searchText) || awaySideName.contains(searchText)) {
                var isHeaderSeparatorNeeded = false

                // header

                var competitionHeader: CompetitionHeader? = null
                // Headers are matched by the tournament round uuid; later headers override earlier
                // ones, and ad-blocked users only take headers marked isPro.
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
                    // Cases: same competition with a new round opens a row; same competition and
                    // round with the same category continues the block and sets
                    // isHeaderSeparatorNeeded; same round with a different category opens a row; a
                    // new competition always opens one.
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

                previousVisibleRow = match.competition.uuid
                previousVisibleCategory = match.tournament.categoryUuid
                previousVisibleRound = match.tournament.round.uuid


                val isFavourite = match.uuid.isNotEmpty() && tennisMatchFavoriteHandler.isTennisMatchFavorite(match.uuid)
                // A continuing block passes true and avoids the forced date row that a new block
                // gets for a non-today match.
                var dateHeaderRow: FootballCompetitionGroupRow? = buildDateGroupRow(match.matchDate, previousVisibleDateSeparator, isHeaderSeparatorNeeded)

                previousVisibleDateSeparator = match.matchDate
                if (dateHeaderRow != null) {
                    content.add(dateHeaderRow)
                }

                var isLastMatch: Boolean

                val nextItem = filteredByCompetitions.getOrNull(currentIndex + 1)
                val nextHomeSideName: String
                val nextAwaySideName: String
                when {
                    nextItem == null -> {
                        isLastMatch = true
                    }
                    else -> {
                        // A match is last in its block when the next match changes competition or
                        // round, or when it fails the search.
                        if (match.competition.uuid != nextItem.competition.uuid || match.competition.uuid == nextItem.competition.uuid && match.tournament.round.uuid != nextItem.tournament.round.uuid) {
                            isLastMatch = true
                        } else {
                            nextHomeSideName = StringNormalizer.normalize(nextItem.homeContestant.player.displayName)
                            nextAwaySideName = StringNormalizer.normalize(nextItem.awayContestant.player.displayName)
                            isLastMatch = !(nextHomeSideName.contains(searchText) || nextAwaySideName.contains(searchText))
                        }
                    }
                }
                content.add(TennisMatchRow(match, isFavourite, isLastMatch, isIddaaInfosVisible()))
            }
        }
        return content
    }


    // Volleyball rows grouped by competition name and season for one area; isVolleyballAreaFree
    // carries the live flag. volleyballFavTeamIds is not used for the team icon, which reads
    // volleyballTeamFavoriteManager directly.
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
            if (homeSideName.contains(searchText) || awaySideName.contains(searchText)) {
                var isRowSeparatorNeeded = false

                // header
                var competitionHeader: CompetitionHeader? = null
                // Header match compares the competition's seasonId, as text, with each header's
                // seasonUuid; a null competition gives the text null.
                config?.sponsorHeaders?.volleyBallHeaders?.forEach {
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
                    // A repeated name and season continue the block; the same name with a new
                    // season opens a new competition row.
                    if (match.competitionContent?.competitionName == previousVisibleRow && match.competitionContent?.seasonId == previousVisibleSeason) {
                        isRowSeparatorNeeded = true
                    } else {
                        content.add(buildVolleyballCompetitionRow(match.competitionContent
                                ?: VolleyballCompetitionContent(), competitionHeader))
                    }
                } else {
                    // new competition row
                    content.add(buildVolleyballCompetitionRow(match.competitionContent
                            ?: VolleyballCompetitionContent(), competitionHeader))
                }

                previousVisibleRow = match.competitionContent?.competitionName ?: ""
                previousVisibleSeason = match.competitionContent?.seasonId ?: ""

                // isLastMatch of row block
                var isLastMatchOfRow: Boolean

                val lastMatch = filteredByCompetitions
                val nextItem = lastMatch.getOrNull(currentIndex + 1)
                when {
                    nextItem == null -> isLastMatchOfRow = true
                    // Last of block when the next match changes competition name or season, or
                    // fails the search.
                    match.competitionContent?.competitionName != (nextItem.competitionContent?.competitionName) -> isLastMatchOfRow = true
                    match.competitionContent?.competitionName == (nextItem.competitionContent?.competitionName) && match.competitionContent?.seasonId != (nextItem.competitionContent?.seasonId) -> isLastMatchOfRow = true
                    else -> {
                        val nextHomeSideName = StringNormalizer.normalize(nextItem.homeTeam)
                        val nextAwaySideName = StringNormalizer.normalize(nextItem.awayTeam)
                        isLastMatchOfRow = !(nextHomeSideName.contains(searchText) || nextAwaySideName.contains(searchText))
                    }
                }

                // isFavourite of match row
                val isFavourite = match.id.isNotEmpty() && volleyballMatchFavoriteHandler.isVolleyballMatchFavorite(match.id)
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

    // Lists basketball matches of favourite competitions in favourite order, scanning the whole
    // filtered list once per favourite uuid. Competition uuids are compared ignoring case, and
    // isBasketAreaFree carries the live flag.
    private fun buildBasketballFavoriteCompetitionsMatchesBlock(basketMatches: List<BasketMatchContent>, selectedArea: AreaContent, isBasketAreaFree: Boolean): List<DisplayableItem> {
        val content = ArrayList<DisplayableItem>()
        var previousVisibleRow: String = ""

        val basketballCompetitionFavoriteIds: List<String> = basketCompetitionFavoriteHandler.getBasketCompetitionFavoritesUuids()

        // filter by competition filters
        val filteredByCompetitions = getFilteredBasketballMatches(basketMatches, selectedArea, isBasketAreaFree)

        basketballCompetitionFavoriteIds.forEach { competitionString ->

            for ((currentIndex, match) in filteredByCompetitions.withIndex()) {

                val homeSideName = StringNormalizer.normalize(match.homeTeam.name)
                val awaySideName = StringNormalizer.normalize(match.awayTeam.name)

                // check search text
                if (homeSideName.contains(searchText) || awaySideName.contains(searchText)) {

                    // only matches of the current favourite competition
                    if (!match.basketCompetitionContent.uuid.equals(competitionString, true)) {
                        continue
                    }

                    // header
                    var competitionHeader: CompetitionHeader? = null
                    config?.sponsorHeaders?.basketHeaders?.forEach {
                        // The sponsor header is chosen by comparing the match round id with each
                        // header's seasonUuid; the last matching header wins.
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


                    // previousVisibleRow carries across favourites, so each competition's first
                    // visible match opens a single row.
                    if (match.basketCompetitionContent.uuid != previousVisibleRow) {
                        // new competition row
                        content.add(BasketballCompetitionRow(basketCompetitionContent = BasketCompetitionContent.Builder().setUuid(match.basketCompetitionContent.uuid).setName(match.basketCompetitionContent.name).setArea(AreaContent.Builder().setId(match.areaUuid).setName(match.areaName).build()).setRoundContent(match.round).setGroupContent(match.group).build(), competitionHeader = competitionHeader))
                    }
                    previousVisibleRow = match.basketCompetitionContent.uuid
                    // isFavourite of match row
                    val isFavourite = match.matchUuid.isNotEmpty() && basketMatchFavoriteHandler.isBasketMatchFavorite(match.matchUuid)
                    val isTeamFavourite = shouldDisplayFavourite(basketTeamFavoriteManager.getBasketTeamFavoritesUuids(), match.homeTeam.uuid, match.awayTeam.uuid)

                    // isTheLastBasketMatchOfBlock uses the index in the full filtered list, so the
                    // flag depends on the next element of that list, whatever favourite it belongs
                    // to.
                    content.add(BasketballMatchRow(match, isFavourite, isTeamFavourite, isTheLastBasketMatchOfBlock(filteredByCompetitions, currentIndex), isIddaaInfosVisible()))

                }
            }
        }
        return content
    }

    // Flat date-ordered football list for one area: an EmptyRow and the date title, then match
    // rows without competition headers. The header pair appears whenever the filtered list is
    // non-empty, even if the search then hides every match.
    private fun buildAllFootballMatchesBlockOrdered(matches: List<MatchContent>, footballFavMatchIds: List<String>, footballFavTeamIds: List<String>, selectedArea: AreaContent, isFootballAreaFree: Boolean, fromFavorites: Boolean): List<DisplayableItem> {
        val content = ArrayList<DisplayableItem>()

        val matchItems = ArrayList<FootballMatchRow>()

        // filter by competition filters
        val filteredByCompetitions = getFilteredFootballMatches(matches, selectedArea, isFootballAreaFree, fromFavorites)

        if (filteredByCompetitions.isNotEmpty()) {

            // top space
            content.add(EmptyRow())

            // normal header
            val headerString = dateHeader
            content.add(TitleHeaderMatchesListRow(headerString))

            filteredByCompetitions.forEachIndexed { index, match ->
                val homeSideName = StringNormalizer.normalize(match.homeName)
                val awaySideName = StringNormalizer.normalize(match.awayName)

                val searchTextPredicate = (homeSideName.contains(searchText) || awaySideName.contains(searchText))
                // check search text
                if (searchTextPredicate) {
                    // The odd/even flag uses the index in the filtered list, counting matches
                    // hidden by the search.
                    matchItems.add(FootballMatchRow(match, footballFavMatchIds.contains(match.matchId), shouldDisplayFavourite(footballFavTeamIds, match.homeId, match.awayId), false, true, isIddaaInfosVisible(), true, index % 2 == 1))


                }
            }

            // mark the last match row
            for ((index, item) in matchItems.withIndex()) {
                // isLast is set after the loop because the last visible row is known only once the
                // search pass is done.
                if (index == matchItems.size - 1) {
                    item.isLast = true
                }
            }

            content.addAll(matchItems)
        }
        return content
    }

    // Returns an empty list in this class; it is open, and buildMatches adds whatever an override
    // returns.
    open fun getFootballMatchesAfterIddaaLiveFiltering(footballMatches: List<MatchContent>, selectedArea: AreaContent, applyFilter: Boolean, applyIddaaFilter: Boolean): ArrayList<DisplayableItem> {
        return ArrayList()
    }

    // Flat date-ordered rugby list. isLast is true only for the final element of the filtered
    // list, so when that element fails the search no visible row carries the flag.
    private fun buildAllRugbyMatchesBlockOrdered(rugbyMatchContents: List<RugbyMatchContent>, selectedArea: AreaContent, applyFilter: Boolean): List<DisplayableItem> {
        val matchList = ArrayList<DisplayableItem>()
        val currentMatchContents = getFilteredRugbyMatches(rugbyMatchContents,selectedArea,applyFilter)
        if (currentMatchContents.isNotEmpty()) {
            matchList.add(EmptyRow())
            matchList.add(TitleHeaderMatchesListRow(dateHeader))
        }
        for (i in currentMatchContents.indices) {
            val content = currentMatchContents[i]
            val homeTeamNameFormatted = StringNormalizer.normalize(content.homeTeam)
            val awayTeamNameFormatted = StringNormalizer.normalize(content.awayTeam)
            if (homeTeamNameFormatted.contains(searchText) || awayTeamNameFormatted.contains(searchText)) {
                val isFavourite =
                    content.id.isNotEmpty() && rugbyMatchFavoriteHandler.isRugbyMatchFavorite(content.id)
                val row = RugbyMatchRow(
                    content,
                    isFavourite,
                    shouldDisplayFavourite(
                        rugbyFavoriteTeams.getRugbyTeamFavoritesUuids(),
                        content.rugbyMatch?.teamAId.toString(),
                        content.rugbyMatch?.teamBId.toString()
                    ),
                    i == currentMatchContents.size - 1, isIddaaInfosVisible()
                )
                matchList.add(row)
            }
        }
        return matchList
    }

    // Volleyball version of the flat date-ordered list, with the same header pair and last-row
    // rule.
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
            if (homeTeamNameFormatted.contains(searchText) || awayTeamNameFormatted.contains(searchText)) {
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
                    i == currentMatchContents.size - 1, isIddaaInfosVisible()
                )
                matchList.add(row)
            }
        }
        return matchList
    }

    // Basketball version; the team icon reads basketTeamFavoriteManager and the favourite star
    // reads basketMatchFavoriteHandler for each match.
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
            if (homeTeamNameFormatted.contains(searchText) || awayTeamNameFormatted.contains(searchText)) {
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
                    isIddaaInfosVisible()
                )
                matchList.add(row)
            }
        }
        return matchList
    }

    // Tennis version; it has no team icon, only the match favourite from
    // tennisMatchFavoriteHandler.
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
            if (homeTeamNameFormatted.contains(searchText) || awayTeamNameFormatted.contains(searchText)) {
                val row = TennisMatchRow(
                    content,
                    content.uuid.isNotEmpty() && tennisMatchFavoriteHandler.isTennisMatchFavorite(
                        content.uuid
                    ),
                    i == currentMatchContents.size - 1, isIddaaInfosVisible()
                )
                matchList.add(row)
            }
        }
        return matchList
    }

    // Returns "" for blank names and for three regular-season labels compared case-insensitively
    // under Locale.ROOT, so those rounds add nothing to titles. Any other name comes back with a
    // leading space, for example "Final" becomes " Final".
    private fun getRoundName(roundName: String): String {
        return if (roundName.uppercase(Locale.ROOT).isBlank() || roundName.uppercase(Locale.ROOT) == "Normal Sezon".uppercase(Locale.ROOT) || roundName.uppercase(
                Locale.ROOT
            ) == "Regular Season".uppercase(Locale.ROOT) || roundName.uppercase(Locale.ROOT) == "Saison Régulière".uppercase(
                Locale.ROOT
            )
        ) ""
        else " $roundName"
    }

    // Status or coverage filtering runs first, then the area filter, but only when
    // selectedArea.isNotEmptyArea is true; an empty area keeps every area.
    internal fun getFilteredFootballMatches(
        footballMatches: List<MatchContent>,
        selectedArea: AreaContent,
        applyFilter: Boolean,
        applyIddaaFilter: Boolean = false
    ): List<MatchContent> {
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

    // Same two-step order for basketball: filter by state, then by area when one is set.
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

    // True for the last element, or when the next match has a different or empty competition id,
    // or the same competition with a different group id. Group ids are compared as text, so two 0
    // ids count as the same group.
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

    // Basketball blocks end at the last element or where the next competition uuid differs or is
    // empty; round and group are ignored.
    private fun isTheLastBasketMatchOfBlock(basketMatchContents: List<BasketMatchContent>, index: Int): Boolean {
        return if (index == basketMatchContents.size - 1) {
            true
        } else index < basketMatchContents.size - 1 && !isTheSameCompetition(
            basketMatchContents[index].basketCompetitionContent.uuid,
            basketMatchContents[index + 1].basketCompetitionContent.uuid
        )
    }

    // Rugby blocks end at the last element or where the competitionId of the next match differs; a
    // null competition counts as an empty id.
    fun isTheLastRugbyMatchOfBlock(
        matchContents: List<RugbyMatchContent>,
        index: Int
    ): Boolean {
        return if (index == matchContents.size - 1) {
            true
        } else {
            index < matchContents.size - 1 && !isTheSameCompetition(
                matchContents[index].competitionContent?.competitionId ?: "",
                matchContents[index + 1].competitionContent?.competitionId ?: ""
            )
        }
    }

    // Empty ids never count as equal, so a missing id on either side ends a block.
    private fun isTheSameCompetition(competitionId: String, nextCompetitionId: String): Boolean {
        return competitionId.isNotEmpty() && nextCompetitionId.isNotEmpty() && competitionId == nextCompetitionId
    }

    // Marks the first football row that is neither a favourite match nor involves a favourite
    // team. Rows are changed in place, so the flag reaches the list the view receives.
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

    // Applied only while lowCoverageFilterEnabled is true; a match counts as low coverage when it
    // has no runningBallId and its competition lacks hasHighCoverage.
    protected open fun isCoveredFootballMatch(matchContent: MatchContent): Boolean {
        if (lowCoverageFilterEnabled) {
            if (matchContent.runningBallId == null && !matchContent.competitionContent.hasHighCoverage) return false
        }
        return true
    }

    // Basketball treats an empty runningBallId the same as a missing one.
    protected open fun isCoveredBasketballMatch(basketMatchContent: BasketMatchContent): Boolean {
        if (lowCoverageFilterEnabled) {
            if (basketMatchContent.runningBallId.isNullOrEmpty() && !basketMatchContent.basketCompetitionContent.hasHighCoverage) return false
        }
        return true
    }
    // True only when neither homeId nor awayId is in favoriteTeamIds. Callers pass this to rows as
    // the team-icon argument, and markFirstNonFavoriteMatch reads it back as
    // shouldDisplayFavouriteIcon.
    internal fun shouldDisplayFavourite(
        favoriteTeamIds: List<String>,
        homeId: String,
        awayId: String
    ): Boolean {
        return !(favoriteTeamIds.contains(homeId) || favoriteTeamIds.contains(awayId))
    }

    // Returns an empty list in this class, so the iddaa branch of the combined DATE section adds
    // only the favourite competitions.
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

    // Read from matchesFetcher on every access, so each block takes the title current at build
    // time.
    protected val dateHeader: String
        get() = matchesFetcher.headerDate

    // Returns an empty list, as do the other iddaa-live builders below; buildMatches adds whatever
    // an override returns.
    open fun getOrderedFootballMatchesAfterIddaaLiveFiltering(matchContents: List<MatchContent>, isIddaa: Boolean): ArrayList<DisplayableItem> {
        return ArrayList()
    }

    open fun getBasketballMatchesAfterIddaaLiveFiltering(basketMatchContents: List<BasketMatchContent>, selectedArea: AreaContent, isIddaaFilterEnabled: Boolean): ArrayList<DisplayableItem> {
        return ArrayList()
    }

    open fun getOrderedBasketballMatchesAfterIddaaLiveFiltering(basketMatchContents: List<BasketMatchContent>): ArrayList<DisplayableItem> {
        return ArrayList()
    }

    open fun getTennisMatchesAfterIddaaLiveFiltering(tennisMatchContents: List<TennisMatchContent>, selectedArea: AreaContent, isIddaaFilterEnabled: Boolean): ArrayList<DisplayableItem> {
        return ArrayList()
    }

    open fun getVolleyballMatchesAfterIddaaLiveFiltering(volleyballMatchContents: List<VolleyballMatchContent>, selectedArea: AreaContent, isIddaaFilterEnabled: Boolean): ArrayList<DisplayableItem> {
        return ArrayList()
    }

    open fun getRugbyMatchesAfterIddaaLiveFiltering(rugbyMatchContents: List<RugbyMatchContent>, selectedArea: AreaContent, isIddaaFilterEnabled: Boolean): ArrayList<DisplayableItem> {
        return ArrayList()
    }

    open fun getFootballAndBasketballMatchesAfterLiveIddaaFilter(matchContents: List<MatchContent>, basketMatchContents: List<BasketMatchContent>, isIddaaFilterEnabled: Boolean = false): ArrayList<DisplayableItem> {
        return ArrayList()
    }

    open fun getOrderedFootballAndBasketballMatchesAfterLiveIddaaFilter(matchContents: List<MatchContent>, basketMatchContents: List<BasketMatchContent>, isIddaaFilterEnabled: Boolean = false): ArrayList<DisplayableItem> {
        return ArrayList()
    }

    // The competition name gets the suffix after a space when the suffix is not blank; area,
    // season, round and group are copied from the match.
    private fun buildFootballCompetitionRow(matchContent: MatchContent, competitionNameSuffix: String, matchCompetitionHeader: CompetitionHeader?): FootballCompetitionRow {
        val footBallCompetition = CompetitionContent.Builder()
                .setId(matchContent.competitionContent.id)
                .setUuid(matchContent.competitionContent.uuid)
                .setName(matchContent.competitionContent.name + if (!competitionNameSuffix.isBlank()) " $competitionNameSuffix" else "")
                .setSeasonId(matchContent.seasonId)
                .setArea(AreaContent.Builder().setId(matchContent.areaId).setName(matchContent.areaName).build())
                .setRoundContent(matchContent.round)
                .setGroupContent(matchContent.group)
                .build()

        return FootballCompetitionRow(footBallCompetition, matchCompetitionHeader)
    }

    // The basketball area is built from areaUuid through setUuid, whereas football uses areaId
    // through setId.
    private fun buildBasketballCompetitionRow(
            basketMatchContent: BasketMatchContent,
            competitionNameSuffix: String,
            matchCompetitionHeader: CompetitionHeader?
    ): BasketballCompetitionRow {
        val basketCompetition = BasketCompetitionContent.Builder()
                .setUuid(basketMatchContent.basketCompetitionContent.uuid)
                .setName(basketMatchContent.basketCompetitionContent.name + if (!competitionNameSuffix.isBlank()) " $competitionNameSuffix" else "")
                .setArea(AreaContent.Builder().setUuid(basketMatchContent.areaUuid).setName(basketMatchContent.areaName).build())
                .setRoundContent(basketMatchContent.round)
                .setGroupContent(basketMatchContent.group)
                .build()

        return BasketballCompetitionRow(basketCompetition, matchCompetitionHeader)
    }

    private fun buildTennisCompetitionRow(
            tennisMatchContent: TennisMatchContent,
            matchCompetitionHeader: CompetitionHeader?
    ): TennisCompetitionRow = TennisCompetitionRow(tennisMatchContent, matchCompetitionHeader)

    private fun buildVolleyballCompetitionRow(
            volleyballMatchContent: VolleyballCompetitionContent,
            matchCompetitionHeader: CompetitionHeader?
    ): VolleyballCompetitionRow = VolleyballCompetitionRow(volleyballMatchContent, matchCompetitionHeader)

    private fun buildRugbyCompetitionRow(
            rugbyMatchContent: RugbyCompetitionContent,
            matchCompetitionHeader: CompetitionHeader?
    ): RugbyCompetitionRow = RugbyCompetitionRow(rugbyMatchContent, matchCompetitionHeader)

    // Decides whether a date separator row goes before a match. The first argument is the match's
    // date and the second the previous shown date, which is null for the first match. It returns
    // null whenever matchesFetcher.dateOffset is not 0. A new block (false flag) gets a row for
    // any non-today match. A continuing block gets one only for a later day that differs from the
    // previous match. Example: tomorrow, tomorrow, day after gives row, none, row.
    private fun buildDateGroupRow(lastMatchDate: String?, currentDate: String?, showRowWhenDateFilter: Boolean): FootballCompetitionGroupRow? {

        // Date group rows are only built when no date offset is applied.
        if (matchesFetcher.dateOffset != 0) return null

        // A null date is replaced by the current time, so a missing match date behaves like today
        // and gets no row.
        val lastMatchDateTime = convertDateForGroupRow(lastMatchDate)
        val currentDateTime = convertDateForGroupRow(currentDate)

        val (shouldTodayGroup, shouldGroup, shouldGroupWithDate) = shouldAddDateRow(lastMatchDateTime, currentDateTime)

        when {
            showRowWhenDateFilter.not() && shouldTodayGroup.not() -> {
                return FootballCompetitionGroupRow(
                        dateFormatter.convertDateToString(lastMatchDateTime.toDate(), context.getString(R.string.dd_MM_yyyy_dot_separator))
                )
            }
            shouldTodayGroup -> {
                return null
            }
            shouldGroup -> {
                return null
            }
            shouldGroupWithDate -> {
                return null
            }
            else -> {
                return FootballCompetitionGroupRow(
                        dateFormatter.convertDateToString(lastMatchDateTime.toDate(), context.getString(R.string.dd_MM_yyyy_dot_separator))
                )
            }
        }
    }

    private fun shouldAddDateRow(lastMatchDateTime: DateTime, currentDateTime: DateTime?): Triple<Boolean, Boolean, Boolean> {
        // todayDate includes the current time, so the third value means earlier than now; matches
        // from earlier today are caught first by the same-day check.
        val todayDate = DateTime(Calendar.getInstance().time)
        val shouldTodayGroup = todayDate.isSameDayOfYear(lastMatchDateTime)
        val shouldGroup = if (currentDateTime != null) currentDateTime.isSameDayOfYear(lastMatchDateTime) else false
        val shouldGroupWithDate = lastMatchDateTime.isBefore(todayDate)
        return Triple(shouldTodayGroup, shouldGroup, shouldGroupWithDate)
    }

    // Compares year, month and day only, ignoring the time of day; a null argument is never the
    // same day.
    private fun DateTime.isSameDayOfYear(dateTime: DateTime?): Boolean {

        return dateTime != null && dateTime .year == year && dateTime .monthOfYear == monthOfYear && dateTime .dayOfMonth == dayOfMonth
    }

    // Converts the UTC string with Utils.utcToLocalTime, then parses it as year-month-day with
    // 24-hour time. A string that does not parse makes SimpleDateFormat throw ParseException,
    // which inside buildMatches ends in onError.
    private fun convertDateForGroupRow(currentDate: String?): DateTime = if (currentDate != null)
                DateTime(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(Utils.utcToLocalTime(currentDate)))
            else
                DateTime(Calendar.getInstance().time)

    // Updates the menu badge from the stored innovation list and the last read time.
    private fun setInnovationBadgeCount() {

        val innovationList = dataManager.getInnovationList();
        val lastReadInnovationDateTime = dataManager.getLastInnovationDateTime();
        var badgeCount = 0

        if (innovationList!!.isEmpty()) {
            view.disableMenuBadgeViewText()
        } else if (lastReadInnovationDateTime!!.isEmpty()) {
            // With no stored read time, the first item's createdAt becomes the read mark and no
            // badge is shown. Later calls count the items for which
            // Utils.getDifferenceBetweenDatesISOFormat returns true against that mark.
            dataManager.saveLastReadInnovationDateTime(innovationList[0].createdAt)
            view.disableMenuBadgeViewText()
        } else {
            innovationList.forEach { item ->
                if (Utils.getDifferenceBetweenDatesISOFormat(item.createdAt, lastReadInnovationDateTime))
                    badgeCount++
            }

            if (badgeCount > 0)
                view.enableMenuBadgeViewText(badgeCount.toString())
            else
                view.disableMenuBadgeViewText()
        }
    }

    // Sends a like or a dislike for agendaId depending on isUserLike; the deviceId parameter
    // shadows the field of the same name. Failures go to the empty error handler, and a successful
    // response goes to notifyAndStore.
    fun sendVoteToServer(playerId: Int?, deviceId: String) {
        if (isUserLike)
            scheduler.schedule(this, transferAgendaHomePageService.likePlayer(agendaId, deviceId, playerId),
                    { this.notifyAndStore(it) }, { })
        else
            scheduler.schedule(this, transferAgendaHomePageService.dislikePlayer(agendaId, deviceId, playerId),
                    { this.notifyAndStore(it) }, { })
    }

    // Stores the vote locally only when the service answered true, appending to the saved list;
    // voting twice for the same agendaId appends it twice.
    private fun notifyAndStore(apiResponse: Boolean) {
        view?.hideLoading()

        if (apiResponse) {
            val votes = dataManager.getLikedDislikedTransferAgendaPlayerList()
            votes.add(LikeDislikeObject(agendaId, isUserLike))
            dataManager.saveLikeDislikePlayerTransferAgenda(votes)

            view.showContent()
        }
    }

    //todo refactor
    private fun getMpuUnitId(adsProvider: AdsProvider, placement: String, position: String, priority: String, isResultsPage: Boolean?): String =
            if (dataManager.getAssignedAdProvider()?.all.isNullOrEmpty()) {
                //when all is empty we will look for assignedMpuBottomBanner
                if (dataManager.getAssignedAdProvider()?.assignedMpuBottomBanner.isNullOrEmpty()) {
                    //when assignedMpuBottomBanner is empty use the ads provider unit
                    adsProvider.getAdUnitId(placement, position, priority)
                } else if (dataManager.getAssignedAdProvider()?.assignedMpuBottomBanner == AdProviderName.ADMOST.type) {
                    //when assignedMpuBottomBanner is binded to admost use admost
                    adsProvider.getAdUnitId(placement, position, priority)
                } else if (dataManager.getAssignedAdProvider()?.assignedMpuBottomBanner == AdProviderName.APPLOVIN.type) {
                    //when assignedMpuBottomBanner is binded to applovin
                    if (isResultsPage == true && !config.applovinUnitIds?.secondHomeMpuUnitId.isNullOrEmpty())
                    //use secondHomeMpuUnitId if requested and available
                        config.applovinUnitIds?.secondHomeMpuUnitId!!
                    else if (!config.applovinUnitIds?.homeMpuUnitId.isNullOrEmpty())
                        // This branch takes the unit from config.applovinUnitIds:
                        // secondHomeMpuUnitId when isResultsPage is true and it is non-empty, else
                        // homeMpuUnitId, else an empty id, which makes the caller skip the MPU.
                        config.applovinUnitIds?.homeMpuUnitId!!
                    else
                        ""
                } else if (dataManager.getAssignedAdProvider()?.assignedMpuBottomBanner == AdProviderName.IRONSOURCE.type) {
                    //when assignedMpuBottomBanner is binded to ironsource
                    if (isResultsPage == true && !configHelper.config.ironSourceUnitIds?.secondHome.isNullOrEmpty())
                    //use secondHome if requested and available
                        configHelper.config.ironSourceUnitIds?.secondHome!!
                    else if (!configHelper.config.ironSourceUnitIds?.homeMpu.isNullOrEmpty())
                        // Same pattern with configHelper.config.ironSourceUnitIds read now rather
                        // than from the cached config: secondHome for the second MPU when set,
                        // else homeMpu, else an empty id.
                        configHelper.config.ironSourceUnitIds?.homeMpu!!
                    else
                        ""
                } else
                //any other provider uses the ads provider unit
                    adsProvider.getAdUnitId(placement, position, priority)
            } else if (dataManager.getAssignedAdProvider()?.all == AdProviderName.ADMOST.type)
            //use admost
                adsProvider.getAdUnitId(placement, position, priority)
            else if (dataManager.getAssignedAdProvider()?.all == AdProviderName.APPLOVIN.type) {
                //use applovin
                if (isResultsPage == true && !config.applovinUnitIds?.secondHomeMpuUnitId.isNullOrEmpty())
                //use secondHomeMpuUnitId if requested and available
                    config.applovinUnitIds?.secondHomeMpuUnitId!!
                else if (!config.applovinUnitIds?.homeMpuUnitId.isNullOrEmpty())
                    // Same choice as the banner-assignment branch, reached when the `all`
                    // assignment itself names this provider type.
                    config.applovinUnitIds?.homeMpuUnitId!!
                else
                    ""
            } else if (dataManager.getAssignedAdProvider()?.all == AdProviderName.IRONSOURCE.type) {
                //use ironsource
                if (isResultsPage == true && !configHelper.config.ironSourceUnitIds?.secondHome.isNullOrEmpty())
                //use secondHome if requested and available
                    configHelper.config.ironSourceUnitIds?.secondHome!!
                else if (!configHelper.config.ironSourceUnitIds?.homeMpu.isNullOrEmpty())
                    // An empty id here also leaves the MPU out; callers place an MPU only when the
                    // returned id is non-empty.
                    configHelper.config.ironSourceUnitIds?.homeMpu!!
                else
                    ""

            } else
            //any other provider uses the ads provider unit
                adsProvider.getAdUnitId(placement, position, priority)

    // Called with screenMinimumHeight first and currentListHeight second. It is true when the list
    // height exceeds screen height × ratio: for 1500 × 0.6 = 900, a height of 901 qualifies.
    private fun hasEnoughHeightToPlaceAd(adHeight: Int, remainingContentViews: Int, listFastScrollHeight: Float): Boolean =
            remainingContentViews > adHeight * listFastScrollHeight

    // The second MPU needs more than four times screenMinimumHeight; for a 1500 px area, more than
    // 6000 px of estimated list.
    private fun hasEnoughHeightToPlaceBettingCard(bettingCardHeight: Int, remainingContentViews: Int): Boolean =
            remainingContentViews > bettingCardHeight * 4

    // Only sets the flag; the change appears when the next build runs the coverage checks.
    open fun enableLowCoverageGamesFilter() {
        lowCoverageFilterEnabled = true
    }

    open fun disableLowCoverageGamesFilter() {
        lowCoverageFilterEnabled = false
    }
    // Does nothing in this class, like the other change hooks below.
    open fun changeIddaaFilterStatus() {
    }

    open fun changeLiveIddaaFilterStatus() {
    }

    open fun changeStartTimeStatus() {
    }

    // Controller mode

    // State


    val filter: SportFilter
        get() = sportFilter

    // This and the flags below return false in this class, which sends buildMatches and
    // updateLiveCount down their plain branches; overrides change which branches run.
    open val iddaaLiveFilterEnabled: Boolean
        get() = false

    open val startTimeFilterStatus: Boolean
        get() = false

    open val iddaFilterStatus: Boolean
        get() = false

    open val iddaaFilterEnabled: Boolean
        get() = false

    open val isNewsOpen: Boolean
        get() = false

    open val isNewsAdOpen: Boolean
        get() = false

    // Protected accessors for the lists kept by buildMatches; the setters replace them without
    // triggering a build.
    protected fun getSavedFootballMatches(): List<MatchContent> {
        return savedFootballMatches
    }

    protected fun getSavedNews(): List<SlideNewsResponse> {
        return savedNews
    }

    protected fun getSavedBasketMatches(): List<BasketMatchContent> {
        return savedBasketMatches
    }

    protected fun setSavedBasketMatches(savedBasketMatches: List<BasketMatchContent>) {
        this.savedBasketMatches = savedBasketMatches
    }

    protected fun setSavedFootballMatches(savedFootballMatches: List<MatchContent>) {
        this.savedFootballMatches = savedFootballMatches
    }

    protected fun setSavedNews(savedNews: List<SlideNewsResponse>) {
        this.savedNews = savedNews
    }

    protected fun setSavedTransferAgenda(savedTransferAgenda: List<TransferAgendaHomePageResponse>) {
        this.savedTransferAgenda = savedTransferAgenda
    }

    // Must be called before sendVoteToServer, which reads the flag both for the request and for
    // the stored vote.
    fun setUserLike(userLike: Boolean) {
        this.isUserLike = userLike
    }

    // False in this class, so the pressure-based filtering in buildMatches and updateLiveCount
    // stays off.
    open val isFireFilterActive: Boolean
        get() = false

    open fun setFireFilterEnable() {

    }

    open fun onFilterFireStatus() {

    }


    // Stores the offset used by the toolbar calendar and TopSelectorsRow; it does not start a
    // rebuild.
    open fun updateDateOffset(dateOffset: Int) {
        this.dateOffset = dateOffset
    }

    // Does nothing in this class.
    open fun userUpdateRequiredControl(isUserUpdateRequired: Boolean) {}
}
