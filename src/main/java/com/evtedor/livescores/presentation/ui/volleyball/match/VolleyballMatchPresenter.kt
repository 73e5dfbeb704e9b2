/*
 * Presenter for a volleyball match screen. Each getMatch call builds one Observable per section
 * (header, commentary, lineups, head-to-head, scores, stats, standings, two betting feeds) and
 * zips them into one shared VolleyballMatchPageContent, which is then pushed to the view. After
 * the first successful zip, retryCallApi swaps the subscription for a 60-second interval that
 * re-fetches only the changing sections into that same object. init must run before getMatch
 * because it fills matchUuid, locale values and bookmakers. resume restarts loading and pause
 * disposes whichever subscription is current; the favourite, mute and form helpers read the
 * content the loads have stored.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match

import com.activaweb.matchendirect.R
import com.netmera.NMMainModule
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingBookieV2Response
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingColors
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response
import com.evtedor.livescores.data.entities.volleyball.headtohead.VolleyballHeadToHead
import com.evtedor.livescores.data.entities.volleyball.match.MatchDetailHeader
import com.evtedor.livescores.data.entities.volleyball.match.VolleyballCommentary
import com.evtedor.livescores.data.entities.volleyball.match.VolleyballLineupsDetail
import com.evtedor.livescores.data.entities.volleyball.match.VolleyballMatch
import com.evtedor.livescores.data.entities.volleyball.match.VolleybollScores
import com.evtedor.livescores.data.entities.volleyball.match.fixture.VolleyballStandingsResponse
import com.evtedor.livescores.data.entities.volleyball.stats.VolleyballMatchStats
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballMatchDetailHeaderUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailBettingUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailBettingUseCaseV2
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailCommentariesUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailHeadToHeadUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailLineupUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailScoresUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailStandinsAndFixtureUseCase
import com.evtedor.livescores.domain.interactors.volleyball.match.FetchVolleyballMatchDetailStatsUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.jobs.RetryWithDelayMatch
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.mute.MuteMatchHandler
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballFavoriteTeams
import com.evtedor.livescores.preferences.favourite.volleyball.VolleyballMatchFavoriteHandler
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.header.HeaderFormRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function6
import io.reactivex.functions.Function9
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Every load mutates the single volleyballMatchPageContent held here rather than building a new
 * one, so the view is handed the same instance on each refresh.
 */
class VolleyballMatchPresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val configHelper: ConfigHelper,
    private val localeHelper: LocaleHelper,
    private val bettingHelper: BettingHelper,
    private val fetchVolleyballMatchDetailHeaderUseCase: FetchVolleyballMatchDetailHeaderUseCase,
    private val fetchVolleyballMatchDetailLineupUseCase: FetchVolleyballMatchDetailLineupUseCase,
    private val fetchVolleyballMatchDetailScoresUseCase: FetchVolleyballMatchDetailScoresUseCase,
    private val fetchVolleyballMatchDetailStatsUseCase: FetchVolleyballMatchDetailStatsUseCase,
    private val fetchVolleyballMatchDetailHeadToHeadUseCase: FetchVolleyballMatchDetailHeadToHeadUseCase,
    private val fetchVolleyballMatchDetailStandinsAndFixtureUseCase: FetchVolleyballMatchDetailStandinsAndFixtureUseCase,
    private val fetchVolleyballMatchDetailBettingUseCase: FetchVolleyballMatchDetailBettingUseCase,
    private val fetchVolleyballMatchDetailBettingUseCaseV2: FetchVolleyballMatchDetailBettingUseCaseV2,
    private val fetchVolleyballMatchDetailCommentariesUseCase: FetchVolleyballMatchDetailCommentariesUseCase,
    private val volleyballMatchFavoriteHandler: VolleyballMatchFavoriteHandler,
    private val volleyballFavoriteTeams: VolleyballFavoriteTeams,
    private val performanceAnalyticsLogger: PerformanceAnalyticsLogger,
    private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
    private val muteMatchHandler: MuteMatchHandler

) : BaseMvpPresenter<VolleyballMatchContract.View>() {


    // language, country, currentLocation and bookmakers are filled by init and passed into the use
    // cases on every request; before init they are null.
    private var language: String? = null
    private var country: String? = null
    private var currentLocation: String? = null
    private var bookmakers: List<String>? = null
    // Holds whichever stream is live: first the zipped initial load, then the polling loop that
    // retryCallApi assigns over it. Disposing it in pause therefore stops either one.
    private var getMatchSubscription: Disposable? = null
    private var matchUuid: String? = null
    // Stamped on every success and every failure. resume passes it to Utils.getRequestDelay
    // together with refreshDelay.
    private var lastRequestDate: Date? = null
    // Starts non-null and is never reassigned to null in this class, which the non-null assertions
    // after each zip rely on.
    private var volleyballMatchPageContent: VolleyballMatchPageContent? = VolleyballMatchPageContent()

    // Polling period in seconds for the interval set up in retryCallApi.
    private val refreshDelay = 60
    // Counts completed initial loads. It is copied onto the content before setData and incremented
    // afterwards, so the first delivery carries 0.
    var retryCount = 0

    private var delay = refreshDelay
    // Stays empty until a V3 betting response carries an sgEventId; then it becomes "betting-"
    // plus that id, e.g. sgEventId "77" gives "betting-77".
    var connectionRoom = ""
    private val tenant: String

    init {
        // Read once from a string resource through the module's context, then sent with every
        // commentary request.
        tenant = NMMainModule.getContext().getString(R.string.native_forum_tenant_identifier)
    }

    override fun resume() {
        // Recomputes delay from the time of the last request before reloading, so the value
        // depends on when the last success or error happened.
        delay = Utils.getRequestDelay(lastRequestDate, refreshDelay)
        getMatch(delay)
    }

    override fun pause() {
        // Only disposes; getMatchSubscription keeps the disposed reference until the next getMatch
        // replaces it.
        getMatchSubscription?.let { if (!getMatchSubscription!!.isDisposed) it.dispose() }
    }

    // #region Initialization
    fun init(matchUuid: String, volleyballMatchContent: VolleyballMatchContent) {
        // The loading indicator is shown here. It is only hidden later by setData or onError, i.e.
        // after a getMatch completes.
        view.showLoading()
        // Seeds the page content with the match passed in, so the screen has data before the first
        // network response overwrites it.
        volleyballMatchPageContent?.volleyballMatchContent = volleyballMatchContent
        this.matchUuid = matchUuid
        this.language = localeHelper.getLanguage()
        this.country = localeHelper.getCountry()
        this.currentLocation = localeHelper.getRealCountry()
        bookmakers = bettingHelper.getBookmakersIds()
    }

    // #region MatchDetail
    fun getMatch() {
        // Convenience overload that passes a delay of 0.
        getMatch(0)
    }

    fun getMatch(delay: Int) {
        // Without a bound view no requests are built and the current subscription is left
        // untouched.
        if (!isBoundToView) return

        // Each section follows the same pattern: retryWhen with RetryWithDelayMatch, then
        // onErrorReturn with an empty default. A section that still fails yields an empty object
        // instead of erroring, so zip can always combine all sections.
        val matchDetailHeaderApi = fetchVolleyballMatchDetailHeaderUseCase
            .init(matchUuid, language, country)
            .execute()
            .retryWhen(RetryWithDelayMatch())
            .onErrorReturn { throwable ->
                "matchDetailHeaderApi".plus(throwable.message)
                MatchDetailHeader()
            }

        val matchDetailLineupsApi = fetchVolleyballMatchDetailLineupUseCase
            .init(matchUuid, language, country)
            .execute()
            .retryWhen(RetryWithDelayMatch())
            .onErrorReturn { throwable ->
                "matchDetailLineupsApi".plus(throwable.message)
                VolleyballLineupsDetail()
            }

        val matchDetailScoresApi = fetchVolleyballMatchDetailScoresUseCase
            .init(matchUuid, language, country)
            .execute()
            .retryWhen(RetryWithDelayMatch())
            .onErrorReturn { throwable ->
                "matchDetailScoresApi".plus(throwable.message)
                VolleybollScores()
            }

        val matchDetailStatsApi = fetchVolleyballMatchDetailStatsUseCase
            .init(matchUuid, language, country)
            .execute()
            .retryWhen(RetryWithDelayMatch())
            .onErrorReturn { throwable ->
                "matchDetailStatsApi".plus(throwable.message)
                VolleyballMatchStats()
            }

        val matchDetailHeadToHeadApi = fetchVolleyballMatchDetailHeadToHeadUseCase
            .init(matchUuid, language, country)
            .execute()
            .retryWhen(RetryWithDelayMatch())
            .onErrorReturn { throwable ->
                "matchDetailHeadToHeadApi".plus(throwable.message)
                VolleyballHeadToHead()
            }

        val matchDetailStandingsAndFixtureApi = fetchVolleyballMatchDetailStandinsAndFixtureUseCase
            .init(matchUuid, language, country,0)
            .execute()
            .retryWhen(RetryWithDelayMatch())
            .onErrorReturn { VolleyballStandingsResponse() }

        val matchDetailCommentariesApi = fetchVolleyballMatchDetailCommentariesUseCase
            .init(matchUuid, tenant, language, country)
            .execute()
            .retryWhen(RetryWithDelayMatch())
            .onErrorReturn { emptyList() }

        // Betting v1
        val matchDetailBettingApi =
            if (geoRestrictedFeaturesManager.isBettingEnabled)
                fetchVolleyballMatchDetailBettingUseCase
                    .init(language, matchUuid, localeHelper.realCountry, country,bookmakers)
                    .execute()
                    .retryWhen(RetryWithDelayMatch())
                    .onErrorReturn { BettingBookieV2Response(emptyList()) }
            else Observable.just(BettingBookieV2Response(emptyList()))

        // Betting v2
        val matchDetailBettingApiV2 =
            if (geoRestrictedFeaturesManager.isBettingEnabled)
                Observable.just(BettingV3Response())
            else Observable.just(BettingV3Response())

        // The previous subscription is disposed before the new one is assigned; otherwise an older
        // load or polling loop would keep writing into the same page content.
        getMatchSubscription?.let { if (!it.isDisposed) it.dispose() }
        // zip emits only after every one of the nine sources has produced one item. Because each
        // source already falls back to an empty value, errors reaching this level are retried as a
        // whole by RetryWithDelay, which resubscribes to all nine.
        getMatchSubscription =
            Observable.zip(
                matchDetailHeaderApi,
                matchDetailCommentariesApi,
                matchDetailLineupsApi,
                matchDetailHeadToHeadApi,
                matchDetailScoresApi,
                matchDetailStatsApi,
                matchDetailStandingsAndFixtureApi,
                matchDetailBettingApi,
                matchDetailBettingApiV2,
                Function9 { matchDetailHeader,
                            matchDetailCommentary,
                            matchDetailLineups,
                            matchDetailHeadToHead,
                            matchDetailScores,
                            matchDetailStats,
                            matchDetailStandingsAndFixture,
                            matchDetailBetting,
                            matchDetailBettingV2 ->

                    volleyballMatchPageContent?.let {
                        it.volleyballMatchStats = matchDetailStats
                        it.matchDetailHeader = matchDetailHeader
                        it.volleyballCommentary = matchDetailCommentary
                        it.volleyballLineupsDetail = matchDetailLineups
                        it.volleyballHeadToHead = matchDetailHeadToHead
                        it.volleybollScores = convertHash(matchDetailScores)
                        it.volleyballStandingsAndFixture = matchDetailStandingsAndFixture
                        it.bettingV2Response = matchDetailBetting.bookies
                        // The V3 response's separate colour fields are bundled into one
                        // BettingColors object on the response itself before it is stored.
                        matchDetailBettingV2.bettingColors = BettingColors(matchDetailBettingV2.titleBgc,matchDetailBettingV2.titleTc,matchDetailBettingV2.bodyBgc,matchDetailBettingV2.bodyTc,matchDetailBettingV2.mbc1Color,
                            matchDetailBettingV2.mbc2Color,matchDetailBettingV2.mbc3Color,matchDetailBettingV2.mbc4Color,matchDetailBettingV2.mbc5Color,matchDetailBettingV2.highlightC)
                        it.bettingV3Response = matchDetailBettingV2
                        // A fresh VolleyballMatchContent is built from the header and the scores
                        // just converted, with an empty VolleybollScores as fallback. It replaces
                        // the content that init supplied.
                        it.volleyballMatchContent = getMatchContent(
                            matchDetailHeader,
                            volleybollScores = it.volleybollScores
                                ?: VolleybollScores(),
                            matchDetailBetting
                        )
                        // connectionRoom is only updated when sgEventId is non-empty, so an
                        // earlier room id survives a response without one.
                        val statsClick = matchDetailBettingV2.sgEventId
                        if (!statsClick.isNullOrEmpty()) {
                            connectionRoom = "betting-"+ matchDetailBettingV2.sgEventId
                        }

                        it.volleyballMatchContent?.volleybollScores =
                            convertHash(matchDetailScores)
                    }

                    volleyballMatchPageContent!!
                })
                .retryWhen(RetryWithDelay(3, 5))
                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .observeOn(androidSchedulerProvider.uiThread())
                .subscribe({
                    // After a successful load the time is stamped, retryCount is copied onto the
                    // content and the view is updated. Then retryCallApi replaces
                    // getMatchSubscription with the polling loop, reusing the section Observables
                    // built above.
                    performanceAnalyticsLogger.completedService()
                    lastRequestDate = Calendar.getInstance().time
                    it.retryCount = retryCount
                    setData(it)
                    retryCallApi(
                        matchDetailScoresApi = matchDetailScoresApi,
                        matchDetailStatsApi = matchDetailStatsApi,
                        matchDetailStandingsAndFixtureApi = matchDetailStandingsAndFixtureApi,
                        matchDetailBettingApi = matchDetailBettingApi,
                        matchDetailBettingApiV2 = matchDetailBettingApiV2,
                        matchDetailCommentariesApi = matchDetailCommentariesApi
                    )
                    retryCount++
                }, {
                    // Errors that outlast RetryWithDelay end here. No polling is set up, so the
                    // next load only happens on an explicit getMatch or resume.
                    lastRequestDate = Calendar.getInstance().time
                    onError(it)
                })
    }

    // Copies scoreList into the scoreLists map keyed by position, with null entries stored as -1.
    // For example, scoreList [25, null, 23] adds {0:25, 1:-1, 2:23}. Existing keys are
    // overwritten, and larger keys from an earlier, longer list are kept. If scoreLists is null
    // nothing is copied. The scores are also attached to the current match content.
    private fun convertHash(matchDetailScores: VolleybollScores): VolleybollScores {
        val map = HashMap<Int, Int>()
        matchDetailScores.scoreList?.forEachIndexed { index, it ->
            map.put(index, it ?: -1)
        }
        matchDetailScores.scoreLists?.putAll(map)
        volleyballMatchPageContent?.volleyballMatchContent?.volleybollScores = matchDetailScores
        return matchDetailScores
    }

    // Receives the Observables already built in getMatch, each with its retry and empty fallback,
    // so resubscribing them re-issues those requests. Header, lineups and head-to-head are not
    // part of this loop and keep their first-load values.
    private fun retryCallApi(
        matchDetailScoresApi: Observable<VolleybollScores>,
        matchDetailStatsApi: Observable<VolleyballMatchStats>,
        matchDetailStandingsAndFixtureApi: Observable<VolleyballStandingsResponse>,
        matchDetailBettingApi: Observable<BettingBookieV2Response>,
        matchDetailBettingApiV2: Observable<BettingV3Response>,
        matchDetailCommentariesApi: Observable<List<VolleyballCommentary>>
    ) {
        // Built once; flatMap below subscribes to it again on every interval tick, so every tick
        // issues a new set of six requests.
        val result: Observable<VolleyballMatchPageContent> = Observable
            .zip(
                matchDetailScoresApi,
                matchDetailStatsApi, matchDetailStandingsAndFixtureApi,
                matchDetailBettingApi,
                matchDetailBettingApiV2,
                matchDetailCommentariesApi,
                Function6
                { matchDetailScores,
                  matchDetailStats,
                  matchDetailStandingsAndFixture,
                  matchDetailBetting,
                  matchDetailBettingV2,
                  matchDetailCommentaries ->

                    volleyballMatchPageContent?.let {
                        // Only the live sections are overwritten. The match content itself is not
                        // rebuilt here, so header-derived fields and per-set values in
                        // VolleyballMatch keep their first-load values; only its scores reference
                        // is swapped.
                        it.volleybollScores = convertHash(matchDetailScores)
                        it.volleyballMatchStats = matchDetailStats
                        it.volleyballStandingsAndFixture = matchDetailStandingsAndFixture
                        it.bettingV2Response = matchDetailBetting.bookies
                        matchDetailBettingV2.bettingColors = BettingColors(matchDetailBettingV2.titleBgc,matchDetailBettingV2.titleTc,matchDetailBettingV2.bodyBgc,matchDetailBettingV2.bodyTc,matchDetailBettingV2.mbc1Color,
                            matchDetailBettingV2.mbc2Color,matchDetailBettingV2.mbc3Color,matchDetailBettingV2.mbc4Color,matchDetailBettingV2.mbc5Color,matchDetailBettingV2.highlightC)
                        it.bettingV3Response = matchDetailBettingV2
                        it.volleyballCommentary = matchDetailCommentaries
                        it.volleyballMatchContent?.volleybollScores = it.volleybollScores
                    }

                    volleyballMatchPageContent!!
                })

        // Poll the live endpoints periodically
        getMatchSubscription = Observable
            .interval(refreshDelay.toLong(), refreshDelay.toLong(), TimeUnit.SECONDS)
            .doOnNext { performanceAnalyticsLogger.startedService(arrayListOf("V")) }
            .flatMap { result }
            .retryWhen(RetryWithDelay(3, 5))
            .subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())
            .subscribe({
                performanceAnalyticsLogger.completedService()
                lastRequestDate = Calendar.getInstance().time
                // Poll results go through setData but do not increment retryCount or touch
                // connectionRoom.
                setData(it)
            }, {
                lastRequestDate = Calendar.getInstance().time
                onError(it)
            })
    }


    // Maps header and score data into the VolleyballMatch constructor. Each score slot reads
    // scoreLists by key, and a missing key or a null map gives -1. The two values after the period
    // use keys size-2 and size-1, e.g. a map of size 10 reads keys 8 and 9. The betting flag is
    // true only when bookies is non-null and non-empty.
    private fun getMatchContent(
        matchDetailHeader: MatchDetailHeader,
        volleybollScores: VolleybollScores,
        matchDetailBetting: BettingBookieV2Response?
    ): VolleyballMatchContent {
        // Sets hasGoldenSet before the scores are read, so the flag is current when the content
        // reaches the view.
        setHasGoldenSet(volleybollScores)
        var competition = VolleyballCompetitionContent(
            matchDetailHeader.competitionId,
            matchDetailHeader.areaId,
            "",
            matchDetailHeader.title,
            matchDetailHeader.seasonId,
            null
        )
        return VolleyballMatchContent(
            competition,
            VolleyballMatch(
                matchDetailHeader.dateTime,
                null,
                volleybollScores.scoreLists?.get(0) ?: -1, volleybollScores.scoreLists?.get(1) ?: -1,
                !(matchDetailBetting?.bookies?.isNullOrEmpty()
                    ?: true),
                null,
                matchUuid, matchDetailHeader.teamAId, matchDetailHeader.teamBId,
                volleybollScores.period,
                null,
                volleybollScores.scoreLists?.get(volleybollScores.scoreLists?.size?.minus(2)
                        ?: -2) ?: -1, volleybollScores.scoreLists?.get(volleybollScores.scoreLists?.size?.minus(1)
                        ?: -1) ?: -1, volleybollScores.status, matchDetailHeader.teamAName, matchDetailHeader.teamBName,
                volleybollScores.scoreLists?.get(0) ?: -1, volleybollScores.scoreLists?.get(1) ?: -1,
                volleybollScores.scoreLists?.get(2) ?: -1, volleybollScores.scoreLists?.get(3) ?: -1,
                volleybollScores.scoreLists?.get(4) ?: -1, volleybollScores.scoreLists?.get(5) ?: -1,
                volleybollScores.scoreLists?.get(6) ?: -1, volleybollScores.scoreLists?.get(7) ?: -1,
                volleybollScores.scoreLists?.get(8) ?: -1, volleybollScores.scoreLists?.get(9) ?: -1,
                volleybollScores.scoreLists?.get(10) ?: -1, volleybollScores.scoreLists?.get(11) ?: -1,
                volleybollScores.scoreLists?.get(12) ?: -1, volleybollScores.scoreLists?.get(13) ?: -1,
                matchDetailHeader.dateTime, lastRequestDate.toString(),
                headerImages = matchDetailHeader.headerImages
            ))
    }


    private fun setHasGoldenSet(volleybollScores: VolleybollScores) {
        // True only when goldenSetScores is non-null and has at least one entry.
        volleybollScores.hasGoldenSet = !volleybollScores.goldenSetScores.isNullOrEmpty()
    }

    // The header, team, score and status displays are fed only when match content is present. The
    // content is still passed whole to setData and setupForm.
    private fun setData(volleyballMatchPageContent: VolleyballMatchPageContent) {
        if (isBoundToView!!) {
            view.setData(volleyballMatchPageContent)
            volleyballMatchPageContent.volleyballMatchContent?.let {
                view.displayTeamsData(it)
                view.displayHeaderScore(it)
                view.displayHeaderStatus(it)
                view.displayHeaderInfo(it)
            }
        }

        view.setupForm(volleyballMatchPageContent)

        view.hideError()
        view.showContent()
        view.hideLoading()
    }

    // Unlike setData, every view call here is skipped when the view is unbound.
    private fun onError(throwable: Throwable) {
        if (isBoundToView!!) {
            view.logError(throwable)
            view.hideLoading()
            view.showError()
        }
    }

    fun getCurrentBettingPartnerId(): Int {
        // The id comes from BettingHelper's current betting partner.
        return bettingHelper.getCurrentBettingPartner().id
    }
    // #endregion

    // #region Favorite
    fun changeFavouriteStatus(volleyballMatchContent: VolleyballMatchContent?) {
        matchUuid?.let {
            if (it.isNotEmpty()) {
                if (volleyballMatchFavoriteHandler.isVolleyballMatchFavorite(volleyballMatchContent?.id!!)) {
                    volleyballMatchFavoriteHandler.removeVolleyballMatchFavorite(volleyballMatchContent?.id!!)
                    view.showStarUnselected()
                    view.updateBellVisibility(false)
                    view.showRemoveFavoriteToast()
                } else {
                    volleyballMatchFavoriteHandler.addVolleyballMatchFavorite(volleyballMatchContent?.id!!, volleyballMatchContent?.matchDate!!)
                    view.updateBellVisibility(true)
                    if (volleyballMatchFavoriteHandler.getVolleyballMatchLevelCount(volleyballMatchContent?.id!!)>0) view.setBellSelected() else view.setBellUnselected()
                    view.showStarSelected()
                    view.showAddFavoriteToast()
                }
            }
        }
    }

    fun getFavouriteStatus(volleyballMatchContent: VolleyballMatchContent?) {
        // Team favourite status is read from the stored header, not from the argument, so it
        // reflects the last successful load.
        val isTeamAFavorite = volleyballFavoriteTeams.isVolleyTeamFavorite(volleyballMatchPageContent?.matchDetailHeader?.teamAId)
        val isTeamBFavorite = volleyballFavoriteTeams.isVolleyTeamFavorite(volleyballMatchPageContent?.matchDetailHeader?.teamBId)

        // If either team id is missing, or neither team is a favourite, the screen offers a
        // match-level favourite. Mute is hidden and any mute stored for this match is removed, and
        // the star and bell mirror the match favourite. For example, team A favourite with team B
        // not takes the else branch instead.
        if ((!StringUtils.isNotNullOrEmpty(volleyballMatchPageContent?.matchDetailHeader?.teamAId))
            || (!StringUtils.isNotNullOrEmpty(volleyballMatchPageContent?.matchDetailHeader?.teamBId))
            || (! (isTeamAFavorite || isTeamBFavorite) )
        ) {
            view.updateMuteVisibility(false,false)
            if (StringUtils.isNotNullOrEmpty(volleyballMatchContent?.id) && muteMatchHandler.isMuteMatch(volleyballMatchContent?.id)) {
                muteMatchHandler.removeMuteMatch(volleyballMatchContent?.id)
            }
            // The favourite button is shown when status is unknown or not post-match. Otherwise
            // this call leaves its visibility unchanged.
            if (volleyballMatchContent == null || volleyballMatchContent.status == null || (!volleyballMatchContent.status.isPostMatch())) {
                view.updateFavoriteVisibility(true)
            }
            if ((StringUtils.isNotNullOrEmpty(volleyballMatchContent?.id))
                    && (volleyballMatchFavoriteHandler.isVolleyballMatchFavorite(volleyballMatchContent?.id!!))) {
                view.showStarSelected()
                view.updateBellVisibility(true)
                if (volleyballMatchFavoriteHandler.getVolleyballMatchLevelCount(volleyballMatchContent?.id!!)>0) view.setBellSelected() else view.setBellUnselected()
            } else {
                view.updateBellVisibility(false)
                view.showStarUnselected()
            }
        } else {
            // When a followed team already covers the match, the match-level star and bell are
            // hidden. Only a not-yet-finished match with a known status gets a mute toggle,
            // reflecting the stored mute state.
            view.updateFavoriteVisibility(false)
            view.updateBellVisibility(false)
            if (volleyballMatchContent != null && volleyballMatchContent.status != null
                    && (!volleyballMatchContent.status.isPostMatch())) {
                if ( (StringUtils.isNotNullOrEmpty(volleyballMatchContent?.id)) && (muteMatchHandler.isMuteMatch(volleyballMatchContent?.id)) ) {
                    view.updateMuteVisibility(true,true)
                } else {
                    view.updateMuteVisibility(true, false)
                }
            }
        }
        // The per-team favourite icons are set in both branches, with true selecting the home
        // team's icon.
        view.setHomeAwayFavIconSelected(true, isTeamAFavorite)
        view.setHomeAwayFavIconSelected(false, isTeamBFavorite)
    }
    // #endregion

    // #region Forms
    fun getHomeTeamForms(volleyballMatchPageContent: VolleyballMatchPageContent): ArrayList<DisplayableItem> {
        val headerFormRows = ArrayList<DisplayableItem>()
        var winFormValueTeam1 = ""
        var formResultsTeam1 = ""
        // With no head-to-head data or no series, a row is still returned, holding empty strings.
        volleyballMatchPageContent.volleyballHeadToHead?.teamASeries?.forEach {
            winFormValueTeam1 += if (it == 1)
                volleyballMatchPageContent.volleyballHeadToHead?.winCode
            else
                volleyballMatchPageContent.volleyballHeadToHead?.lostCode
            formResultsTeam1 += "$it"
        }
        headerFormRows.add(
            HeaderFormRow(
                winFormValueTeam1,
                true,
                volleyballMatchPageContent.volleyballHeadToHead?.winCode,
                volleyballMatchPageContent.volleyballHeadToHead?.winColor,
                volleyballMatchPageContent.volleyballHeadToHead?.lostCode,
                volleyballMatchPageContent.volleyballHeadToHead?.lostColor,
                formResultsTeam1,
                false)
        )
        return headerFormRows
    }

    // Same as getHomeTeamForms but reads teamBSeries and passes false as the home flag.
    fun getAwayTeamForms(volleyballMatchPageContent: VolleyballMatchPageContent): ArrayList<DisplayableItem> {
        val headerFormRows = ArrayList<DisplayableItem>()
        var winFormValueTeam2 = ""
        var formResultsTeam2 = ""
        volleyballMatchPageContent.volleyballHeadToHead?.teamBSeries?.forEach {
            winFormValueTeam2 += if (it == 1)
                volleyballMatchPageContent.volleyballHeadToHead?.winCode
            else
                volleyballMatchPageContent.volleyballHeadToHead?.lostCode
            formResultsTeam2 += "$it"
        }
        headerFormRows.add(
            HeaderFormRow(
                winFormValueTeam2,
                false,
                volleyballMatchPageContent.volleyballHeadToHead?.winCode,
                volleyballMatchPageContent.volleyballHeadToHead?.winColor,
                volleyballMatchPageContent.volleyballHeadToHead?.lostCode,
                volleyballMatchPageContent.volleyballHeadToHead?.lostColor,
                formResultsTeam2,
                false)
        )
        return headerFormRows
    }
    // #endregion

    // #region MuteMatch
    fun muteMatchStatus(matchId: String?) {
        // A null or empty id shows no dialog; otherwise the dialog receives the current mute
        // state.
        matchId?.let { if (!it.isEmpty()) view.muteMatchInfoDialog(muteMatchHandler.isMuteMatch(it)) }
    }

    // Flips the stored mute state for a non-empty id and always keeps the mute control visible.
    // matchDate is stored only when muting.
    fun changeMutedStatus(matchId: String?, matchDate: String?) {
        matchId?.let {
            if (!it.isEmpty()) {
                if (muteMatchHandler.isMuteMatch(matchId)) {
                    muteMatchHandler.removeMuteMatch(matchId)
                    view.updateMuteVisibility(true, false)
                } else {
                    muteMatchHandler.addMuteMatch(matchId, matchDate)
                    view.updateMuteVisibility(true,true)
                }
            }
        }
    }
    // #endregion
}
