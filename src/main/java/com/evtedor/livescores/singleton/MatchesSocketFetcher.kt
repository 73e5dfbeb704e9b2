/*
 * Keeps the home-page lists for football, basketball, tennis, volleyball and rugby, plus slide
 * news and the transfer agenda, current by combining a REST refresh every 60 seconds with live
 * socket pushes, and publishes every change on the RxBus. fetchMatches picks one use-case
 * observable per selected sport, zips them with news and transfer agenda into a HomePageContent,
 * and hands each result to setData. setData first merges any socket updates cached for those
 * matches, then replaces the stored lists. Each socket stream feeds an update method that caches
 * the pushed match with an expiry, merges it into a copy of the stored list, swaps the copy in and
 * posts it. start and stop gate both paths, and the sport, order and date setters restart them.
 */
package com.evtedor.livescores.singleton

import com.dazn.matches.calendar.MatchesDateFormatter
import com.evtedor.components.analytics.ExceptionLogger
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.data.entities.shared.slidenews.SlideNewsResponse
import com.evtedor.livescores.data.entities.shared.transferagendahomepage.TransferAgendaHomePageResponse
import com.evtedor.livescores.domain.capabilities.BottomNotificationContent
import com.evtedor.livescores.domain.capabilities.HomePageContent
import com.evtedor.livescores.domain.capabilities.SocketMatchContent
import com.evtedor.livescores.domain.capabilities.SocketOddsContent
import com.evtedor.livescores.domain.capabilities.SocketOddsContentV2
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchStatus
import com.evtedor.livescores.domain.capabilities.football.match.OddContent
import com.evtedor.livescores.domain.capabilities.football.match.OddContentV2
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.factory.football.match.MatchMerger
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketMatchesUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchesUseCase
import com.evtedor.livescores.domain.interactors.rugby.FetchRugbyMatchesUseCase
import com.evtedor.livescores.domain.interactors.slidenews.FetchSlideNewsUseCase
import com.evtedor.livescores.domain.interactors.tansferagendahomepage.TransferAgendaHomePageUseCase
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisMatchesUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballMatchesUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.jobs.RetryWithDelayMatch
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.home.HomePageFilter
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.rx.SchedulerProvider
import com.evtedor.livescores.socket.SocketConnectionState
import com.evtedor.livescores.socket.SocketService
import com.evtedor.livescores.utils.DateHelper
import com.evtedor.livescores.utils.SocketDateHelper
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.replace

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function7
import io.reactivex.schedulers.Schedulers

import java.net.URISyntaxException
import java.util.Calendar
import java.util.Collections
import java.util.Hashtable
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import org.joda.time.format.DateTimeFormat

/**
 * Single app-wide instance. All socket streams arrive through the constructor as ready-made
 * observables, so this class only subscribes to them and never parses socket messages. The five
 * MatchMerger instances decide whether an incoming update changed a stored match.
 */
