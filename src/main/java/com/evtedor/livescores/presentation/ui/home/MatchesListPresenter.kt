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

open class MatchesListPresenter(private val appConfigProvider: AppConfigProvider,
                           protected val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                           private val dataManager: DataManager,
                           private val configHelper: ConfigHelper,
                           private val bettingHelper: BettingHelper,
                           private val basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
                           private val tennisMatchFavoriteHandler: TennisMatchFavoriteHandler,
                           private val volleyballMatchFavoriteHandler: VolleyballMatchFavoriteHandler,
                           private val rugbyMatchFavoriteHandler: RugbyMatchFavoriteHandler,
                           private val basketCompetitionFavoriteHandler: BasketCompetitionFavoriteHandler,
                           private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
                           private val basketTeamFavoriteManager: BasketTeamFavoriteManager,
                           private val volleyballTeamFavoriteManager: VolleyballFavoriteTeams,
                           private val rugbyFavoriteTeams: RugbyFavoriteTeams,
                           private val matchesFetcher: MatchesFetcher,
                           private val context: Context,
                           private val sportFilterProvider: SportFilterProvider,
                           private val exceptionLogger: ExceptionLogger,
                           private val matchesHeaderStrategy: MatchesHeaderStrategy,
                           private val dateFormatter: DateFormatter,
                           protected val localeHelper: LocaleHelper,
                           private val scheduler: Scheduler,
                           private val observableUser: Observable<UserContainer>,
                           private val transferAgendaHomePageService: TransferAgendaHomePageService,
                           private val eventsAnalyticsLogger: EventsAnalyticsLogger,
                           private var adapterAuth: MackolikAuthServiceAdaptorProvider,
                           private val userRepository: UserRepository,
                           private val logoutService: LogoutAPI
)
    : BaseMvpPresenter<MatchesListContract.View>() {

    companion object {
        /**
         * HH parses a 24-hour clock, and the seconds field is required by the pattern.
         */
        internal val DATE_TIME_PARSER: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")

        /**
         * These companion fields are shared by every presenter instance. setBettingFilterStatus
         * changes the value for all of them at once.
         */
        private var bettingFilterStatus = false
        private var isVolleyBallInstalled = false

        fun setBettingFilterStatus(status: Boolean) {
            bettingFilterStatus = status
        }
    }

    // The value is read once per presenter, on first access. Later changes in
    // geoRestrictedFeaturesManager are not seen.
    val isBettingEnabled: Boolean by lazy { geoRestrictedFeaturesManager.isBettingEnabled }

    // The icon needs betting enabled and the real country equal to "tr". Like isBettingEnabled, it
    // is computed only once.
    val isBettingIddaaIconVisible: Boolean by lazy { geoRestrictedFeaturesManager.isBettingEnabled && localeHelper.getRealCountry() == "tr" }

    private val disposables = CompositeDisposable()
    private var matchesOrderBy = HomePageFilter.DEFAULT
    private  var sportFilter: SportFilter = SportFilter.FOOTBALL
    private var savedBasketMatches: List<BasketMatchContent> = listOf()
    private var savedFootballMatches: List<MatchContent> = listOf()
    private var savedNews: List<SlideNewsResponse> = listOf()
    private var savedTransferAgenda: List<TransferAgendaHomePageResponse> = listOf()

    private var lowCoverageFilterEnabled: Boolean = true

    private var searchText: String = ""
    private var sportsSelectedColor: String = ""
    private var liveCount: Int = 0
    private var agendaId = ""
    private var deviceId = ""
    private var homeF1Item = 0
    private var dateOffset: Int = 0
    private var screenHeightF1 = 0
    private var homeF1ItemBottom = 0
    private var newsHeight = 0
    private var emptyHeight = 0
    private var competitionHeight = 0
    private var bottomBannerHeight = 0
    private var toolbarHeight = 0
    private var tabLayoutHeight = 0

    private var config: Config = Config.EMPTY_CONFIG
    private var matchContents: MutableList<MatchContent> = ArrayList()

    private var isLive = false
    private var isTransferAgendaDataFound = false
    private var isUserLike = false

    private var hasRefreshAdsMpu = false

    private fun buildOrderedFootballAndBasketballMatches(footballMatches: List<MatchContent>,
                                                         favoriteMatchIds: List<String>,
                                                         favoriteTeamIds: List<String>,
                                                         selectedArea: AreaContent,
                                                         isLiveFilter: Boolean,
                                                         basketMatches: List<BasketMatchContent>): List<DisplayableItem> {
        val rows = ArrayList<DisplayableItem>()
        val filteredFootballMatches = getFilteredFootballMatches(footballMatches, selectedArea, isLiveFilter)
        val filteredBasketMatches = getFilteredBasketballMatches(basketMatches, selectedArea, isLiveFilter)
        // football and basketball matches merged into a single list ordered by date
        val orderedMatches = filteredFootballMatches.asSequence<Parcelable>()
            .plus(filteredBasketMatches.asSequence())
            .sortedBy {
                // Entries that are neither football nor basketball get a null key, and Kotlin's
                // null-aware comparison puts them first. The sort is stable, so a football and a
                // basketball match with the same date keep football first.
                when (it) {
                    is MatchContent -> it.matchDate
                    is BasketMatchContent -> it.matchDate
                    else -> null
                }
            }
        // The index counts rows of both sports. The odd/even flag passed to a football row
        // therefore depends on its position in the merged list, including the basketball rows
        // before it.
        var index = 0
        for (match in orderedMatches) {
            if (match is MatchContent) {
                val isFavourite = favoriteMatchIds.contains(match.matchId)
                val displayFavourite = shouldDisplayFavourite(favoriteTeamIds, match.homeId, match.awayId)
                rows.add(FootballMatchRow(match, isFavourite, displayFavourite, false, true, isIddaaInfosVisible(), true, index % 2 == 1))
            }
            if (match is BasketMatchContent) {
                // A basketball match with an empty uuid is never shown as favourite, and the
                // handler is not asked.
                val isFavourite = match.matchUuid.isNotEmpty() && basketMatchFavoriteHandler.isBasketMatchFavorite(match.matchUuid)
                val displayFavourite = shouldDisplayFavourite(favoriteTeamIds, match.homeTeam.uuid, match.awayTeam.uuid)
                rows.add(BasketballMatchRow(match, isFavourite, displayFavourite, false, isIddaaInfosVisible()))
            }
            index++
        }
        // Both rows are inserted at position 0. The final order is the empty row, then the date
        // header, then the matches. No header is added when filtering leaves nothing.
        if (rows.isNotEmpty()) {
            if (footballMatches.isNotEmpty() || basketMatches.isNotEmpty()) {
                rows.add(0, TitleHeaderMatchesListRow(getDateHeader()))
                rows.add(0, EmptyRow())
            }
        }
        return rows
    }

    open val currentAppSportFilter: SportFilter
        get() = sportFilterProvider.getHomePageRetainSportFilter(dataManager.globalAppSport)

    open fun init() {
        config = configHelper.config
        sportFilter = sportFilterProvider.getHomePageRetainSportFilter(dataManager.globalAppSport)
        // The view is used without an isBoundToView check, so init must only run while a view is
        // attached.
        if (matchesHeaderStrategy.haveToolbarCalendar(isBettingEnabled)) view.setToolbarCalenderViewText(dateOffset)
        setInnovationBadgeCount()
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("LEFT_MENU_UPDATE"))
    }

    override fun resume() {
        val temp = sportFilterProvider.getHomePageRetainSportFilter(dataManager.globalAppSport)
        // The feature fallbacks below run only when the stored filter differs from the current
        // one. An unchanged filter is never re-checked against the config.
        if (sportFilter != temp) {
            sportFilter = temp
            // Formula 1 is checked against the config cached in init, while horse racing reads the
            // config from configHelper again. Either sport falls back to football when its home
            // page is disabled.
            if (!config.formulaHomeEnable.enable && sportFilter == SportFilter.FORMULA_1) {
                sportFilter = SportFilter.FOOTBALL
            } else if (!configHelper.config.homePageHippisme.enable && sportFilter == SportFilter.HORSE_RACING_MED) {
                sportFilter = SportFilter.FOOTBALL
            }
            // The filter is still updated while unbound, but the view only learns of it when
            // attached.
            if (isBoundToView) view.updateSportFilterValue(sportFilter)
        }

        setInnovationBadgeCount()
        // This refreshes the shared companion flag on every resume, for all instances.
        isVolleyBallInstalled = dataManager.isVolleyballInstalled

    }

    override fun pause() {
        // clear() disposes the current subscriptions but keeps the container usable, so new ones
        // can be added after the next resume.
        disposables.clear()
    }

    open fun setFilter(filter: SportFilter) {
        // When no view is bound, the filter is neither stored nor saved nor sent to the fetcher.
        if (isBoundToView) {
            hasRefreshAdsMpu = true
            sportFilter = filter
            // The filter is saved before fetching, so that currentAppSportFilter and the next
            // resume read the same value and resume does not apply it again.
            dataManager.saveGlobalAppSport(filter)
            view.showLoading()
            matchesFetcher.setSportFilter(filter)
            view.selectedSportType(sportFilter)
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("LEFT_MENU_UPDATE"))
        }
    }

    open fun getCurrentAppSportFilterPosition(sportFilter: SportFilter): Int {
        // The position comes from the betting page sport list. A filter that is not in that list
        // maps to position 0.
        val index = sportFilterProvider.bettingPageAvailableSports.indexOf(sportFilter)
        return if (index == -1) 0 else index
    }

    open fun getMatches() {
        matchesFetcher.setSportFilter(sportFilter)
    }

    open fun shouldReloadAds() {
        if (isBoundToView) view.refreshAds()
    }

    open fun changeBasketMatchFavouritesStatus(basketMatchContent: BasketMatchContent) {
        // Matches with an empty uuid are ignored, so no toast is shown for them.
        if (basketMatchContent.matchUuid.isNotEmpty()) {
            if (basketMatchFavoriteHandler.isBasketMatchFavorite(basketMatchContent.matchUuid)) {
                // fav isteğini kaldır
                basketMatchFavoriteHandler.removeBasketMatchFavorite(basketMatchContent.matchUuid)
                // The view is used without an isBoundToView check, so this must only be called
                // while a view is attached.
                view.showRemoveFavoriteToast()
            } else {
                // add fav isteği.
                basketMatchFavoriteHandler.addBasketMatchFavorite(basketMatchContent.matchUuid, basketMatchContent.matchDate)
                basketTeamFavoriteManager.addBasketTeamFavorite(basketMatchContent.matchUuid)
                view.showAddFavoriteToast()
            }
        }
    }

}
