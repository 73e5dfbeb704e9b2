/*
 * Polls the betting bulletin for the selected sport tab every 60 seconds, caches each good
 * response per SportFilter, and turns the cached data into grouped rows for the view. Each
 * response lands in buildTabsMarket, which stores the market tabs and asks the view to redraw
 * them; selectedMarketTab then filters groups through filterBulletinItemsByMarketId and
 * buildListOfBettingBulletin assembles ad banners, group rows, a favorites row at the top, or a
 * NoContentCard. Switching sports reuses a cached response and arms a main-looper Handler timer
 * for the remaining wait, or fetches at once when nothing is cached, the cache is due, or the date
 * offset changed since that tab was loaded. Socket updates patch minutes, periods and scores into
 * the cached match objects in place. init must run before getBetting because every request reads
 * the lateinit language.
 */
package com.evtedor.livescores.presentation.ui.betting.newbulletin

import android.os.Handler
import android.os.Looper

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BettingBulletinV2Response
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinItem
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinLiveTabMarkets
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinMarket
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinMatch
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinMatchStatus
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.HomePageContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketBettingUseCase
import com.evtedor.livescores.domain.interactors.bettingbulletin.FetchBettingBulletinUseCase
import com.evtedor.livescores.domain.interactors.bettingbulletin.FetchBettingBulletinUseCaseV2
import com.evtedor.livescores.domain.interactors.football.FetchFootballBettingUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailBettingUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basketball.BasketTeamFavoriteManager
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteManager
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.BulletinMatchCountEntity
import com.evtedor.livescores.presentation.match.BulletinSportType
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.betting.iddaa.row.bulletinV2.BulletinGroupRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.NoContentCard
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.DateFormatter
import com.evtedor.livescores.utils.Utils

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

import retrofit2.Response

/**
 * Open, so subclasses can override the lifecycle and data entry points; the protected getters at
 * the end are also what the polling stream calls on each tick, so overriding them changes the
 * requests.
 */