@Singleton
class MatchesSocketFetcher @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val dataManager: DataManager,
    private val dateHelper: DateHelper,
    private val localeHelper: LocaleHelper,
    private val languageHelper: LanguageHelper,
    private val socketService: SocketService,
    private val exceptionLogger: ExceptionLogger,
    private val socketDateHelper: SocketDateHelper,
    private val matchMerger: MatchMerger<MatchContent>,
    private val basketMatchMerger: MatchMerger<BasketMatchContent>,
    private val tennisMatchMerger: MatchMerger<TennisMatchContent>,
    private val volleyballMatchMerger: MatchMerger<VolleyballMatchContent>,
    private val rugbyMatchMerger: MatchMerger<RugbyMatchContent>,
    private val fetchFootballMatchesUseCase: FetchFootballMatchesUseCase,
    private val fetchBasketMatchesUseCase: FetchBasketMatchesUseCase,
    private val fetchTennisMatchesUseCase: FetchTennisMatchesUseCase,
    private val fetchVolleyballMatchesUseCase: FetchVolleyballMatchesUseCase,
    private val fetchRugbyMatchesUseCase: FetchRugbyMatchesUseCase,
    private val rxBus: RxBus,
    private val sportFilterProvider: SportFilterProvider,
    private val socketConnectionStateObservable: Observable<SocketConnectionState>,
    private val socketMatchesObservable: Observable<List<MatchContent>>,
    private val socketBasketMatchesObservable: Observable<List<BasketMatchContent>>,
    private val socketTennisMatchesObservable: Observable<List<TennisMatchContent>>,
    private val socketVolleyballMatchesObservable: Observable<List<VolleyballMatchContent>>,
    private val socketRugbyMatchesObservable: Observable<List<RugbyMatchContent>>,
    private val socketOddsObservable: Observable<Hashtable<String, OddContent>>,
    private val socketOddsV2Observable: Observable<Hashtable<String, OddContentV2>>,
    private val matchesDateFormatter: MatchesDateFormatter,
    private val fetchSlideNewsUseCase: FetchSlideNewsUseCase,
    private val fetchTransferAgendaHomePageUseCase: TransferAgendaHomePageUseCase,
    @Named("MAIN") private val performanceAnalyticsLogger: PerformanceAnalyticsLogger
) : MatchesFetcher {

    // Read once at construction. When true, it enables the before-ten rule in fetchMatches and
    // turns extendedPeriod on for today's date.
    private val isTurkey = localeHelper.realCountry == "tr"

    private var savedNews: List<SlideNewsResponse> = emptyList()
    // Each of these list fields is a var. setData and the update methods reassign it to whatever
    // list they built. The getters hand out the current reference, so callers keep whatever list
    // was stored at the moment they asked.
    private var footballMatches = Collections.synchronizedList(ArrayList<MatchContent>())
    private var basketMatches = Collections.synchronizedList(ArrayList<BasketMatchContent>())
    private var tennisMatches = Collections.synchronizedList(ArrayList<TennisMatchContent>())
    private var volleyballMatches = Collections.synchronizedList(ArrayList<VolleyballMatchContent>())
    private var rugbyMatches = Collections.synchronizedList(ArrayList<RugbyMatchContent>())
    private var news = Collections.synchronizedList(ArrayList<SlideNewsResponse>())
    private var transferAgendaHomePage = Collections.synchronizedList(ArrayList<TransferAgendaHomePageResponse>())
    // shouldShowBottomNotification fills this list while updateMatches runs. The same
    // updateMatches call posts the list once and then clears it, so it is empty between socket
    // batches.
    private var footballMatchesForBottomNotification = Collections.synchronizedList(ArrayList<MatchContent>())

    /** Cache for football matches received from socket */
    private val socketMatchesCache = HashMap<String, List<MatchContent>>()

    /** Cache for basket matches received from socket */
    private val socketBasketMatchesCache = HashMap<String, BasketMatchContent>()

    /** Cache for tennis matches received from socket */
    private val socketTennisMatchesCache = HashMap<String, TennisMatchContent>()

    /** Cache for volleyball matches received from socket */
    private val socketVolleyballMatchesCache = HashMap<String, VolleyballMatchContent>()

    /** Cache for rugby matches received from socket */
    private val socketRugbyMatchesCache = HashMap<String, RugbyMatchContent>()

    /** Cache-expiries for all matches received from socket */
    private val socketMatchesCacheExpiries = HashMap<String, Long>()

    // The 60-second refresh chain built in fetchMatches. stop disposes it, and the next
    // fetchMatches replaces it.
    private var getMatchesSubscription: Disposable? = null
    // Holds every socket subscription. stop calls clear() rather than dispose(), so the same
    // container stays usable when fetchMatches subscribes again.
    private val socketSubscriber = CompositeDisposable()
    // Only used to report errors from the refresh chain. Data itself goes out through rxBus, not
    // through this listener.
    private var matchesListener: MatchesFetcherListener? = null
    private var sportFilter = SportFilter.FOOTBALL
    // Stays true until the first setDateOffset call has started its fetch, and is never set back
    // to true afterwards.
    private var showPrevDateBeforeTen = true
    // Its filter value is passed to every match use case. A change therefore only takes effect
    // after the restart done in setOrderMatchesBy.
    private var order = HomePageFilter.DEFAULT
    private var started: Boolean = false

    // Day offset from today. 0 means today: that is the only value for which addPlaying becomes
    // "1" and extendedPeriod can become "1".
    private var dateOffset: Int = 0
    private var askForLastSocketEvents = true
    // Initial delay, in seconds, of the refresh interval. It is 0, so the first fetch fires as
    // soon as the chain is subscribed.
    private var delay = 0
    private var isOpened = false
    // General area selection. The tennis, volleyball and rugby live filters use it, and
    // getSelectedAreas falls back to it. Football and basketball use their own fields below.
    private var areas = ArrayList<AreaContent>()
    private var areasFootBall = ArrayList<AreaContent>()
    private var areasBasketBall = ArrayList<AreaContent>()
    private var areasVolleyball = ArrayList<AreaContent>()
    private var areasRugby = ArrayList<AreaContent>()

    // Sets the filter from the retained home-page filter for the global app sport, without
    // restarting anything. The change only reaches the socket rooms and requests on the next
    // start.
    override fun initSportFilter() {
        sportFilter = sportFilterProvider.getHomePageRetainSportFilter(dataManager.getGlobalAppSport())
    }

    // stop resets started to false, so the following start really runs fetchMatches again. That
    // rerun joins and leaves socket rooms for the new filter. Passing false leaves
    // askForLastSocketEvents as it was.
    override fun setSportFilter(sportFilter: SportFilter) {
        this.sportFilter = sportFilter
        stop(false)
        start()
    }

    // Restarts the same way as setSportFilter, so the new order.filter reaches every use case
    // request.
    override fun setOrderMatchesBy(homePageFilter: HomePageFilter) {
        order = homePageFilter
        stop(false)
        start()
    }

    // If fetching is already running, the current snapshot is posted on rxBus right away instead
    // of refetching. Otherwise start is called, which kicks off the first fetch.
    override fun setListener(matchesListener: MatchesFetcherListener) {
        this.matchesListener = matchesListener
        if (started) {
            rxBus.post(HomePageContent(footballMatches, basketMatches, tennisMatches, volleyballMatches, rugbyMatches, news, transferAgendaHomePage))
        } else if (sportFilter != null) {
            start()
        }
    }

    // Only a real change of day clears the general area selection. Because of the order of steps,
    // the fetch started here still reads showPrevDateBeforeTen as true. Example: in Turkey at
    // 08:00, setDateOffset(0) fetches day offset -1. Any later restart on the same day fetches day
    // 0.
    override fun setDateOffset(dateOffset: Int) {
        if (dateOffset != this.dateOffset) {
            areas.clear()
        }

        this.dateOffset = dateOffset

        if (started) {
            stop(true)
        }

        start()
        showPrevDateBeforeTen = false
    }

    // Returns the live stored reference, not a copy.
    override fun getFootballMatches(): List<MatchContent> {
        return footballMatches
    }

    override fun getBasketballMatches(): List<BasketMatchContent> {
        return basketMatches
    }

    // Despite its name, returns a snapshot of all five sports plus news and transfer agenda. The
    // objects are the ones currently stored.
    override fun getFootballAndBasketballMatches(): HomePageContent {
        return HomePageContent(footballMatches, basketMatches, tennisMatches, volleyballMatches, rugbyMatches, news, transferAgendaHomePage)
    }

    override fun getVolleyballMatches(): List<VolleyballMatchContent> {
        return volleyballMatches
    }

    override fun getRugbyMatches(): List<RugbyMatchContent> {
        return rugbyMatches
    }

    // The sport is derived again from the global app sport on every check, not from the
    // sportFilter field. Tennis, and any other sport without its own field, gets the general areas
    // list.
    override fun getSelectedAreas(): ArrayList<AreaContent> {
        if (sportFilterProvider.getHomePageRetainSportFilter(dataManager.getGlobalAppSport()) == SportFilter.BASKETBALL) {
            return areasBasketBall
        }
        if (sportFilterProvider.getHomePageRetainSportFilter(dataManager.getGlobalAppSport()) == SportFilter.FOOTBALL) {
            return areasFootBall
        }
        if (sportFilterProvider.getHomePageRetainSportFilter(dataManager.getGlobalAppSport()) == SportFilter.VOLLEYBALL) {
            return areasVolleyball
        }
        if (sportFilterProvider.getHomePageRetainSportFilter(dataManager.getGlobalAppSport()) == SportFilter.RUGBY) {
            return areasRugby
        }
        return areas
    }

    // The general field and the sport's own field end up pointing to the same ArrayList object.
    // For that reason, areas.clear() in setDateOffset also empties that sport's own selection.
    override fun setSelectedAreas(areaContents: ArrayList<AreaContent>) {
        areas = areaContents

        if (sportFilterProvider.getHomePageRetainSportFilter(dataManager.getGlobalAppSport()) == SportFilter.BASKETBALL) {
            areasBasketBall = areaContents
        } else if (sportFilterProvider.getHomePageRetainSportFilter(dataManager.getGlobalAppSport()) == SportFilter.FOOTBALL) {
            areasFootBall = areaContents
        } else if (sportFilterProvider.getHomePageRetainSportFilter(dataManager.getGlobalAppSport()) == SportFilter.VOLLEYBALL) {
            areasVolleyball = areaContents
        } else if (sportFilterProvider.getHomePageRetainSportFilter(dataManager.getGlobalAppSport()) == SportFilter.RUGBY) {
            areasRugby = areaContents
        }
    }

    // Keeps live matches only. A non-empty selection without EMPTY_AREA then narrows the result to
    // matches whose areaId equals the area id or whose areaUuid equals the area uuid. The result
    // is grouped by area in selection order. Example: areas [A, B] and live matches m1 (in B) and
    // m2 (in A) give [m2, m1].
    override fun getFootballLiveMatches(): List<MatchContent> {
        var matchContents = footballMatches.filter { it.matchStatus.isLive }
        if (areasFootBall.size != 0 && !areasFootBall.contains(AreaContent.EMPTY_AREA)) {
            val matchContentList = ArrayList<MatchContent>()
            areasFootBall.forEach { ac ->
                ac.let {
                    matchContentList.addAll(matchContents.filter { mc -> mc.areaId == ac.id || mc.areaUuid == ac.uuid }.toList())
                }
            }
            matchContents = matchContentList
        }

        return matchContents
    }

    // Works like the football version, but only areaUuid is compared. It uses the
    // basketball-specific selection.
    override fun getBasketballLiveMatches(): List<BasketMatchContent> {
        var matchContents = basketMatches.filter { it.basketMatchStatus.isLive }

        if (areasBasketBall.size != 0 && !areasBasketBall.contains(AreaContent.EMPTY_AREA)) {
            val matchContentList = ArrayList<BasketMatchContent>()
            areasBasketBall.forEach { ac ->
                ac.let {
                    matchContentList.addAll(matchContents.filter { mc -> mc.areaUuid == ac.uuid }.toList())
                }
            }
            matchContents = matchContentList
        }

        return matchContents

    }

    // Uses the general areas list. Matches are matched by their tournament's countryUuid.
    override fun getTennisLiveMatches(): List<TennisMatchContent> {
        var matchContents = tennisMatches.filter { it.status.isLive }

        if (areas.size != 0 && !areas.contains(AreaContent.EMPTY_AREA)) {
            val matchContentList = ArrayList<TennisMatchContent>()
            areas.forEach { ac ->
                matchContentList.addAll(matchContents.filter { mc -> mc.tournament.countryUuid == ac.uuid }.toList())
            }

            matchContents = matchContentList
        }
        return matchContents
    }

    // A match with no competitionContent never equals an area uuid, so an active area filter drops
    // it.
    override fun getVolleyballLiveMatches(): List<VolleyballMatchContent> {
        var matchContents = volleyballMatches.filter { it.status.isLive() }

        if (areas.size != 0 && !areas.contains(AreaContent.EMPTY_AREA)) {
            val matchContentList = ArrayList<VolleyballMatchContent>()
            areas.forEach { ac ->
                matchContentList.addAll(matchContents.filter { mc ->
                    mc.competitionContent?.areaId == ac.uuid
                }.toList())
            }

            matchContents = matchContentList
        }
        return matchContents
    }

    // Rugby uses the same rule: competitionContent areaId is compared with the area uuid, and a
    // missing competition is excluded whenever areas are selected.
    override fun getRugbyLiveMatches(): List<RugbyMatchContent> {
        var matchContents = rugbyMatches.filter { it.status.isLive }
        if (areas.size != 0 && !areas.contains(AreaContent.EMPTY_AREA)) {
            val matchContentList = ArrayList<RugbyMatchContent>()
            areas.forEach { ac ->
                matchContentList.addAll(matchContents.filter { mc ->
                    mc.competitionContent?.areaId == ac.uuid
                }.toList())
            }

            matchContents = matchContentList
        }
        return matchContents
    }

    // Calling it while already started does nothing. That keeps the socket subscriptions from
    // being added a second time.
    override fun start() {
        if (!started) {
            fetchMatches()
        }
        started = true
    }

    // Disposes the refresh chain and clears the socket subscriptions. It does not leave socket
    // rooms or disconnect the socket. The last-events flag is reset only when the caller asks for
    // it and the offset is today.
    override fun stop(resetLastEvents: Boolean) {
        started = false

        if (resetLastEvents && dateOffset == 0) {
            askForLastSocketEvents = true
        }

        unsubscribeMatchesObservable()
        unsubscribeSocketObservable()

        if (!socketService.isConnected) {
            isOpened = false
        }
    }

    // The header text comes from the same dateOffset that decides which day is fetched.
    override fun getHeaderDate(): String {
        return matchesDateFormatter.getFormattedHeaderDate(dateOffset)
    }

    override fun getDateOffset(): Int {
        return dateOffset
    }

    // Builds one round of fetching. It picks the observables, joins or leaves socket rooms,
    // subscribes to the socket streams, then starts the interval. The day and the before/after-ten
    // choice are fixed here, for the lifetime of this interval subscription.
    private fun fetchMatches() {
        if (dateOffset == 0) {
            askForLastSocketEvents = true
        }
        // Device-local hour, read once per fetchMatches call. A refresh that later crosses 10:00
        // keeps the day chosen here until the next restart.
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        // A sport that is not selected emits a single empty list. zip needs one value from every
        // source before it can emit.
        var footballObservable: Observable<List<MatchContent>> = Observable.fromArray(emptyList())
        var basketballObservable: Observable<List<BasketMatchContent>> = Observable.fromArray(emptyList())
        var tennisObservable: Observable<List<TennisMatchContent>> = Observable.fromArray(emptyList())
        var volleyballObservable: Observable<List<VolleyballMatchContent>> = Observable.fromArray(emptyList())
        var rugbyObservable: Observable<List<RugbyMatchContent>> = Observable.fromArray(emptyList())

        // News and transfer agenda are requested on every round, whatever sport filter is set.
        var newsObservable = getNews()
        var transferAgendaHomePageObservable = getTransferAgenda()

        // Holds one letter per selected sport and goes to the performance logger on every tick.
        // Example: FOOTBALL_AND_BASKETBALL gives ["F", "B"].
        val tags: MutableList<String> = ArrayList()

        // The combined filter selects both football and basketball. It joins both of those rooms
        // and, through the other branches, leaves tennis, volleyball and rugby.
        if (sportFilter != null && (sportFilter == SportFilter.FOOTBALL
                        || sportFilter == SportFilter.FOOTBALL_AND_BASKETBALL)) {
            // Before 10:00 in Turkey, on the first fetch of a date, the previous day (dateOffset -
            // 1) is loaded instead of the selected one.
            footballObservable = if (isTurkey && showPrevDateBeforeTen && hour < 10) {
                getFootballMatchesBeforeAtTen()
            } else {
                getFootballMatchesAfterAtTen()
            }
            socketService.joinRoom("soccer")
            tags.add("F")
        } else {
            socketService.leaveRoom("soccer")
        }
        if (sportFilter != null && (sportFilter == SportFilter.BASKETBALL
                        || sportFilter == SportFilter.FOOTBALL_AND_BASKETBALL)) {
            basketballObservable = if (isTurkey && showPrevDateBeforeTen && hour < 10) {
                getBasketballMatchesBeforeAtTen()
            } else {
                getBasketballMatchesAfterAtTen()
            }
            socketService.joinRoom("basketball")
            tags.add("B")
        } else {
            socketService.leaveRoom("basketball")
        }

        if (sportFilter != null && sportFilter === SportFilter.TENNIS) {
            tennisObservable = if (isTurkey && showPrevDateBeforeTen && hour < 10) {
                getTennisMatchesBeforeAtTen()
            } else {
                getTennisMatchesAfterAtTen()
            }
            socketService.joinRoom("tennis")
            tags.add("T")
        } else {
            socketService.leaveRoom("tennis")
        }

        if (sportFilter != null && sportFilter === SportFilter.VOLLEYBALL) {
            volleyballObservable = if (isTurkey && showPrevDateBeforeTen && hour < 10) {
                getVolleyballMatchesBeforeAtTen()
            } else {
                getVolleyballMatchesAfterAtTen()
            }
            socketService.joinRoom("volleyball")
            tags.add("V")
        } else {
            socketService.leaveRoom("volleyball")
        }

        if (sportFilter != null && sportFilter === SportFilter.RUGBY) {
            rugbyObservable = if (isTurkey && showPrevDateBeforeTen && hour < 10) {
                getRugbyMatchesBeforeAtTen()
            } else {
                getRugbyMatchesAfterAtTen()
            }
            socketService.joinRoom("rugby")
            tags.add("R")
        } else {
            socketService.leaveRoom("rugby")
        }

        // Each source is subscribed on the io scheduler, and zip pairs their first values into one
        // HomePageContent. Every match, news and transfer-agenda source ends with onErrorReturn,
        // so one failing request delivers an empty list instead of failing the whole zip.
        val matchesObservable = Observable.zip(footballObservable.subscribeOn(Schedulers.io()),
                basketballObservable.subscribeOn(Schedulers.io()),
                tennisObservable.subscribeOn(Schedulers.io()),
                volleyballObservable.subscribeOn(Schedulers.io()),
                rugbyObservable.subscribeOn(Schedulers.io()),
                newsObservable?.subscribeOn(Schedulers.io()),
                transferAgendaHomePageObservable?.subscribeOn(Schedulers.io()),
                Function7 { matchContents: List<MatchContent>, basketMatches: List<BasketMatchContent>, tennisMatches: List<TennisMatchContent>,
                            volleyballMatches: List<VolleyballMatchContent>, rugbyMatches: List<RugbyMatchContent>,
                            news: List<SlideNewsResponse>?, transferAgenda: List<TransferAgendaHomePageResponse>? ->
                    HomePageContent(matchContents, basketMatches, tennisMatches, volleyballMatches,
                            rugbyMatches, news, transferAgenda)
                })
                .observeOn(AndroidSchedulers.mainThread())

        //JOIN SOCKET CHANNEL
        subscribeSocketConnectionState()
        // The socket streams are subscribed before the first REST result arrives. Updates for
        // matches not yet in the stored lists still land in the caches, and setData applies them
        // later.
        subscribeSocketMatches()
        subscribeSocketBasketMatches()
        subscribeSocketTennisMatches()
        subscribeSocketVolleyballMatches()
        subscribeSocketRugbyMatches()
        subscribeSocketOdds()
        subscribeBettingSocketOdds()
        // The timer fires after delay seconds and then every 60 seconds. flatMap subscribes to the
        // zipped fetch anew on each tick. Errors that get past retryWhen end the chain in onError,
        // which stops periodic refreshing until the next start.
        getMatchesSubscription = Observable.interval(delay.toLong(), 60, TimeUnit.SECONDS)
                .doOnNext { performanceAnalyticsLogger.startedService(tags) }
                .flatMap { matchesObservable }
                .retryWhen(RetryWithDelay(3, 5))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ content ->
                    news = if (content.news.isNullOrEmpty()) {
                        // Stores an empty list rather than null, so later snapshots never carry a
                        // null news value.
                        emptyList()
                    } else {
                        content.news
                    }
                    // The data is stored and published before the socket connection is requested.
                    // The connect call is repeated on every tick but does nothing once the socket
                    // is connected.
                    setData(content)
                    subscribeSocketEvents()
                    performanceAnalyticsLogger.completedService()
                }, { e -> onError(e) })
    }

    // Synchronized with the update methods, so a REST result and a socket batch never interleave.
    // For each fetched match with an id, the cached socket entries are merged in first: up to two
    // for football, one for the other sports. A null list keeps the previously stored one.
    @Synchronized
    private fun setData(content: HomePageContent) {
        content.matchContents?.let { matchContents ->
            for (mc in matchContents) {
                if (StringUtils.isNotNullOrEmpty(mc.matchUuid)) {
                    socketMatchesCache[mc.matchUuid]?.let { list ->
                        list.forEach { socketContent ->
                            matchMerger.merge(mc, socketContent, true)
                        }
                    }
                }
            }

            // Replaced only after merging, so readers see either the old list or the fully merged
            // new one.
            footballMatches = content.matchContents
        }

        content.basketMatchContents?.let { matchContents ->
            for (mc in matchContents) {
                if (StringUtils.isNotNullOrEmpty(mc.matchUuid)) {
                    socketBasketMatchesCache[mc.matchUuid]?.let { socketContent ->
                        basketMatchMerger.merge(mc, socketContent, true)
                    }
                }
            }
            basketMatches = content.basketMatchContents
        }

        content.tennisMatchContents?.let { matchContents ->
            for (mc in matchContents) {
                if (StringUtils.isNotNullOrEmpty(mc.uuid)) {
                    socketTennisMatchesCache[mc.uuid]?.let { socketContent ->
                        tennisMatchMerger.merge(mc, socketContent, true)
                    }
                }
            }

            tennisMatches = content.tennisMatchContents
        }

        content.volleyballMatchContents?.let { matchContents ->
            for (mc in matchContents) {
                if (StringUtils.isNotNullOrEmpty(mc.id)) {
                    socketVolleyballMatchesCache[mc.id]?.let { socketContent ->
                        volleyballMatchMerger.merge(mc, socketContent, true)
                    }
                }
            }

            volleyballMatches = content.volleyballMatchContents
        }

        content.rugbyMatchContents?.let { matchContents ->
            for (mc in matchContents) {
                if (StringUtils.isNotNullOrEmpty(mc.id)) {
                    socketRugbyMatchesCache[mc.id]?.let { socketContent ->
                        rugbyMatchMerger.merge(mc, socketContent, true)
                    }
                }
            }

            rugbyMatches = content.rugbyMatchContents
        }
        // Counts REST results across the companion object, and socket updates never change it.
        // Trace: the first result makes it 1 and stores news. Results 2 to 5 only switch sliding
        // news off. Result 6 stores news and resets it to 1, so news is stored on results 1, 6, 11
        // and so on.
        COUNT++
        if (content.news.isNullOrEmpty()) {
            // Nothing shown here switches sliding news back on; this method only ever passes
            // false.
            dataManager.setShouldShowSlidingNews(false)
        } else {
            when (COUNT) {
                1, 6 -> {
                    news = content.news
                    COUNT = 1
                }
                else -> dataManager.setShouldShowSlidingNews(false)
            }


        }
        // A null transfer agenda keeps the previously stored one.
        content.transferAgenda?.let {
            transferAgendaHomePage = it
        }
        // Publishes the fetched content as it arrived, including its own news, not the fields just
        // stored.
        emitHomepage(content)
    }

    // Reached from the refresh chain once its retries are used up. The error is logged before the
    // listener, if set, is told.
    private fun onError(e: Throwable) {
        exceptionLogger.logException(e)
        matchesListener?.onError(e)
    }

    // A URISyntaxException from a bad socket URL is logged and swallowed, so the REST refresh
    // keeps running without live updates.
    private fun subscribeSocketEvents() {
        if (!socketService.isConnected) {
            try {
                socketService.connect(dataManager.getSocketUrl())
            } catch (e: URISyntaxException) {
                exceptionLogger.logException(e)
            }
        }
    }

    // Holds both the fetcher's lock and the list's own lock. Work happens on refList, a copy of
    // the stored list, so readers of footballMatches never see a half-merged list. Per match id,
    // the football cache keeps at most two entries, one per provider class: "ms" or anything else.
    @Synchronized
    private fun updateMatches(list: List<MatchContent>?) {
        if (!list.isNullOrEmpty()) {
            synchronized(footballMatches) {
                var refList: MutableList<MatchContent> = ArrayList(footballMatches)
                // Matches without a matchUuid are skipped entirely: they are neither cached nor
                // merged.
                for (mc in list!!) {
                    if (StringUtils.isNotNullOrEmpty(mc.matchUuid)) {
                        var socketList = socketMatchesCache[mc.matchUuid]?.toMutableList()
                        if (socketList == null) {
                            // First update seen for this id.
                            socketList = mutableListOf(mc)
                        } else if (socketList.size == 1) {
                            // there is one match in socketMatchesCache -> add the current one
                            if ((socketList[0].provider == "ms" && mc.provider == "ms")
                                    || (socketList[0].provider != "ms" && mc.provider != "ms")) {
                                // same provider update
                                if (mc.parsedEventDate > socketList[0].parsedEventDate) {
                                    // Within one provider class, only a strictly newer
                                    // parsedEventDate replaces the entry. An equal or older update
                                    // leaves the cache as it was.
                                    socketList[0] = mc
                                }
                            } else {
                                // different provider
                                socketList.add(1, mc)
                            }
                        } else if (socketList.size == 2) {
                            // there are two matches in socketMatchesCache -> update one with mc
                            if ((socketList[1].provider == "ms" && mc.provider == "ms")
                                    || (socketList[1].provider != "ms" && mc.provider != "ms")) {
                                // same provider update
                                if (mc.parsedEventDate > socketList[1].parsedEventDate) {
                                    // Same provider class as the second slot: the newer update
                                    // replaces that slot, and the first slot stays.
                                    socketList[1] = mc
                                }
                            } else {
                                // Different class from the second slot: if newer than the first
                                // slot, the old second moves to the first and the update becomes
                                // second. Trace: [A(ms, t=10), B(other, t=5)] receiving C(ms,
                                // t=12) becomes [B, C]. The list never grows past two.
                                if (mc.parsedEventDate > socketList[0].parsedEventDate) {
                                    socketList[0] = socketList[1]
                                    socketList[1] = mc
                                }
                            }

                        }

                        // The expiry below is refreshed on every update for this id, even when the
                        // cached entries did not change.
                        socketMatchesCache[mc.matchUuid] = socketList
                        // 3 * 60 * 1000 = 180000 ms, so a football entry lives three minutes after
                        // its last update.
                        socketMatchesCacheExpiries[mc.matchUuid] = System.currentTimeMillis() + (3 * 60 * 1000)

                        // find it in the current list and merge
                        val oldMc = refList.firstOrNull { StringUtils.isNotNullOrEmpty(it.matchUuid) && mc.matchUuid == it.matchUuid }
                        // Ids that are not in the stored list stay only in the cache. setData
                        // merges them when a later REST result contains the match.
                        if (oldMc != null) {
                            // The merge works on a copy, so the object in the old list is never
                            // changed. The notification check compares that copy, still in its old
                            // state, with the incoming update before the merge.
                            val updatedMc = MatchContent(oldMc)
                            if (dataManager.isInAppNotificationsEnabled) {
                                shouldShowBottomNotification(updatedMc, mc)
                            }
                            // refList is replaced only when the merger reports a change. An update
                            // that changes nothing leaves the same element in place.
                            if (matchMerger.merge(updatedMc, mc)) {
                                refList = refList.replace(oldMc, updatedMc)
                            }
                        }
                    }
                }

                // clean cache
                val currTime = System.currentTimeMillis()
                // Expired keys are collected into a list first and then removed from every cache
                // map, so no map is changed while it is being iterated.
                socketMatchesCacheExpiries.entries
                        .filter { it.value < currTime }
                        .map { it.key }
                        .forEach {
                            removeSocketCacheEntry(it)
                            socketMatchesCacheExpiries.remove(it)
                        }
                // Each pending notification is posted once per batch, and then the list is
                // emptied.
                if (footballMatchesForBottomNotification.size > 0) {
                    synchronized(footballMatchesForBottomNotification) {
                        emitMatchesForBottomNotification(footballMatchesForBottomNotification)
                        footballMatchesForBottomNotification.clear()
                    }
                }
                footballMatches = refList
                // Posts the full snapshot with the merged football list, plus the raw incoming
                // batch as SocketMatchContent.
                emitHomepage(HomePageContent(refList, basketMatches, tennisMatches, volleyballMatches, rugbyMatches, news, transferAgendaHomePage))
                emitSocketMessages(SocketMatchContent(list, emptyList(),
                        emptyList(), emptyList(), emptyList()))
            }
        }
    }

    // Same copy-merge-swap flow as football, but with one cache entry per id. The expiry is 15
    // minutes, and it is refreshed only when the entry is replaced.
    @Synchronized
    private fun updateBasketMatches(list: List<BasketMatchContent>?) {
        if (!list.isNullOrEmpty()) {
            synchronized(basketMatches) {
                var refList: MutableList<BasketMatchContent> = ArrayList(basketMatches)
                for (mc in list!!) {
                    if (StringUtils.isNotNullOrEmpty(mc.matchUuid)) {
                        val socketContent = socketBasketMatchesCache[mc.matchUuid]
                        // An update older than or equal to the cached one does not replace the
                        // entry or extend its expiry. It is still merged into the stored list
                        // below. Example: cached t=20, incoming t=18: cache unchanged, merge still
                        // attempted.
                        if (socketContent == null || mc.parsedEventDate > socketContent.parsedEventDate) {
                            // save in cache only matches more recently updated
                            socketBasketMatchesCache[mc.matchUuid] = mc
                            // 15 * 60 * 1000 = 900000 ms.
                            socketMatchesCacheExpiries[mc.matchUuid] = System.currentTimeMillis() + (15 * 60 * 1000)
                        }

                        // find it in the current list and merge
                        val oldMc = refList.firstOrNull { StringUtils.isNotNullOrEmpty(it.matchUuid) && mc.matchUuid == it.matchUuid }
                        if (oldMc != null) {
                            val updatedMc = BasketMatchContent(oldMc)
                            if (basketMatchMerger.merge(updatedMc, mc)) {
                                refList = refList.replace(oldMc, updatedMc)
                            }
                        }
                    }
                }

                // clean cache
                val currTime = System.currentTimeMillis()
                socketMatchesCacheExpiries.entries
                        .filter { it.value < currTime }
                        .map { it.key }
                        .forEach {
                            removeSocketCacheEntry(it)
                            socketMatchesCacheExpiries.remove(it)
                        }
                basketMatches = refList
                emitHomepage(HomePageContent(footballMatches, refList, tennisMatches, volleyballMatches, rugbyMatches, news, transferAgendaHomePage))
                emitSocketMessages(SocketMatchContent(emptyList(), list,
                        emptyList(), emptyList(), emptyList()))
            }
        }
    }

    // Tennis is keyed by uuid. Every update overwrites the cached entry and resets a three-minute
    // expiry, without comparing dates.
    @Synchronized
    private fun updateTennisMatches(list: List<TennisMatchContent>?) {
        if (!list.isNullOrEmpty()) {
            synchronized(tennisMatches) {
                var refList: MutableList<TennisMatchContent> = ArrayList(tennisMatches)
                for (mc in list!!) {
                    if (StringUtils.isNotNullOrEmpty(mc.uuid)) {
                        socketTennisMatchesCache[mc.uuid] = mc
                        socketMatchesCacheExpiries[mc.uuid] = System.currentTimeMillis() + (3 * 60 * 1000)
                        val oldMc = refList.firstOrNull { StringUtils.isNotNullOrEmpty(it.uuid) && mc.uuid == it.uuid }
                        if (oldMc != null) {
                            val updatedMc = TennisMatchContent(oldMc)
                            if (tennisMatchMerger.merge(updatedMc, mc)) {
                                refList = refList.replace(oldMc, updatedMc)
                            }
                        }
                    }
                }

                // clean cache
                val currTime = System.currentTimeMillis()
                socketMatchesCacheExpiries.entries
                        .filter { it.value < currTime }
                        .map { it.key }
                        .forEach {
                            removeSocketCacheEntry(it)
                            socketMatchesCacheExpiries.remove(it)
                        }
                tennisMatches = refList
                emitHomepage(HomePageContent(footballMatches, basketMatches, refList, volleyballMatches, rugbyMatches, news, transferAgendaHomePage))
                emitSocketMessages(SocketMatchContent(emptyList(), emptyList(),
                        list, emptyList(), emptyList()))
            }
        }
    }

    // Volleyball is keyed by id. The cache always takes the newest arrival, and the entry expires
    // three minutes after it.
    @Synchronized
    private fun updateVolleyballMatches(list: List<VolleyballMatchContent>?) {
        if (!list.isNullOrEmpty()) {
            synchronized(volleyballMatches) {
                var refList: MutableList<VolleyballMatchContent> = ArrayList(volleyballMatches)
                for (mc in list!!) {
                    if (StringUtils.isNotNullOrEmpty(mc.id)) {
                        socketVolleyballMatchesCache[mc.id] = mc
                        socketMatchesCacheExpiries[mc.id] = System.currentTimeMillis() + (3 * 60 * 1000)
                        val oldMc = refList.firstOrNull { StringUtils.isNotNullOrEmpty(it.id) && mc.id == it.id }
                        if (oldMc != null) {
                            val updatedMc = VolleyballMatchContent(oldMc)
                            if (volleyballMatchMerger.merge(updatedMc, mc)) {
                                refList = refList.replace(oldMc, updatedMc)
                            }
                        }
                    }
                }

                // clean cache
                val currTime = System.currentTimeMillis()
                socketMatchesCacheExpiries.entries
                        .filter { it.value < currTime }
                        .map { it.key }
                        .forEach {
                            removeSocketCacheEntry(it)
                            socketMatchesCacheExpiries.remove(it)
                        }
                volleyballMatches = refList
                emitHomepage(HomePageContent(footballMatches, basketMatches, tennisMatches, refList, rugbyMatches, news, transferAgendaHomePage))
                emitSocketMessages(SocketMatchContent(emptyList(), emptyList(),
                        emptyList(), list, emptyList()))
            }
        }
    }

    // Rugby follows the same rules as volleyball: keyed by id, unconditional overwrite,
    // three-minute expiry.
    @Synchronized
    private fun updateRugbyMatches(list: List<RugbyMatchContent>?) {
        if (!list.isNullOrEmpty()) {
            synchronized(rugbyMatches) {
                var refList: MutableList<RugbyMatchContent> = ArrayList(rugbyMatches)
                for (mc in list!!) {
                    if (StringUtils.isNotNullOrEmpty(mc.id)) {
                        socketRugbyMatchesCache[mc.id] = mc
                        socketMatchesCacheExpiries[mc.id] = System.currentTimeMillis() + (3 * 60 * 1000)
                        val oldMc = refList.firstOrNull { StringUtils.isNotNullOrEmpty(it.id) && mc.id == it.id }
                        if (oldMc != null) {
                            val updatedMc = RugbyMatchContent(oldMc)
                            if (rugbyMatchMerger.merge(updatedMc, mc)) {
                                refList = refList.replace(oldMc, updatedMc)
                            }
                        }
                    }
                }

                // clean cache
                val currTime = System.currentTimeMillis()
                socketMatchesCacheExpiries.entries
                        .filter { it.value < currTime }
                        .map { it.key }
                        .forEach {
                            removeSocketCacheEntry(it)
                            socketMatchesCacheExpiries.remove(it)
                        }
                rugbyMatches = refList
                emitHomepage(HomePageContent(footballMatches, basketMatches, tennisMatches, volleyballMatches, refList, news, transferAgendaHomePage))
                emitSocketMessages(SocketMatchContent(emptyList(), emptyList(),
                        emptyList(), emptyList(), list))
            }
        }
    }

    @Synchronized
    private fun emitHomepage(content: HomePageContent) {
        rxBus.post(content)
    }

    @Synchronized
    private fun emitSocketMessages(content: SocketMatchContent) {
        rxBus.post(content)
    }

    // An empty list posts nothing.
    @Synchronized
    private fun emitMatchesForBottomNotification(matchesForBottomNotification: List<MatchContent>) {
        if (matchesForBottomNotification.size > 0) {
            val content = BottomNotificationContent(matchesForBottomNotification)
            rxBus.post(content)
        }
    }

    // Only CONNECTED is acted upon. It rejoins the rooms for the current sportFilter, so a
    // reconnect restores the subscriptions chosen in fetchMatches. Rooms are never left here.
    private fun subscribeSocketConnectionState() {
        socketSubscriber.add(socketConnectionStateObservable
                .subscribeOn(schedulerProvider.backgroundThread())
                .observeOn(schedulerProvider.uiThread()).subscribe({ socketConnectionState ->
                    if (socketConnectionState != null) {
                        when (socketConnectionState) {
                            SocketConnectionState.CONNECTED -> {
                                if (sportFilter != null) {
                                    if (sportFilter == SportFilter.FOOTBALL || sportFilter == SportFilter.FOOTBALL_AND_BASKETBALL) {
                                        socketService.joinRoom("soccer")
                                    }
                                    if (sportFilter == SportFilter.BASKETBALL || sportFilter == SportFilter.FOOTBALL_AND_BASKETBALL) {
                                        socketService.joinRoom("basketball")
                                    }
                                    if (sportFilter == SportFilter.TENNIS) {
                                        socketService.joinRoom("tennis")
                                    }
                                    if (sportFilter === SportFilter.VOLLEYBALL) {
                                        socketService.joinRoom("volleyball")
                                    }
                                    if (sportFilter === SportFilter.RUGBY) {
                                        socketService.joinRoom("rugby")
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                }))
    }

    // addPlaying, extendedPeriod and the formatted day are computed when this method runs. The
    // request is retried through RetryWithDelayMatch, and any remaining error becomes an empty
    // list.
    private fun getFootballMatchesAfterAtTen(): Observable<List<MatchContent>> {
        return fetchFootballMatchesUseCase
                .init(languageHelper.getSelectedLanguageCode(),
                        languageHelper.getMainCompetitionsSort(),
                        addPlaying, order.filter, extendedPeriod, matchesDateFormatter.getFormattedDay(dateOffset))
                .execute()
                .retryWhen(RetryWithDelayMatch())
                .onErrorReturn { emptyList() }
    }

    // Asks for the day before the selected one. With dateOffset 0, that is yesterday's formatted
    // date.
    private fun getFootballMatchesBeforeAtTen(): Observable<List<MatchContent>> {
        return fetchFootballMatchesUseCase
                .init(languageHelper.getSelectedLanguageCode(),
                        languageHelper.getMainCompetitionsSort(),
                        addPlaying, order.filter, extendedPeriod, matchesDateFormatter.getFormattedDay(dateOffset - 1))
                .execute()
                .retryWhen(RetryWithDelayMatch())
                .onErrorReturn { emptyList() }
    }

    // Basketball counterpart of the football request for the selected day, with the same retry and
    // empty-list fallback.
    private fun getBasketballMatchesAfterAtTen(): Observable<List<BasketMatchContent>> {
        return fetchBasketMatchesUseCase
                .init(languageHelper.getSelectedLanguageCode(),
                        languageHelper.getMainCompetitionsSort(),
                        addPlaying, order.filter, extendedPeriod, matchesDateFormatter.getFormattedDay(dateOffset))
                .execute()
                .retryWhen(RetryWithDelayMatch())
                .onErrorReturn { emptyList() }
    }

    // Basketball request for dateOffset - 1, used only under the before-ten rule.
    private fun getBasketballMatchesBeforeAtTen(): Observable<List<BasketMatchContent>> {
        return fetchBasketMatchesUseCase
                .init(languageHelper.getSelectedLanguageCode(),
                        languageHelper.getMainCompetitionsSort(),
                        addPlaying, order.filter, extendedPeriod, matchesDateFormatter.getFormattedDay(dateOffset - 1))
                .execute()
                .retryWhen(RetryWithDelayMatch())
                .onErrorReturn { emptyList() }
    }

    // Tennis passes order.filter through orEmpty(), so a null filter is sent as an empty string.
    private fun getTennisMatchesAfterAtTen(): Observable<List<TennisMatchContent>> {
        return fetchTennisMatchesUseCase
                .init(languageHelper.getSelectedLanguageCode(),
                        languageHelper.getMainCompetitionsSort(),
                        addPlaying, order.filter.orEmpty(), extendedPeriod, matchesDateFormatter.getFormattedDay(dateOffset))
                .execute()
                .retryWhen(RetryWithDelayMatch())
                .onErrorReturn { emptyList() }
    }

    // Tennis request for the previous day, with the same empty-string handling of a null filter.
    private fun getTennisMatchesBeforeAtTen(): Observable<List<TennisMatchContent>> {
        return fetchTennisMatchesUseCase
                .init(languageHelper.getSelectedLanguageCode(),
                        languageHelper.getMainCompetitionsSort(),
                        addPlaying, order.filter.orEmpty(), extendedPeriod, matchesDateFormatter.getFormattedDay(dateOffset - 1))
                .execute()
                .retryWhen(RetryWithDelayMatch())
                .onErrorReturn { emptyList() }
    }

    // Volleyball request for the selected day.
    private fun getVolleyballMatchesAfterAtTen(): Observable<List<VolleyballMatchContent>> {
        return fetchVolleyballMatchesUseCase
                .init(languageHelper.getSelectedLanguageCode(),
                        languageHelper.getMainCompetitionsSort(),
                        addPlaying, order.filter, extendedPeriod, matchesDateFormatter.getFormattedDay(dateOffset))
                .execute()
                .retryWhen(RetryWithDelayMatch())
                .onErrorReturn { emptyList() }
    }

    // Volleyball request for dateOffset - 1.
    private fun getVolleyballMatchesBeforeAtTen(): Observable<List<VolleyballMatchContent>> {
        return fetchVolleyballMatchesUseCase
                .init(languageHelper.getSelectedLanguageCode(),
                        languageHelper.getMainCompetitionsSort(),
                        addPlaying, order.filter, extendedPeriod, matchesDateFormatter.getFormattedDay(dateOffset - 1))
                .execute()
                .retryWhen(RetryWithDelayMatch())
                .onErrorReturn { emptyList() }
    }

    // Rugby passes the locale's language and country, while the other sports pass the selected
    // language code and competition sort.
    private fun getRugbyMatchesAfterAtTen(): Observable<List<RugbyMatchContent>> {
        return fetchRugbyMatchesUseCase
                .init(localeHelper.getLanguage(), localeHelper.getCountry(),
                        addPlaying, order.filter, extendedPeriod, matchesDateFormatter.getFormattedDay(dateOffset))
                .execute()
                .retryWhen(RetryWithDelayMatch())
                .onErrorReturn { emptyList() }
    }

    // Rugby request for the previous day, with the same locale arguments.
    private fun getRugbyMatchesBeforeAtTen(): Observable<List<RugbyMatchContent>> {
        return fetchRugbyMatchesUseCase
                .init(localeHelper.getLanguage(), localeHelper.getCountry(),
                        addPlaying, order.filter, extendedPeriod, matchesDateFormatter.getFormattedDay(dateOffset - 1))
                .execute()
                .retryWhen(RetryWithDelayMatch())
                .onErrorReturn { emptyList() }
    }

    // News has no retry. Any error becomes an empty list at once, and setData then switches
    // sliding news off.
    private fun getNews(): Observable<List<SlideNewsResponse>> {
        return fetchSlideNewsUseCase
                .execute().onErrorReturn { emptyList() }
    }

    // Retried through RetryWithDelay(3, 3) before falling back to an empty list.
    private fun getTransferAgenda(): Observable<List<TransferAgendaHomePageResponse>> {
        return fetchTransferAgendaHomePageUseCase
                .execute().retryWhen(RetryWithDelay(3, 3))
                .onErrorReturn { emptyList() }
    }

    // Only football batches record the last socket message date. The other sports do not.
    private fun subscribeSocketMatches() {
        socketSubscriber.add(socketMatchesObservable
                .subscribeOn(schedulerProvider.backgroundThread())
                .observeOn(schedulerProvider.uiThread())
                .subscribe { matchContents ->
                    updateMatches(matchContents)
                    saveLastSocketMessageDate()
                })
    }

    private fun subscribeSocketBasketMatches() {
        socketSubscriber.add(socketBasketMatchesObservable
                .subscribeOn(schedulerProvider.backgroundThread())
                .observeOn(schedulerProvider.uiThread())
                .subscribe { this.updateBasketMatches(it) })
    }

    private fun subscribeSocketTennisMatches() {
        socketSubscriber.add(socketTennisMatchesObservable
                .subscribeOn(schedulerProvider.backgroundThread())
                .observeOn(schedulerProvider.uiThread())
                .subscribe { this.updateTennisMatches(it) })
    }

    private fun subscribeSocketVolleyballMatches() {
        socketSubscriber.add(socketVolleyballMatchesObservable
                .subscribeOn(schedulerProvider.backgroundThread())
                .observeOn(schedulerProvider.uiThread())
                .subscribe { this.updateVolleyballMatches(it) })
    }

    private fun subscribeSocketRugbyMatches() {
        socketSubscriber.add(socketRugbyMatchesObservable
                .subscribeOn(schedulerProvider.backgroundThread())
                .observeOn(schedulerProvider.uiThread())
                .subscribe { this.updateRugbyMatches(it) })
    }

    // Odds are not cached or merged. Each emission is wrapped and posted as it arrives.
    private fun subscribeSocketOdds() {
        socketSubscriber.add(socketOddsObservable
                .subscribeOn(schedulerProvider.backgroundThread())
                .observeOn(schedulerProvider.uiThread())
                .subscribe { uts -> rxBus.post(SocketOddsContent(uts)) })
    }

    // Same direct forwarding for the V2 odds stream.
    private fun subscribeBettingSocketOdds() {
        socketSubscriber.add(socketOddsV2Observable
                .subscribeOn(schedulerProvider.backgroundThread())
                .observeOn(schedulerProvider.uiThread())
                .subscribe { uts -> rxBus.post(SocketOddsContentV2(uts)) })
    }

    // Saves the current formatted time under the last-closed-app date every time a football batch
    // arrives.
    private fun saveLastSocketMessageDate() {
        val lastUpdate = socketDateHelper.getCurrentFormattedDate()
        dataManager.saveLastClosedAppDate(lastUpdate)
    }


    // The expiry map is shared by all sports, so an expired key is removed from every cache. An id
    // used by two sports would lose both entries.
    private fun removeSocketCacheEntry(key: String) {
        socketMatchesCache.remove(key)
        socketBasketMatchesCache.remove(key)
        socketTennisMatchesCache.remove(key)
        socketVolleyballMatchesCache.remove(key)
        socketRugbyMatchesCache.remove(key)
    }

    private fun unsubscribeMatchesObservable() {
        getMatchesSubscription?.dispose()
    }

    private fun unsubscribeSocketObservable() {
        socketSubscriber.clear()
    }

    // matchContent is a copy of the stored match, and updatedMatchContent is the incoming socket
    // update. Nothing happens unless the update's eventDate passes dateHelper.isInFiveSeconds. A
    // status jump to a break or end status wins over a score change. The flags are set on the
    // copy, which the caller then merges and stores.
    private fun shouldShowBottomNotification(matchContent: MatchContent, updatedMatchContent: MatchContent) {
        if (!dateHelper.isInFiveSeconds(updatedMatchContent.eventDate)) {
            return
        }
        var shouldAddMatch = false
        // A score of -1 means it is not usable here: the score check below needs all four values
        // to differ from -1.
        val currentHomeScore: Int = matchContent.matchScore.fullTimeScore.home
        val currentAwayScore: Int = matchContent.matchScore.fullTimeScore.away

        val updatedHomeScore: Int = updatedMatchContent.matchScore.fullTimeScore.home
        val updatedAwayScore: Int = updatedMatchContent.matchScore.fullTimeScore.away

        val currentMatchLiveStatus: Boolean = matchContent.matchStatus.isLive
        val updatedMatchLiveStatus: Boolean = updatedMatchContent.matchStatus.isLive

        //Check status progression
        if (matchContent.matchStatus.isHigherStatus(updatedMatchContent.matchStatus)) {
            //Check status change
            when (updatedMatchContent.matchStatus) {
                // Only these break and end statuses flag a status change. Any other higher status
                // falls through to the score check.
                MatchStatus.HALF_TIME, MatchStatus.EXTRA_TIME_PENDING, MatchStatus.EXTRA_TIME_HALF_TIME, MatchStatus.PENALTY_SHOOTOUT_PENDING, MatchStatus.FULL_TIME, MatchStatus.AFTER_EXTRA_TIME, MatchStatus.AFTER_PENALTY_SHOOTOUT -> {
                    shouldAddMatch = true
                    matchContent.isStatusChanged = true
                    matchContent.isAwayScoreChanged = false
                    matchContent.isHomeScoreChanged = false
                }
                else -> {
                    shouldAddMatch = false
                }
            }
        }
        if (shouldAddMatch) {
            matchContent.shouldBlinkScoreOnBottomRedBar = true
            footballMatchesForBottomNotification.add(matchContent)
            // The score check is skipped once a status change has been recorded.
            return
        }
        //Check score change will cover scenarios
        if (currentMatchLiveStatus == updatedMatchLiveStatus && currentHomeScore != -1 && currentAwayScore != -1) {
            //Check away score change
            if (currentAwayScore != updatedAwayScore && updatedAwayScore != -1 && updatedHomeScore != -1) {
                shouldAddMatch = true
                matchContent.isStatusChanged = false
                matchContent.isAwayScoreChanged = true
                matchContent.isHomeScoreChanged = false

                //Check home score change
            } else if (currentHomeScore != updatedHomeScore && updatedAwayScore != -1 && updatedHomeScore != -1) {
                shouldAddMatch = true
                matchContent.isStatusChanged = false
                matchContent.isHomeScoreChanged = true
                matchContent.isAwayScoreChanged = false
            }
            if (shouldAddMatch) {
                matchContent.shouldBlinkScoreOnBottomRedBar = true
                footballMatchesForBottomNotification.add(matchContent)
            }
        }
    }

    // Sent to every use case as "1" only for today.
    private val addPlaying: String
        get() = if (dateOffset == 0) "1" else "0"

    // "1" only for today in Turkey, otherwise "0".
    private val extendedPeriod: String
        get() = if (isTurkey && dateOffset == 0) "1" else "0"

    companion object {
        private val FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        private val FORMATTER_SERVER = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
        /**
         * Lives in the companion object, so stop and restarts do not reset it. Only setData
         * changes it.
         */
        private var COUNT = 0
    }

    // Returns the live HashMap, not a copy. The update methods change these maps under the
    // fetcher's lock, which callers of these getters do not hold.
    override fun getSocketBasketMatchesCache(): HashMap<String, BasketMatchContent> {
        return socketBasketMatchesCache
    }

    override fun getSocketMatchesCache(): HashMap<String, List<MatchContent>> {
        return socketMatchesCache
    }

    override fun getSocketRugbyMatchesCache(): HashMap<String, RugbyMatchContent> {
        return socketRugbyMatchesCache
    }

    override fun getSocketTennisMatchesCache(): HashMap<String, TennisMatchContent> {
        return socketTennisMatchesCache
    }

    override fun getSocketVolleyballMatchesCache(): HashMap<String, VolleyballMatchContent> {
        return socketVolleyballMatchesCache
    }
}