open class IddaaBettingPresenter constructor(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val dataManager: DataManager,
    private val localeHelper: LocaleHelper,
    private val bettingHelper: BettingHelper,
    private val configHelper: ConfigHelper,
    private val fetchFootballBettingUseCase: FetchFootballBettingUseCase,
    private val fetchBasketBettingUseCase: FetchBasketBettingUseCase,
    private val fetchVolleyballBettingUseCase: FetchVolleyballMatchDetailBettingUseCase,
    private val fetchBettingBulletinUseCase: FetchBettingBulletinUseCase,
    private val fetchBettingBulletinUseCaseV2: FetchBettingBulletinUseCaseV2,
    private val basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
    private val tennisMatchFavoriteHandler: TennisMatchFavoriteHandler,
    private val volleyMatchFavoriteHandler: VolleyballMatchFavoriteHandler,
    private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
    private val basketTeamFavoriteManager: BasketTeamFavoriteManager,
    private val volleyFavoriteManager: VolleyballMatchFavoriteManager,
    private val volleyballFavoriteTeams: VolleyballFavoriteTeams,
    private val sportFilterProvider: SportFilterProvider,
    private val dateFormatter: DateFormatter
) : BaseMvpPresenter<IddaaBettingContract.View>() {
    /**
     * Filled by init from bettingHelper and localeHelper; as lateinit properties they throw if
     * read earlier, and language is read by every bulletin request, so init has to run before
     * getBetting.
     */
    lateinit var bookmakers: List<String>
    lateinit var language: String
    lateinit var country: String
    /**
     * Set to the arrival time of each HTTP 200 bulletin response, and replaceable through
     * setLastRequestDate.
     */
    private var lastRequestDate: Date? = null

    /**
     * Response behind the current tab. It is swapped to the cached map entry on sport change,
     * replaced on each good poll and set to null on a failed or non-200 poll, while the map keeps
     * the last good copy.
     */
    private var bettingBulletinResponse: BettingBulletinV2Response? = BettingBulletinV2Response()
    /**
     * Last successful response per sport, keyed by the filter active when it arrived. The LIVE
     * entry feeds fillLiveTabSportGroups and the live branch of buildMatchesSocket, and socket
     * updates write into these objects in place.
     */
    private var bettingBulletinResponseMap: HashMap<SportFilter, BettingBulletinV2Response?> = HashMap()

    /**
     * Arrival time of the last good response per sport; updateSelectedSport passes it to
     * Utils.getRequestDelay to decide whether the cache can be reused and how long to wait before
     * the next poll.
     */
    private var bulletinLastSuccessRequestsOnSports: HashMap<SportFilter, Date> = HashMap()

    /**
     * Groups left after market filtering, written only by filterBulletinItemsByMarketId and read
     * by buildListOfBettingBulletin, so a sport shows a NoContentCard until a market has been
     * selected for it.
     */
    private var bulletinItemsSessionMap: HashMap<SportFilter, List<BulletinItem>?> = HashMap()
    /**
     * Market tabs per sport, replaced on every buildTabsMarket call; an empty list when the
     * response or its market list was null.
     */
    private var bulletinMarketsMap: HashMap<SportFilter, MutableList<BulletinMarket>> = HashMap()
    /**
     * Market chosen per sport. On the LIVE tab the stored value is one of the
     * BulletinLiveTabMarkets values and picks a sport rather than a market.
     */
    private var bulletinSelectedMarketSessionMap: HashMap<SportFilter, Int?> = HashMap()
    /**
     * Stored by saveLastExpandPositionHash and handed to every group row built for that sport; the
     * favorites row gets an empty string instead.
     */
    private var lastExpandPositionHashMap: HashMap<SportFilter, String> = HashMap()
    /**
     * Favored matches per sport, cleared and refilled on every buildListOfBettingBulletin call and
     * shown as the first row.
     */
    private var favoredMatches: HashMap<SportFilter, ArrayList<BulletinMatch>?> = HashMap()
    /**
     * Offset each tab last loaded with, paired with the flag map below that setDateOffset raises
     * on tabs whose offset differs, so updateSelectedSport refetches them instead of reusing the
     * cache.
     */
    private var bulletinDateOffsets: HashMap<SportFilter, Int?> = HashMap()
    private var bulletinDateOffsetUpdates: HashMap<SportFilter, Boolean?> = HashMap()
    /**
     * Live-match counts per sport, exposed through getBulletinMatchCounts. fillLiveTabSportGroups
     * sets them, and fillFavoredMatches zeroes the count of a non-live tab's own sport.
     */
    private var bulletinMatchCounts: BulletinMatchCountEntity = BulletinMatchCountEntity(0, 0, 0, 0)
    /**
     * Index in the filtered group list of the first group holding a live match, moved up by one
     * when the favorites row is prepended; -1 when there is none.
     */
    private var lastLiveMatchPosition: Int = -1


    /**
     * Bound to the main looper, so the refresh Runnable and the getBetting it calls run on the UI
     * thread.
     */
    private val bulletinResponseRefreshTimeHandler = Handler(Looper.getMainLooper())
    private var bulletinResponseRefreshTimer: Runnable? = null
    /**
     * True from when the timer is posted until it fires; pause leaves it set so resume can post
     * the timer again.
     */
    private var isRefreshTimerPending: Boolean = false
    /**
     * Seconds between polls in getBulletinWithSportType, also the window passed to
     * Utils.getRequestDelay.
     */
    private val refreshDelay: Int = 60
    /**
     * Wait in seconds, used both as the first-tick delay of the polling interval and as the
     * refresh timer delay. setDateOffset, the timer and every fetching path of updateSelectedSport
     * set it to 0 before getBetting, so those polls fire at once.
     */
    private var delay: Int = 0

    /**
     * Current tab as an API sport type and as a filter; updateSelectedSport keeps the two in step
     * through toSportType, while init resets only sportFilter.
     */
    private var bulletinSportType: BulletinSportType = BulletinSportType.Soccer
    private var sportFilter: SportFilter = SportFilter.FOOTBALL

    /**
     * Last id passed to selectedMarketTab, whatever the sport; the non-live filter and the LIVE
     * branch of fillFavoredMatches read this field, while other readers use the per-sport session
     * map.
     */
    private var selectedMarketId: Int = -1
    /**
     * Raised by every buildTabsMarket call, so the tab redraw in that method always runs.
     */
    private var isUpdateFilter: Boolean = false
    private var refreshTab: Boolean = false
    private var isFirstCallData: Boolean = true
    private var dateOffset: Int = 0
    private var favTitle: String = ""

    /**
     * Fixed at construction from the retained betting-page filter for the global app sport; no
     * method in this class assigns it later.
     */
    private var currentSelectedSport: SportFilter

    private val disposables = CompositeDisposable()

    /**
     * Polling stream subscription, disposed by unRegister before each restart so only one interval
     * runs at a time.
     */
    private var getBettingSubscription: Disposable? = null

    /**
     * Runs at construction, so getCurrentSelectedSport has a value even before init is called.
     */
    init {
        val globalAppSport = this.dataManager.globalAppSport
        currentSelectedSport = this.sportFilterProvider.getBettingPageRetainSportFilter(globalAppSport)
    }

    /**
     * Fills the lateinit locale and bookmaker fields, resets sportFilter to the retained filter
     * and puts every tab back on date offset 0 with no pending refetch; call it before getBetting.
     */
    open fun init(favTitle: String) {
        this.language = this.localeHelper.language
        this.country = this.localeHelper.country
        this.bookmakers = this.bettingHelper.bookmakersIds

        this.sportFilter =
            this.sportFilterProvider.getBettingPageRetainSportFilter(this.dataManager.globalAppSport)
        this.initDateOffsets()
        this.favTitle = favTitle
    }

    /**
     * Shows loading and restarts polling; unRegister first disposes any earlier interval. The view
     * must be bound, since view is read directly.
     */
    open fun getBetting() {
        view.showLoading()
        this.unRegister()
        this.getBulletinWithSportType()
    }

    /**
     * Builds an interval that ticks after delay seconds and then every refreshDelay seconds; each
     * tick runs one bulletin request. Work runs on the background scheduler and results arrive on
     * the UI thread, where the subscriber updates state and the tabs.
     */
    private fun getBulletinWithSportType() {
        val bulletinObservable =
            Observable.interval(this.delay.toLong(), refreshDelay.toLong(), TimeUnit.SECONDS)
                .flatMap {
                    // Sport type and date are read on every tick, so a dateOffset change reaches
                    // the next request even without a restart.
                    getFetchBettingBulletinUseCaseV2().init(
                        this.bulletinSportType.value.toString(),
                        getDate(),
                        language,
                        getLocaleHelper().realCountry
                    ).execute()
                }
                .retryWhen(RetryWithDelay(1, 10))
                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .observeOn(androidSchedulerProvider.uiThread())
        getBettingSubscription =
            bulletinObservable.subscribe({ bulletinResponse: Response<ResponseWrapper<BettingBulletinV2Response>> ->
                if (bulletinResponse.code() == 200) {
                    this.bettingBulletinResponse = bulletinResponse.body()?.data
                    this.lastRequestDate = Calendar.getInstance().time
                    // getSportFilter is read when the response arrives, so the entry is keyed by
                    // the tab active at that moment.
                    this.bettingBulletinResponseMap[getSportFilter()] = this.bettingBulletinResponse
                    this.bulletinLastSuccessRequestsOnSports[getSportFilter()] =
                        Calendar.getInstance().time
                    this.view.getCachedMatchEvents()
                    this.buildTabsMarket()
                } else {
                    this.bettingBulletinResponse = null
                    this.buildTabsMarket()
                }
            }) { throwable: Throwable? ->
                this.bettingBulletinResponse = null
                // On error the tabs are rebuilt with an empty market list; an error that gets past
                // RetryWithDelay also ends the interval, so polling stays stopped until getBetting
                // runs again.
                this.buildTabsMarket()
                throwable?.let { exception ->
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
            }

    }

    /**
     * Rebuilds the current sport's entry in bulletinItemsSessionMap. Non-live tabs keep matches
     * offering selectedMarketId: with market 5 selected, a group of three matches where two carry
     * market 5 becomes a copy holding those two. LIVE pools all four sports and keeps matches of
     * the sport the session market id names, or all of them for ALL. Groups left empty are
     * dropped.
     */
    private fun filterBulletinItemsByMarketId() {
        val tempItemBulletinBetModelList = ArrayList<BulletinItem>()
        val sourceListItems = when (sportFilter) {
            SportFilter.FOOTBALL -> {
                ArrayList(this.bettingBulletinResponse?.soccer ?: ArrayList())
            }
            SportFilter.BASKETBALL -> {
                ArrayList(this.bettingBulletinResponse?.basketball ?: ArrayList())
            }
            SportFilter.TENNIS -> {
                ArrayList(this.bettingBulletinResponse?.tennis ?: ArrayList())
            }
            SportFilter.VOLLEYBALL -> {
                ArrayList(this.bettingBulletinResponse?.volleyball ?: ArrayList())
            }
            SportFilter.LIVE -> {
                // Tags every LIVE match with its sport before the filter below relies on
                // liveTabSportType, recounts live matches, then calls updateTabsV2 on the view.
                fillLiveTabSportGroups()
                this.view?.updateTabsV2()
                val sourceItems = ArrayList<BulletinItem>()
                sourceItems.addAll(ArrayList(this.bettingBulletinResponse?.soccer ?: ArrayList()))
                sourceItems.addAll(ArrayList(this.bettingBulletinResponse?.basketball ?: ArrayList()))
                sourceItems.addAll(ArrayList(this.bettingBulletinResponse?.volleyball ?: ArrayList()))
                sourceItems.addAll(ArrayList(this.bettingBulletinResponse?.tennis ?: ArrayList()))
                sourceItems
            }
            else -> {
                ArrayList()
            }
        }

        sourceListItems.forEach { bulletinItem ->
            val tempMatchList = ArrayList<BulletinMatch>()
            if (this.sportFilter != SportFilter.LIVE) {
                bulletinItem.matches?.forEach { bulletinMatch ->
                    var isFound = false
                    bulletinMatch.markets?.forEach { market ->
                        if (market.id == this.selectedMarketId) {
                            isFound = true
                        }
                    }
                    if (isFound) {
                        tempMatchList.add(bulletinMatch)
                    }
                }
            } else {

                // On LIVE the session map, not selectedMarketId, chooses the sport; a null or
                // unmatched id adds nothing, so every group is dropped.
                val marketId = bulletinSelectedMarketSessionMap[this.sportFilter]
                fun getMatchListByType(type: BulletinSportType): List<BulletinMatch> {
                    val list = mutableListOf<BulletinMatch>()
                    bulletinItem.matches?.forEach { bulletinMatch ->
                        if (bulletinMatch.liveTabSportType != null && bulletinMatch.liveTabSportType == type) {
                            list.add(bulletinMatch)
                        }
                    }
                    return list
                }
                when {
                    marketId == BulletinLiveTabMarkets.FOOTBALL.value -> {
                        tempMatchList.addAll(getMatchListByType(BulletinSportType.Soccer))
                    }
                    marketId == BulletinLiveTabMarkets.BASKETBALL.value -> {
                        tempMatchList.addAll(getMatchListByType(BulletinSportType.Basketball))
                    }
                    marketId == BulletinLiveTabMarkets.VOLLEYBALL.value -> {
                        tempMatchList.addAll(getMatchListByType(BulletinSportType.Volleyball))
                    }
                    marketId == BulletinLiveTabMarkets.TENNIS.value -> {
                        tempMatchList.addAll(getMatchListByType(BulletinSportType.Tennis))
                    }
                    marketId != null && marketId == BulletinLiveTabMarkets.ALL.value -> {
                        tempMatchList.addAll(bulletinItem.matches ?: ArrayList())
                    }
                }
            }
            if (tempMatchList.isNotEmpty()) {
                // A new BulletinItem carries the filtered matches, so the cached response keeps
                // its full match lists.
                tempItemBulletinBetModelList.add(
                    BulletinItem(
                        bulletinItem.areaId,
                        bulletinItem.title,
                        bulletinItem.cId,
                        bulletinItem.cUuid,
                        bulletinItem.cMidId,
                        bulletinItem.time,
                        tempMatchList
                    )
                )
            }
        }
        this.bulletinItemsSessionMap[this.sportFilter] =
            tempItemBulletinBetModelList
    }

    /**
     * Works on the cached LIVE response rather than bettingBulletinResponse and mutates its match
     * objects in place: each match gets liveTabSportType, and matches whose status
     * BulletinMatchStatus.isLive accepts (a null status is checked as 0) are counted per sport
     * into bulletinMatchCounts. With no LIVE entry every count becomes 0.
     */
    private fun fillLiveTabSportGroups() {
        val bulletinResponse = this.bettingBulletinResponseMap[SportFilter.LIVE]

        var soccerMatchCount = 0
        bulletinResponse?.soccer?.forEach { item ->
            item.matches?.forEach { match ->
                match.liveTabSportType = BulletinSportType.Soccer
                if (BulletinMatchStatus.isLive(match.status ?: 0)) {
                    soccerMatchCount++
                }
            }
        }
        bulletinMatchCounts.soccerMatchCount = soccerMatchCount

        var bracketMatchCount = 0
        bulletinResponse?.basketball?.forEach { item ->
            item.matches?.forEach { match ->
                match.liveTabSportType = BulletinSportType.Basketball
                if (BulletinMatchStatus.isLive(match.status ?: 0)) {
                    bracketMatchCount++
                }
            }
        }
        bulletinMatchCounts.bracketMatchCount = bracketMatchCount

        var volleyballMatchCount = 0
        bulletinResponse?.volleyball?.forEach { item ->
            item.matches?.forEach { match ->
                match.liveTabSportType = BulletinSportType.Volleyball
                if (BulletinMatchStatus.isLive(match.status ?: 0)) {
                    volleyballMatchCount++
                }
            }
        }
        bulletinMatchCounts.volleyballMatchCount = volleyballMatchCount

        var tennisMatchCount = 0
        bulletinResponse?.tennis?.forEach { item ->
            item.matches?.forEach { match ->
                match.liveTabSportType = BulletinSportType.Tennis
                if (BulletinMatchStatus.isLive(match.status ?: 0)) {
                    tennisMatchCount++
                }

            }
        }
        bulletinMatchCounts.tennisMatchCount = tennisMatchCount
    }

    /**
     * Off LIVE, a favored match joins the list only if it carries the session's selected market
     * with at least one outcome, so such a favorite keeps isFavored but is left out of the top
     * row; on LIVE every favored match is added.
     */
    private fun insertMatchToFavList(isFavored: Boolean, bulletinMatch: BulletinMatch) {
        if (isFavored) {
            val favList = favoredMatches[getSportFilter()] ?: ArrayList()
            if (getSportFilter() != SportFilter.LIVE) {
                val marketId = getSelectedMarketId()
                val selectedMarket =
                    bulletinMatch.markets?.find { market -> market.id == marketId }
                val selectedOutcome = selectedMarket?.outcomes?.firstOrNull()
                if (selectedOutcome != null) {
                    favList.add(bulletinMatch)
                    favoredMatches[getSportFilter()] = favList
                }
            } else {
                favList.add(bulletinMatch)
                favoredMatches[getSportFilter()] = favList
            }
        }
    }

    /**
     * Builds the request date: local midnight of today plus dateOffset + 1 days, printed as a
     * yyyy-MM-dd HH:mm:ss string, passed through Utils.localTimeToUtc, reparsed with the same
     * pattern and printed as yyyy-MM-dd. With dateOffset 0 the midnight used is the one that
     * starts tomorrow. Any exception is recorded to Crashlytics and an empty string is returned.
     */
    private fun getDate(): String {
        val localTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        val utcDateFormat = DateTimeFormat.forPattern("yyyy-MM-dd")

        val calendarTurkey: Calendar = GregorianCalendar()
        calendarTurkey.set(Calendar.HOUR_OF_DAY, 0)
        calendarTurkey.set(Calendar.MINUTE, 0)
        calendarTurkey.set(Calendar.SECOND, 0)
        calendarTurkey.add(Calendar.DAY_OF_MONTH, dateOffset + 1)
        val localTime = DateTime(calendarTurkey.time)
        try {
            val localDateTime = localTimeFormat.print(localTime)
            val utcDate = Utils.localTimeToUtc(localDateTime)
            val dateTimeUTC = DateTime.parse(utcDate, localTimeFormat)
            return utcDateFormat.print(dateTimeUTC)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return ""
    }

    /**
     * Turns an HH:mm kick-off time into a local timestamp on today plus dateOffset days, used when
     * storing favorites. For example "20:45" with dateOffset 2 gives the day after tomorrow at
     * 20:45:00 as yyyy-MM-dd HH:mm:ss. Input that is empty, lacks exactly one colon or has a
     * non-numeric part is returned unchanged.
     */
    private fun getMatchDateTime(time: String): String {
        var matchDate = ""
        if (time.isNotEmpty()) {
            val timeArray = time.split(":").toTypedArray()
            if (timeArray.size == 2) {
                val hour = timeArray[0].toIntOrNull()
                val minute = timeArray[1].toIntOrNull()
                if (hour != null && minute != null) {

                    val calendarTurkey: Calendar = GregorianCalendar()
                    calendarTurkey.set(Calendar.HOUR_OF_DAY, hour)
                    calendarTurkey.set(Calendar.MINUTE, minute)
                    calendarTurkey.set(Calendar.SECOND, 0)
                    calendarTurkey.add(Calendar.DAY_OF_MONTH, this.dateOffset)
                    val localTime = DateTime(calendarTurkey.time)
                    val localTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
                    val matchTime: String = localTimeFormat.print(localTime)
                    matchDate = matchTime
                } else {
                    matchDate = time
                }
            } else {
                matchDate = time
            }
        } else {
            matchDate = time
        }
        return matchDate
    }

    /**
     * Stores the response's markets, or an empty list when the response or its markets are null,
     * as the current sport's tabs. isUpdateFilter is set on both branches, so updateTabs runs on
     * every call and both flags are reset afterwards.
     */
    private fun buildTabsMarket() {
        this.bettingBulletinResponse?.markets?.let { market ->
            bulletinMarketsMap[getSportFilter()] = market.toMutableList()
            this.isUpdateFilter = true
        } ?: run {
            bulletinMarketsMap[getSportFilter()] = ArrayList()
            this.isUpdateFilter = true
        }

        if (this.isUpdateFilter || this.refreshTab) {
            this.view.updateTabs()
            this.isUpdateFilter = false
            this.refreshTab = false
        }
    }

    /**
     * Returns -1 when the sport has no stored selection and 0 when the stored selection is null.
     */
    fun getSessionMarketForCurrentSport(): Int {
        if (bulletinSelectedMarketSessionMap.containsKey(sportFilter)) {
            return bulletinSelectedMarketSessionMap[sportFilter] ?: 0
        }
        return -1
    }

    /**
     * Returns a copy, so callers cannot change the stored list; the !! holds because containsKey
     * was checked and the map's values are non-null lists.
     */
    fun getBulletinMarketsForCurrentSport(): List<BulletinMarket> =
        if (bulletinMarketsMap.containsKey(this.sportFilter)) {
            this.bulletinMarketsMap[this.sportFilter]!!.toList()
        } else {
            listOf()
        }


    /**
     * Calls made while no view is bound are dropped.
     */
    fun setData(data: List<DisplayableItem>) {
        if (isBoundToView) {
            this.view.setData(data)
            this.view.hideError()
            this.view.showContent()
        }
    }

    /**
     * Builds the list in this order: ad banners from the view, one BulletinGroupRow per filtered
     * group or a NoContentCard when there are none, then the favorites row inserted at index 0,
     * ahead of the banners. Favorites are recomputed from the full current response, so they can
     * include matches the market filter removed, subject to insertMatchToFavList's checks.
     */
    private fun buildListOfBettingBulletin(): List<DisplayableItem> {

        val bulletinList = bulletinItemsSessionMap[this.sportFilter]
        val displayableList = mutableListOf<DisplayableItem>()
        displayableList.addAll(this.view.addAdBanner())
        //fill favored matches
        this.favoredMatches[this.sportFilter] = ArrayList()
        // fillFavoredMatches appends through insertMatchToFavList, which is why the list is reset
        // just before.
        fillFavoredMatches()
        lastLiveMatchPosition = -1

        if (bulletinList.isNullOrEmpty().not()) {

            //find live matches position on list(if exist)
            lastLiveMatchPosition = -1
            // The !! holds because the list was just found non-empty; lastLiveMatchPosition must
            // be -1 here because saveLiveMatchPositionsOnSport keeps only the first hit.
            saveLiveMatchPositionsOnSport(bulletinList!!)

            bulletinList.forEachIndexed { _, item ->
                displayableList.add(
                    BulletinGroupRow(
                        areaId = item.areaId,
                        title = item.title,
                        competitionId = item.cId,
                        competitionUuid = item.cUuid,
                        matchDateHour = item.time,
                        matches = item.matches,
                        lastExpandPositionHash = getLastExpandPositionHashOnSport(),
                        sportType = bulletinSportType,
                        sportFilter = sportFilter
                    )
                )
            }
        } else {
            displayableList.add(NoContentCard())
        }

        val favList: ArrayList<BulletinMatch> = favoredMatches[sportFilter] ?: ArrayList()
        if (favList.isEmpty().not()) {
            // Accounts for the favorites row: with groups [A, B] and the first live match in B the
            // position is 1, and becomes 2 once favorites exist. The index counts groups, not ad
            // banner rows.
            if (lastLiveMatchPosition != -1) {
                lastLiveMatchPosition++
            }
            displayableList.add(
                0, BulletinGroupRow(
                    areaId = null,
                    title = this.favTitle,
                    competitionId = null,
                    competitionUuid = null,
                    matchDateHour = null,
                    matches = favList,
                    lastExpandPositionHash = "",
                    sportType = bulletinSportType,
                    sportFilter = sportFilter
                )
            )
        }

        return displayableList
    }

    /**
     * Records the index of the first group containing a live match; the == -1 guard stops later
     * groups from overwriting it, though every match is still visited.
     */
    private fun saveLiveMatchPositionsOnSport(bulletinList: List<BulletinItem>) {
        bulletinList.forEachIndexed { index, item ->
            item.matches?.let { bulletinMatches ->
                for (bulletinMatch in bulletinMatches) {
                    if (BulletinMatchStatus.isLive(bulletinMatch.status ?: 0) && lastLiveMatchPosition == -1) {
                        lastLiveMatchPosition = index
                    }
                }
            }

        }
    }

    /**
     * Sets isFavored on every match of the current tab's source data and collects favorites.
     * Non-live tabs read their own sport's list; LIVE reads the sports chosen by selectedMarketId,
     * and an id outside the BulletinLiveTabMarkets values yields no source.
     */
    private fun fillFavoredMatches() {
        val sortedSourceList = when (this.sportFilter) {
            SportFilter.FOOTBALL -> {
                bulletinMatchCounts.soccerMatchCount = 0
                ArrayList(this.bettingBulletinResponse?.soccer ?: ArrayList())
            }
            SportFilter.BASKETBALL -> {
                bulletinMatchCounts.bracketMatchCount = 0
                ArrayList(this.bettingBulletinResponse?.basketball ?: ArrayList())
            }
            SportFilter.TENNIS -> {
                bulletinMatchCounts.tennisMatchCount = 0
                ArrayList(this.bettingBulletinResponse?.tennis ?: ArrayList())
            }
            SportFilter.VOLLEYBALL -> {
                bulletinMatchCounts.volleyballMatchCount = 0
                ArrayList(this.bettingBulletinResponse?.volleyball ?: ArrayList())
            }
            SportFilter.LIVE -> {
                val sourceListItems = ArrayList<BulletinItem>()
                when (this.selectedMarketId) {
                    BulletinLiveTabMarkets.ALL.value -> {
                        sourceListItems.addAll(ArrayList(this.bettingBulletinResponse?.soccer ?: ArrayList()))
                        sourceListItems.addAll(ArrayList(this.bettingBulletinResponse?.basketball ?: ArrayList()))
                        sourceListItems.addAll(ArrayList(this.bettingBulletinResponse?.volleyball ?: ArrayList()))
                        sourceListItems.addAll(ArrayList(this.bettingBulletinResponse?.tennis ?: ArrayList()))
                    }
                    BulletinLiveTabMarkets.FOOTBALL.value -> {
                        sourceListItems.addAll(ArrayList(this.bettingBulletinResponse?.soccer ?: ArrayList()))
                    }
                    BulletinLiveTabMarkets.BASKETBALL.value -> {
                        sourceListItems.addAll(ArrayList(this.bettingBulletinResponse?.basketball ?: ArrayList()))
                    }
                    BulletinLiveTabMarkets.VOLLEYBALL.value -> {
                        sourceListItems.addAll(ArrayList(this.bettingBulletinResponse?.volleyball ?: ArrayList()))
                    }
                    BulletinLiveTabMarkets.TENNIS.value -> {
                        sourceListItems.addAll(ArrayList(this.bettingBulletinResponse?.tennis ?: ArrayList()))
                    }
                }

                sourceListItems
            }
            else -> {
                ArrayList()
            }

        }

        // LIVE matches are checked by their own liveTabSportType; other tabs use the tab's
        // bulletinSportType for every match.
        sortedSourceList.forEach { item ->
            item.matches?.forEach { match ->
                if (this.sportFilter == SportFilter.LIVE) {
                    checkBulletinLiveMatchFavoredStatus(match)
                } else {
                    checkBulletinMatchFavoredStatus(match)
                }
            }
        }
    }

    /**
     * Each sport's favorites store is keyed differently: football by the numeric id as text,
     * basketball and tennis by uuid, volleyball by mid. The result is written to isFavored on the
     * shared match object before the list is filled.
     */
    private fun checkBulletinMatchFavoredStatus(bulletinMatch: BulletinMatch) {
        when (bulletinSportType) {
            BulletinSportType.Soccer -> {
                val isFav =
                    this.footballFavoriteManagerHelper.isFavoriteMatch(bulletinMatch.id?.toString() ?: "")
                bulletinMatch.isFavored = isFav
                insertMatchToFavList(isFav, bulletinMatch)
            }
            BulletinSportType.Basketball -> {
                val isFav = basketMatchFavoriteHandler.isBasketMatchFavorite(bulletinMatch.uuid ?: "")
                bulletinMatch.isFavored = isFav
                insertMatchToFavList(isFav, bulletinMatch)
            }
            BulletinSportType.Volleyball -> {
                val isFav = volleyMatchFavoriteHandler.isVolleyballMatchFavorite(bulletinMatch.mid ?: "")
                bulletinMatch.isFavored = isFav
                insertMatchToFavList(isFav, bulletinMatch)
            }
            BulletinSportType.Tennis -> {
                val isFav = tennisMatchFavoriteHandler.isTennisMatchFavorite(bulletinMatch.uuid ?: "")
                bulletinMatch.isFavored = isFav
                insertMatchToFavList(isFav, bulletinMatch)
            }
            else -> {
            }
        }
    }

    /**
     * Same lookups as checkBulletinMatchFavoredStatus, but the sport comes from the match's
     * liveTabSportType, which fillLiveTabSportGroups sets; an untagged match is skipped.
     */
    private fun checkBulletinLiveMatchFavoredStatus(bulletinMatch: BulletinMatch) {
        when (bulletinMatch.liveTabSportType) {
            BulletinSportType.Soccer -> {
                val isFav =
                    this.footballFavoriteManagerHelper.isFavoriteMatch(bulletinMatch.id?.toString() ?: "")
                bulletinMatch.isFavored = isFav
                insertMatchToFavList(isFav, bulletinMatch)
            }
            BulletinSportType.Basketball -> {
                val isFav = basketMatchFavoriteHandler.isBasketMatchFavorite(bulletinMatch.uuid ?: "")
                bulletinMatch.isFavored = isFav
                insertMatchToFavList(isFav, bulletinMatch)
            }
            BulletinSportType.Volleyball -> {
                val isFav = volleyMatchFavoriteHandler.isVolleyballMatchFavorite(bulletinMatch.mid ?: "")
                bulletinMatch.isFavored = isFav
                insertMatchToFavList(isFav, bulletinMatch)
            }
            BulletinSportType.Tennis -> {
                val isFav = tennisMatchFavoriteHandler.isTennisMatchFavorite(bulletinMatch.uuid ?: "")
                bulletinMatch.isFavored = isFav
                insertMatchToFavList(isFav, bulletinMatch)
            }
            else -> {
            }
        }
    }

    /**
     * Shows the ad banners followed by a NoContentCard, through setData, so nothing happens while
     * unbound.
     */
    fun bindEmptyRow() {
        val emptyRow = mutableListOf<DisplayableItem>()
        emptyRow.addAll(this.view.addAdBanner())
        emptyRow.add(NoContentCard())
        setData(emptyRow)
    }

    /**
     * Puts all five tabs on offset 0 with no pending refetch; init calls it, so it also discards
     * offsets from earlier use.
     */
    private fun initDateOffsets() {
        bulletinDateOffsets[SportFilter.LIVE] = 0
        bulletinDateOffsets[SportFilter.FOOTBALL] = 0
        bulletinDateOffsets[SportFilter.BASKETBALL] = 0
        bulletinDateOffsets[SportFilter.TENNIS] = 0
        bulletinDateOffsets[SportFilter.VOLLEYBALL] = 0

        bulletinDateOffsetUpdates[SportFilter.LIVE] = false
        bulletinDateOffsetUpdates[SportFilter.FOOTBALL] = false
        bulletinDateOffsetUpdates[SportFilter.BASKETBALL] = false
        bulletinDateOffsetUpdates[SportFilter.TENNIS] = false
        bulletinDateOffsetUpdates[SportFilter.VOLLEYBALL] = false
    }

    /**
     * Flags each tab whose stored offset is missing or differs from the new one and records the
     * new value. With all tabs at 0 and a new offset of 1 all five are flagged; calling again with
     * 1 flags none.
     */
    private fun checkIfNeedToUpdateOnTab(dateOffset: Int) {
        val sportFilters = listOf(
            SportFilter.LIVE,
            SportFilter.FOOTBALL,
            SportFilter.BASKETBALL,
            SportFilter.VOLLEYBALL,
            SportFilter.TENNIS
        )

        sportFilters.forEach { sport ->
            val offset = bulletinDateOffsets[sport]

            if (offset == null || offset != dateOffset) {
                bulletinDateOffsetUpdates[sport] = true
                bulletinDateOffsets[sport] = dateOffset
            }
        }
    }

    /**
     * Stores the choice both in the field and for the current sport, refilters and pushes the
     * rebuilt list; this is the only path that fills bulletinItemsSessionMap.
     */
    fun selectedMarketTab(selectedMarketId: Int) {
        this.selectedMarketId = selectedMarketId
        this.bulletinSelectedMarketSessionMap[this.sportFilter] = selectedMarketId
        filterBulletinItemsByMarketId()
        setData(buildListOfBettingBulletin())
    }

    /**
     * Null when the current sport has no selection or stored a null.
     */
    fun getSelectedMarketId(): Int? {
        return this.bulletinSelectedMarketSessionMap[this.sportFilter]
    }

    /**
     * Toggles the favorite in the sport's store and shows the matching toast, then rebuilds the
     * list so the favorites row and isFavored flags follow. On LIVE the sport comes from
     * liveTabSportType. Additions store the kick-off as a full timestamp from getMatchDateTime. A
     * basketball match without a uuid is left unchanged, though the list is still rebuilt.
     */
    open fun changeMatchFavouritesStatus(match: BulletinMatch) {
        var sportType = match.sportType
        if (this.sportFilter == SportFilter.LIVE) {
            sportType = match.liveTabSportType
        }
        when (sportType) {
            BulletinSportType.Soccer -> {
                val matchId = match.id.toString()
                if (footballFavoriteManagerHelper.isFavoriteMatch(matchId)) {
                    footballFavoriteManagerHelper.removeFavoriteMatch(matchId)
                    view.showRemoveFavoriteToast()
                } else {
                    val matchDate = getMatchDateTime(match.matchTime ?: "")
                    footballFavoriteManagerHelper.addFavoriteMatch(
                        matchId,
                        matchDate,
                        "Matches"
                    )
                    view.showAddFavoriteToast()
                }
            }
            BulletinSportType.Basketball -> {
                val matchUuid = match.uuid
                if (matchUuid != null) {
                    if (basketMatchFavoriteHandler.isBasketMatchFavorite(matchUuid)) {
                        basketMatchFavoriteHandler.removeBasketMatchFavorite(matchUuid)
                        view.showRemoveFavoriteToast()
                    } else {
                        val matchDate = getMatchDateTime(match.matchTime ?: "")
                        basketMatchFavoriteHandler.addBasketMatchFavorite(matchUuid, matchDate)
                        view.showAddFavoriteToast()
                    }
                }
            }
            BulletinSportType.Volleyball -> {
                val matchUuid = match.mid
                if (volleyMatchFavoriteHandler.isVolleyballMatchFavorite(matchUuid)) {
                    volleyMatchFavoriteHandler.removeVolleyballMatchFavorite(matchUuid)
                    view.showRemoveFavoriteToast()
                } else {
                    val matchDate = getMatchDateTime(match.matchTime ?: "")
                    volleyMatchFavoriteHandler.addVolleyballMatchFavorite(matchUuid, matchDate)
                    view.showAddFavoriteToast()
                }
            }
            BulletinSportType.Tennis -> {
                val matchUuid = match.uuid
                if (tennisMatchFavoriteHandler.isTennisMatchFavorite(matchUuid)) {
                    tennisMatchFavoriteHandler.removeTennisMatchFavorite(matchUuid)
                    view.showRemoveFavoriteToast()
                } else {
                    val matchDate = getMatchDateTime(match.matchTime ?: "")
                    tennisMatchFavoriteHandler.addTennisMatchFavorite(matchUuid, matchDate)
                    view.showAddFavoriteToast()
                }
            }
            else -> {
            }
        }
        setData(buildListOfBettingBulletin())
    }

    /**
     * Copies socket state into cached responses in place and does not push a new list. On LIVE
     * only the cached LIVE response is patched; otherwise each sport's own cache is patched,
     * whichever tab is shown. Nothing happens while unbound.
     */
    open fun buildMatchesSocket(homePageContent: HomePageContent) {
        if (isBoundToView) {
            if (this.sportFilter == SportFilter.LIVE) {
                val bulletinResponse = this.bettingBulletinResponseMap[SportFilter.LIVE]

                for (footballMatch: MatchContent in homePageContent.matchContents) {
                    bulletinResponse?.soccer?.forEach { footballItem ->
                        footballItem.matches?.forEach { match ->
                            if (match.uuid == footballMatch.matchUuid) {
                                match.minute = footballMatch.minuteValue
                                match.minuteExtraValue = footballMatch.minuteExtraValue
                                // -1 marks a score the socket content does not carry, so the
                                // previous value is kept.
                                if (footballMatch.matchScore.finalScore.home != -1) {
                                    match.ftA = footballMatch.matchScore.finalScore.home
                                }
                                if (footballMatch.matchScore.finalScore.away != -1) {
                                    match.ftB = footballMatch.matchScore.finalScore.away
                                }
                            }
                        }
                    }
                }

                for (basketMatch: BasketMatchContent in homePageContent.basketMatchContents) {
                    bulletinResponse?.basketball?.forEach { basketItem ->
                        basketItem.matches?.forEach { match ->
                            if (match.uuid == basketMatch.matchUuid) {
                                match.second = basketMatch.second
                                match.bPeriod = basketMatch.period
                                if (basketMatch.basketMatchScore.finalScore.home != -1) {
                                    match.ftA = basketMatch.basketMatchScore.finalScore.home
                                }
                                if (basketMatch.basketMatchScore.finalScore.away != -1) {
                                    match.ftB = basketMatch.basketMatchScore.finalScore.away
                                }
                            }
                        }
                    }
                }

                // Volleyball matches are found by mid against the content id; the socket's
                // full-time set counts go into both the set and full-time fields.
                for (volleyballMatch: VolleyballMatchContent in homePageContent.volleyballMatchContents) {
                    bulletinResponse?.volleyball?.forEach { volleyballItem ->
                        volleyballItem.matches?.filter { it.mid == volleyballMatch.id }?.forEach { match ->
                            match.period = volleyballMatch.period.toInt()
                            if (volleyballMatch.ftScore.home != -1) {
                                match.setA = volleyballMatch.ftScore.home
                                match.ftA = volleyballMatch.ftScore.home
                            }
                            if (volleyballMatch.ftScore.away != -1) {
                                match.setB = volleyballMatch.ftScore.away
                                match.ftB = volleyballMatch.ftScore.away
                            }
                        }
                    }
                }

                // Tennis uses the active set score and writes tennisPeriod;
                // updateMatchesFromSocket writes the period into period instead.
                for (tennisMatch: TennisMatchContent in homePageContent.tennisMatchContents) {
                    bulletinResponse?.tennis?.forEach { tennisItem ->
                        tennisItem.matches?.forEach { match ->
                            if (match.uuid == tennisMatch.uuid) {
                                match.tennisStatus = tennisMatch.tennisMatch?.status ?: ""
                                match.tennisPeriod = tennisMatch.tennisMatch?.period
                                if (tennisMatch.activeSetScore.home != -1) {
                                    match.ftA = tennisMatch.activeSetScore.home
                                }
                                if (tennisMatch.activeSetScore.away != -1) {
                                    match.ftB = tennisMatch.activeSetScore.away
                                }
                            }
                        }
                    }
                }
            } else {
                for (footballMatch: MatchContent in homePageContent.matchContents) {
                    bettingBulletinResponseMap[SportFilter.FOOTBALL]?.soccer?.forEach { footballItem ->
                        footballItem.matches?.forEach { match ->
                            if (match.uuid == footballMatch.matchUuid) {
                                match.minute = footballMatch.minuteValue
                                match.minuteExtraValue = footballMatch.minuteExtraValue
                                if (footballMatch.matchScore.finalScore.home != -1) {
                                    match.ftA = footballMatch.matchScore.finalScore.home
                                }
                                if (footballMatch.matchScore.finalScore.away != -1) {
                                    match.ftB = footballMatch.matchScore.finalScore.away
                                }
                            }
                        }
                    }
                }
                for (basketballMatch: BasketMatchContent in homePageContent.basketMatchContents) {
                    bettingBulletinResponseMap[SportFilter.BASKETBALL]?.basketball?.forEach { basketItem ->
                        basketItem.matches?.forEach { match ->
                            if (match.uuid == basketballMatch.matchUuid) {
                                match.second = basketballMatch.second
                                match.bPeriod = basketballMatch.period
                                if (basketballMatch.basketMatchScore.finalScore.home != -1) {
                                    match.ftA = basketballMatch.basketMatchScore.finalScore.home
                                }
                                if (basketballMatch.basketMatchScore.finalScore.away != -1) {
                                    match.ftB = basketballMatch.basketMatchScore.finalScore.away
                                }
                            }
                        }
                    }
                }

                for (volleyballMatch: VolleyballMatchContent in homePageContent.volleyballMatchContents) {
                    bettingBulletinResponseMap[SportFilter.VOLLEYBALL]?.volleyball?.forEach { volleyItem ->
                        volleyItem.matches?.filter { it.mid == volleyballMatch.id }?.forEach { match ->
                            match.period = volleyballMatch.period.toInt()
                            if (volleyballMatch.ftScore.home != -1) {
                                match.setA = volleyballMatch.ftScore.home
                                match.ftA = volleyballMatch.ftScore.home
                            }
                            if (volleyballMatch.ftScore.away != -1) {
                                match.setB = volleyballMatch.ftScore.away
                                match.ftB = volleyballMatch.ftScore.away
                            }
                        }
                    }
                }

                for (tennisMatch: TennisMatchContent in homePageContent.tennisMatchContents) {
                    bettingBulletinResponseMap[SportFilter.TENNIS]?.tennis?.forEach { tennisItem ->
                        tennisItem.matches?.forEach { match ->
                            if (match.uuid == tennisMatch.uuid) {
                                match.tennisStatus = tennisMatch.tennisMatch?.status ?: ""
                                match.tennisPeriod = tennisMatch.tennisMatch?.period
                                if (tennisMatch.activeSetScore.home != -1) {
                                    match.ftA = tennisMatch.activeSetScore.home
                                }
                                if (tennisMatch.activeSetScore.away != -1) {
                                    match.ftB = tennisMatch.activeSetScore.away
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like the non-live branch of buildMatchesSocket, patching each sport's own cache
     * whatever the tab, but it also copies the football second and never touches the LIVE cache.
     */
    open fun updateMatchesFromSocket(homePageContent: HomePageContent) {
        if (isBoundToView) {
            for (footballMatch: MatchContent in homePageContent.matchContents) {
                bettingBulletinResponseMap[SportFilter.FOOTBALL]?.soccer?.forEach { footballItem ->
                    footballItem.matches?.forEach { match ->
                        if (match.uuid == footballMatch.matchUuid) {
                            match.second = footballMatch.secondValue
                            match.minute = footballMatch.minuteValue
                            match.minuteExtraValue = footballMatch.minuteExtraValue
                            if (footballMatch.matchScore.finalScore.home != -1) {
                                match.ftA = footballMatch.matchScore.finalScore.home
                            }
                            if (footballMatch.matchScore.finalScore.away != -1) {
                                match.ftB = footballMatch.matchScore.finalScore.away
                            }
                        }
                    }
                }
            }

            for (basketballMatch: BasketMatchContent in homePageContent.basketMatchContents) {
                bettingBulletinResponseMap[SportFilter.BASKETBALL]?.basketball?.forEach { basketItem ->
                    basketItem.matches?.forEach { match ->
                        if (match.uuid == basketballMatch.matchUuid) {
                            match.second = basketballMatch.second
                            match.bPeriod = basketballMatch.period
                            if (basketballMatch.basketMatchScore.finalScore.home != -1) {
                                match.ftA = basketballMatch.basketMatchScore.finalScore.home
                            }
                            if (basketballMatch.basketMatchScore.finalScore.away != -1) {
                                match.ftB = basketballMatch.basketMatchScore.finalScore.away
                            }
                        }
                    }
                }
            }

            for (volleyballMatch: VolleyballMatchContent in homePageContent.volleyballMatchContents) {
                bettingBulletinResponseMap[SportFilter.VOLLEYBALL]?.volleyball?.forEach { volleyItem ->
                    volleyItem.matches?.filter { it.mid == volleyballMatch.id }?.forEach { match ->
                        match.period = volleyballMatch.period.toInt()
                        if (volleyballMatch.ftScore.home != -1) {
                            match.setA = volleyballMatch.ftScore.home
                            match.ftA = volleyballMatch.ftScore.home
                        }
                        if (volleyballMatch.ftScore.away != -1) {
                            match.setB = volleyballMatch.ftScore.away
                            match.ftB = volleyballMatch.ftScore.away
                        }
                    }
                }
            }

            for (tennisMatch: TennisMatchContent in homePageContent.tennisMatchContents) {
                bettingBulletinResponseMap[SportFilter.TENNIS]?.tennis?.forEach { tennisItem ->
                    tennisItem.matches?.forEach { match ->
                        if (match.uuid == tennisMatch.uuid) {
                            match.tennisStatus = tennisMatch.tennisMatch?.status ?: ""
                            // A null period leaves match.period as it was.
                            match.period = tennisMatch.tennisMatch?.period?.toInt()
                                ?: match.period
                            if (tennisMatch.activeSetScore.home != -1) {
                                match.ftA = tennisMatch.activeSetScore.home
                            }
                            if (tennisMatch.activeSetScore.away != -1) {
                                match.ftB = tennisMatch.activeSetScore.away
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the offset, flags every tab whose last offset differs, then clears the flag for the
     * current tab because getBetting fetches it right away with delay 0. The view is asked for a
     * banner for the new date and isUpdateFilter is raised before polling restarts.
     */
    open fun setDateOffset(dateOffset: Int) {
        this.dateOffset = dateOffset
        this.checkIfNeedToUpdateOnTab(this.dateOffset)
        this.bulletinDateOffsetUpdates[this.sportFilter] = false
        this.delay = 0
        this.view.requestBannerWithDate(dateOffset)
        this.isUpdateFilter = true
        this.getBetting()
    }

    /**
     * Stops any pending refresh timer and decides whether the new tab can reuse its cache. It
     * fetches at once when there is no cached response or markets, when Utils.getRequestDelay
     * returns 0 for the tab's last success, or when a date change flagged the tab; otherwise it
     * redraws from cache and schedules the next poll. While unbound only the timer is stopped and
     * flags reset; the sport itself stays unchanged.
     */
    open fun updateSelectedSport(sportFilter: SportFilter) {
        this.disposables.clear()
        this.delay = 0
        bulletinResponseRefreshTimer?.let {
            bulletinResponseRefreshTimeHandler.removeCallbacks(it)
        }
        isRefreshTimerPending = false
        this.isFirstCallData = true
        this.isUpdateFilter = true
        if (isBoundToView) {
            this.sportFilter = sportFilter
            this.bulletinSportType = sportFilter.toSportType()
            this.bettingBulletinResponse = this.bettingBulletinResponseMap[sportFilter]

            val isOffsetUpdated = this.bulletinDateOffsetUpdates[sportFilter]
            val responseMissing = this.bettingBulletinResponse == null ||
                    this.bettingBulletinResponse?.markets == null

            if (responseMissing) {
                this.bulletinDateOffsetUpdates[sportFilter] = false
                this.getBetting()
            } else {
                // The result is treated as seconds: startBulletinContentRefreshTimer multiplies it
                // by 1000.
                delay = Utils.getRequestDelay(bulletinLastSuccessRequestsOnSports[sportFilter], refreshDelay)
                if (delay == 0) {
                    delay = 0
                    this.bulletinDateOffsetUpdates[sportFilter] = false
                    this.getBetting()
                } else if (isOffsetUpdated == true) {
                    delay = 0
                    this.bulletinDateOffsetUpdates[sportFilter] = false
                    this.getBetting()
                } else {
                    // Polling stays off while the cached response is shown; the timer restarts it
                    // through getBetting once the wait ends.
                    this.unRegister()
                    this.startBulletinContentRefreshTimer()
                    this.view?.getCachedMatchEvents()
                    this.buildTabsMarket()
                }
            }
        }
    }

    /**
     * Stored per sport; every group row built later for that sport receives it.
     */
    open fun saveLastExpandPositionHash(positionHash: String) {
        lastExpandPositionHashMap[this.sportFilter] = positionHash
    }

    private fun getLastExpandPositionHashOnSport(): String {
        return if (lastExpandPositionHashMap.containsKey(sportFilter))
            lastExpandPositionHashMap[sportFilter] ?: ""
        else
            ""
    }

    /**
     * Posts a one-shot Runnable that, after delay seconds, clears the pending flag, zeroes delay
     * and restarts polling. The Runnable is kept in a field so pause and updateSelectedSport can
     * remove it.
     */
    private fun startBulletinContentRefreshTimer() {
        val runnable = Runnable {
            isRefreshTimerPending = false
            delay = 0
            getBetting()
        }
        bulletinResponseRefreshTimer = runnable
        isRefreshTimerPending = true
        bulletinResponseRefreshTimeHandler.postDelayed(
            runnable,
            this.delay.toLong() * 1000
        )
    }

    /**
     * Disposes the polling subscription if still live, and clears the composite so anything added
     * there stops too.
     */
    private fun unRegister() {
        this.disposables.clear()
        if (this.getBettingSubscription != null && !this.getBettingSubscription!!.isDisposed) {
            this.getBettingSubscription!!.dispose()
        }
    }

    /**
     * `resume` only re-posts a refresh timer that was pending at pause, so after a pause polling
     * restarts through that timer, `getBetting` or `updateSelectedSport`.
     */
    override fun pause() {
        // removeCallbacks leaves isRefreshTimerPending as it was, which is the flag resume checks.
        this.unRegister()
        bulletinResponseRefreshTimer?.let {
            bulletinResponseRefreshTimeHandler.removeCallbacks(it)
        }
    }

    /**
     * The re-posted timer waits the current delay again in full rather than the time left at
     * pause.
     */
    override fun resume() {
        if (isRefreshTimerPending) {
            startBulletinContentRefreshTimer()
        }
    }

    open fun getCurrentSelectedSport(): SportFilter = currentSelectedSport

    fun getSportFilter(): SportFilter = sportFilter

    fun getBettingBulletinResponse(): BettingBulletinV2Response? = bettingBulletinResponse

    /**
     * Returns the live object, so later fillLiveTabSportGroups or fillFavoredMatches calls change
     * what callers hold.
     */
    fun getBulletinMatchCounts(): BulletinMatchCountEntity {
        return bulletinMatchCounts
    }

    /**
     * Value left by the last buildListOfBettingBulletin call.
     */
    fun getLastLiveMatchPosition(): Int {
        return lastLiveMatchPosition
    }

    /**
     * Replaces only the current-tab response; the per-sport cache is left as it is.
     */
    fun setBettingBulletinResponse(bettingBulletinResponse: BettingBulletinV2Response?) {
        this.bettingBulletinResponse = bettingBulletinResponse
    }

    fun setLastRequestDate(lastRequestDate: Date?) {
        this.lastRequestDate = lastRequestDate
    }

    fun getVolleyMatchFavoriteHandler(): VolleyballMatchFavoriteHandler {
        return volleyMatchFavoriteHandler
    }

    fun getBasketMatchFavoriteHandler(): BasketMatchFavoriteHandler {
        return basketMatchFavoriteHandler
    }

    fun getTennisMatchFavoriteHandler(): TennisMatchFavoriteHandler {
        return tennisMatchFavoriteHandler
    }

    /**
     * The polling stream reads realCountry through this getter on each tick, so an override
     * changes the country sent.
     */
    protected fun getLocaleHelper(): LocaleHelper {
        return localeHelper
    }

    /**
     * The polling stream calls this getter on each tick, so an override changes which use case
     * serves the requests.
     */
    protected fun getFetchBettingBulletinUseCaseV2(): FetchBettingBulletinUseCaseV2 {
        return fetchBettingBulletinUseCaseV2
    }
}
