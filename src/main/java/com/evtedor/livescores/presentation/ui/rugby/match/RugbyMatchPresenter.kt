/*
 * Drives a rugby match detail screen. It fetches nine kinds of match data in parallel, merges them
 * into one shared RugbyMatchPageContent and pushes that to the view. After the first success it
 * polls a smaller subset of the data on a fixed interval. init must run before resume or getMatch,
 * because it stores the match id, locale and bookmaker values that every request uses. resume
 * starts loading and pause disposes the one stored subscription, whether that is the first load or
 * the polling. The star and bell state comes from the favourite handlers and from the team ids
 * held in the shared content.
 */
package com.evtedor.livescores.presentation.ui.rugby.match

import android.annotation.SuppressLint
import com.activaweb.matchendirect.R
import com.netmera.NMMainModule
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.data.entities.rugby.match.RugbyCommentary
import com.evtedor.livescores.data.entities.rugby.match.RugbyLineups
import com.evtedor.livescores.data.entities.rugby.match.RugbyMatch
import com.evtedor.livescores.data.entities.rugby.match.RugbyMatchInfo
import com.evtedor.livescores.data.entities.rugby.match.RugbyMatchPredictionItem
import com.evtedor.livescores.data.entities.rugby.match.RugbyScores
import com.evtedor.livescores.data.entities.rugby.match.RugbyStandingsResponse
import com.evtedor.livescores.data.entities.rugby.match.headToHead.RugbyHeadToHead
import com.evtedor.livescores.data.entities.rugby.stats.RugbyMatchStats
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingBookieV2Response
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyCommentaryContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchPageContent
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailBettingUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailCommentariesUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailHeadToHeadUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailInfoUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailLineupUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailPredictionUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailScoresUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailStandingsAndFixtureUseCase
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyMatchDetailStatsUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.jobs.RetryWithDelayMatch
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.rugby.RugbyFavoriteTeams
import com.evtedor.livescores.preferences.favourite.rugby.RugbyMatchFavoriteHandler
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.rugby.header.RugbyHeaderFormRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function5
import io.reactivex.functions.Function9
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Each fetch use case is configured with init(...) and then turned into an Observable with
 * execute(); the presenter combines those observables and never calls the network itself.
 */
class RugbyMatchPresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val configHelper: ConfigHelper,
    private val localeHelper: LocaleHelper,
    private val bettingHelper: BettingHelper,
    private val fetchRugbyMatchDetailInfoUseCase: FetchRugbyMatchDetailInfoUseCase,
    private val fetchRugbyMatchDetailLineupUseCase: FetchRugbyMatchDetailLineupUseCase,
    private val fetchRugbyMatchDetailScoresUseCase: FetchRugbyMatchDetailScoresUseCase,
    private val fetchRugbyMatchDetailStatsUseCase: FetchRugbyMatchDetailStatsUseCase,
    private val fetchRugbyMatchDetailHeadToHeadUseCase: FetchRugbyMatchDetailHeadToHeadUseCase,
    private val fetchRugbyMatchDetailStandingsAndFixtureUseCase: FetchRugbyMatchDetailStandingsAndFixtureUseCase,
    private val fetchRugbyMatchDetailBettingUseCase: FetchRugbyMatchDetailBettingUseCase,
    private val rugbyMatchFavoriteHandler: RugbyMatchFavoriteHandler,
    private val rugbyFavoriteTeams: RugbyFavoriteTeams,

    private val performanceAnalyticsLogger: PerformanceAnalyticsLogger,
    private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,

    private val fetchRugbyMatchDetailPredictionUseCase: FetchRugbyMatchDetailPredictionUseCase,
    private val fetchRugbyMatchDetailCommentariesUseCase: FetchRugbyMatchDetailCommentariesUseCase
) : BaseMvpPresenter<RugbyMatchContract.View>() {
    /**
     * Shared aggregate that both zip combiners write into and getFavouriteStatus reads team ids
     * from; it starts non-null and the combiners end with !!, so it must never be set to null.
     */
    private var rugbyMatchPageContent: RugbyMatchPageContent? = RugbyMatchPageContent()
    /**
     * Holds the single live subscription: the first-load chain from getMatch, later replaced by
     * the polling chain from retryCallApi; pause disposes whichever is stored.
     */
    private var getMatchSubscription: Disposable? = null
    /**
     * Set only by init; changeFavouriteStatus does nothing while it is null or empty, and every
     * use case receives it as the match key.
     */
    private var matchUuid: String? = null

    /**
     * Polling period in seconds for retryCallApi, and the base value resume passes to
     * Utils.getRequestDelay.
     */
    private val refreshDelay = 60
    /**
     * Recomputed on every resume from lastRequestDate and refreshDelay, then handed to getMatch.
     */
    private var delay = 60
    /**
     * Stamped on every success and every error of both chains; read by resume and copied as text
     * into RugbyMatch.lastRequest.
     */
    private var lastRequestDate: Date? = null
    /**
     * Read once at construction from app string resources through the NMMainModule context; only
     * the commentaries request sends it.
     */
    private val tenant = NMMainModule.getContext().getString(R.string.native_forum_tenant_identifier)
    /**
     * language, country, currentLocation and bookmakers are snapshots taken in init, so locale or
     * bookmaker changes made later only apply after init runs again.
     */
    private var language: String? = null
    private var country: String? = null
    private var currentLocation: String? = null
    private var bookmakers: List<String>? = null

    /**
     * Shows loading at once and seeds the page content with the content passed in, so the view has
     * basic match data before any fetch completes.
     */
    fun init(matchUuid: String, rugbyMatchContent: RugbyMatchContent) {
        view.showLoading()
        rugbyMatchPageContent?.rugbyMatchContent = rugbyMatchContent
        this.matchUuid = matchUuid
        language = localeHelper.language
        country = localeHelper.country
        currentLocation = localeHelper.realCountry
        bookmakers = bettingHelper.bookmakersIds
    }

    /**
     * Derives the delay from how long ago the last request happened relative to refreshDelay, then
     * starts a full load.
     */
    override fun resume() {
        delay = Utils.getRequestDelay(lastRequestDate, refreshDelay)
        getMatch(delay)
    }

    /**
     * Disposing here stops either the first load or the polling, because both are stored in the
     * same field.
     */
    override fun pause() {
        getMatchSubscription?.let { if (!(it.isDisposed)) it.dispose() }
    }

    /**
     * Manual refresh entry point that passes a delay of zero.
     */
    fun getMatch() {
        getMatch(0)
    }

    @SuppressLint("CheckResult")
    fun changeFavouriteStatus(content: RugbyMatchContent?) {

        if (matchUuid != null && matchUuid!!.isNotEmpty()) {
            if (rugbyMatchFavoriteHandler.isRugbyMatchFavorite(content?.id)) {
                rugbyMatchFavoriteHandler.removeRugbyMatchFavorite(content?.id)
                view.showStarUnselected()
                view.updateBellVisibility(false)
                view.showRemoveFavoriteToast()
            } else {
                rugbyMatchFavoriteHandler.addRugbyMatchFavorite(content?.id, content?.matchDate)
                view.updateBellVisibility(true)
                if (rugbyMatchFavoriteHandler.getRugbyMatchLevelCount(content?.id) == 7)
                    view.setBellSelected()
                else
                    view.setBellUnselected()

                if (rugbyMatchFavoriteHandler.getRugbyMatchLevelCount(content?.id) > 0) {
                    view.setBellSelected()
                } else {
                    view.setBellUnselected()
                }
                view.showStarSelected()
                view.showAddFavoriteToast()

            }
        }
    }

    @SuppressLint("CheckResult")
    fun getFavouriteStatus(content: RugbyMatchContent?) {
        if (StringUtils.isNotNullOrEmpty(content?.id)) {
            if (!rugbyFavoriteTeams.isRugbyTeamFavorite(rugbyMatchPageContent?.rugbyMatchInfo?.teamAId)
                && !rugbyFavoriteTeams.isRugbyTeamFavorite(rugbyMatchPageContent?.rugbyMatchInfo?.teamBId)
            ) {
                // Same bell rule as in changeFavouriteStatus: the final state ends up selected
                // whenever the level count is above zero.
                if (rugbyMatchFavoriteHandler.isRugbyMatchFavorite(content?.id)) {
                    view.showStarSelected()
                    view.updateBellVisibility(true)
                    if (rugbyMatchFavoriteHandler.getRugbyMatchLevelCount(content?.id) == 7)
                        view.setBellSelected()
                    else
                        view.setBellUnselected()

                    if (rugbyMatchFavoriteHandler.getRugbyMatchLevelCount(content?.id) > 0) {
                        view.setBellSelected()
                    } else {
                        view.setBellUnselected()
                    }
                } else {
                    view.showStarUnselected()
                    view.updateBellVisibility(false)
                }
            } else {
                view.showStarUnselected()
                view.updateBellVisibility(false)
                view.updateFavoriteVisibility(false)
            }
            // True marks the home (team A) icon and false marks the away (team B) icon.
            view.setHomeAwayFavIconSelected(true, rugbyFavoriteTeams.isRugbyTeamFavorite(rugbyMatchPageContent?.rugbyMatchInfo?.teamAId))
            view.setHomeAwayFavIconSelected(false, rugbyFavoriteTeams.isRugbyTeamFavorite(rugbyMatchPageContent?.rugbyMatchInfo?.teamBId))
        }
    }


    /**
     * Reads the partner from bettingHelper on each call, so it reflects the current selection
     * rather than a value cached in init.
     */
    fun getCurrentBettingPartnerId(): Int {
        return bettingHelper.currentBettingPartner.id
    }

    /**
     * Builds a single form row for team A from the head-to-head series. Entry 1 maps to winCode, 2
     * to drawnCode and any other value to lostCode. For the series [1, 3, 2], form1 becomes
     * winCode+lostCode+drawnCode and formValue1 becomes "132". If there is no head-to-head data or
     * no series, the row is built with two empty strings.
     */
    fun getHomeTeamForms(rugbyMatchPageContent: RugbyMatchPageContent): ArrayList<DisplayableItem> {
        val formRows = ArrayList<DisplayableItem>()
        var form1 = ""
        var formValue1 = ""
        rugbyMatchPageContent.rugbyHeadToHead?.teamASeries?.forEach {
            form1 += when (it) {
                1 -> {
                    rugbyMatchPageContent.rugbyHeadToHead?.winCode
                }
                2 -> {
                    rugbyMatchPageContent.rugbyHeadToHead?.drawnCode
                }
                else -> {
                    rugbyMatchPageContent.rugbyHeadToHead?.lostCode
                }
            }
            formValue1 += "$it"
        }

        // The second argument true marks this row as the home team's; win, loss and draw codes and
        // colours are passed so the row can style each character.
        formRows.add(
            RugbyHeaderFormRow(
                form1,
                true,
                rugbyMatchPageContent.rugbyHeadToHead?.winCode,
                rugbyMatchPageContent.rugbyHeadToHead?.winColor,
                rugbyMatchPageContent.rugbyHeadToHead?.lostCode,
                rugbyMatchPageContent.rugbyHeadToHead?.lostColor,
                formValue1,
                rugbyMatchPageContent.rugbyHeadToHead?.drawnCode,
                rugbyMatchPageContent.rugbyHeadToHead?.drawnColor,
                false
            )
        )

        return formRows
    }

    /**
     * Mirrors getHomeTeamForms but reads teamBSeries and passes false for the home flag; the same
     * 1/2/other mapping applies.
     */
    fun getAwayTeamForms(rugbyMatchPageContent: RugbyMatchPageContent): ArrayList<DisplayableItem> {
        val formRows = ArrayList<DisplayableItem>()
        var form1 = ""
        var formValue1 = ""
        rugbyMatchPageContent.rugbyHeadToHead?.teamBSeries?.forEach {
            form1 += when (it) {
                1 -> {
                    rugbyMatchPageContent.rugbyHeadToHead?.winCode
                }
                2 -> {
                    rugbyMatchPageContent.rugbyHeadToHead?.drawnCode
                }
                else -> {
                    rugbyMatchPageContent.rugbyHeadToHead?.lostCode
                }
            }
            formValue1 += "$it"
        }

        formRows.add(
            RugbyHeaderFormRow(
                form1,
                false,
                rugbyMatchPageContent.rugbyHeadToHead?.winCode,
                rugbyMatchPageContent.rugbyHeadToHead?.winColor,
                rugbyMatchPageContent.rugbyHeadToHead?.lostCode,
                rugbyMatchPageContent.rugbyHeadToHead?.lostColor,
                formValue1,
                rugbyMatchPageContent.rugbyHeadToHead?.drawnCode,
                rugbyMatchPageContent.rugbyHeadToHead?.drawnColor,
                false
            )
        )

        return formRows
    }

    @SuppressLint("CheckResult")
    fun getMatch(requestDelay: Int) {
        if (isBoundToView()) {
            val rugbyMatchInfoObservable = fetchRugbyMatchDetailInfoUseCase
                .init(matchUuid, language, country)
                .execute()
                .retryWhen(RetryWithDelayMatch())
                .onErrorReturn { RugbyMatchInfo() }

            val rugbyLineupsObservable = fetchRugbyMatchDetailLineupUseCase
                .init(matchUuid, language, country)
                .execute()
                .retryWhen(RetryWithDelayMatch())
                .onErrorReturn { RugbyLineups() }

            val rugbyScoresObservable = fetchRugbyMatchDetailScoresUseCase
                .init(matchUuid, language, country)
                .execute()
                .retryWhen(RetryWithDelayMatch())
                .onErrorReturn { RugbyScores() }

            val rugbyMatchStatsObservable = fetchRugbyMatchDetailStatsUseCase
                .init(matchUuid, language, country)
                .execute()
                .retryWhen(RetryWithDelayMatch())
                .onErrorReturn { RugbyMatchStats() }

            val rugbyHeadToHeadObservable = fetchRugbyMatchDetailHeadToHeadUseCase
                .init(matchUuid, language, country)
                .execute()
                .retryWhen(RetryWithDelayMatch())
                .onErrorReturn { RugbyHeadToHead() }

            // The trailing 0 is passed as-is to the standings and fixture request.
            val rugbyStandingsObservable = fetchRugbyMatchDetailStandingsAndFixtureUseCase
                .init(matchUuid, language, country, 0)
                .execute()
                .retryWhen(RetryWithDelayMatch())
                .onErrorReturn { RugbyStandingsResponse() }

            // The commentary request is the only one that also sends the tenant read at
            // construction.
            val rugbyCommentariesObservable = fetchRugbyMatchDetailCommentariesUseCase
                .init(matchUuid, tenant, language, country)
                .execute()
                .retryWhen(RetryWithDelayMatch())
                .onErrorReturn { emptyList() }

            // Argument order differs from the other use cases: language comes first, and the real
            // country is read live from localeHelper rather than from currentLocation.
            val oddsObservable = fetchRugbyMatchDetailBettingUseCase
                .init(language, matchUuid, localeHelper.realCountry, bookmakers, country)
                .execute()
                .retryWhen(RetryWithDelayMatch())
                .onErrorReturn { BettingBookieV2Response(emptyList()) }

            val predictionObservable = fetchRugbyMatchDetailPredictionUseCase
                .init(matchUuid, language, country, true)
                .execute()
                .retryWhen(RetryWithDelayMatch())
                .onErrorReturn { emptyList() }


            // zip emits only once every one of the nine sources has produced an item. The combiner
            // runs on the background scheduler and writes each result into the shared content,
            // then rebuilds the match content from the header, the scores and the betting data.
            val getMatchCallObservable: Observable<RugbyMatchPageContent> = Observable.zip(
                rugbyMatchInfoObservable,
                rugbyLineupsObservable,
                rugbyHeadToHeadObservable,
                rugbyScoresObservable,
                rugbyMatchStatsObservable,
                rugbyStandingsObservable,
                oddsObservable,
                predictionObservable,
                rugbyCommentariesObservable,
                Function9 { matchDetailHeader: RugbyMatchInfo, matchDetailLineups: RugbyLineups, matchDetailHeadToHead: RugbyHeadToHead,
                            matchDetailScores: RugbyScores, matchDetailStats: RugbyMatchStats, matchDetailStandingsAndFixture: RugbyStandingsResponse,
                            matchDetailBetting: BettingBookieV2Response, matchDetailPrediction: List<RugbyMatchPredictionItem>,
                            matchDetailCommentary: List<RugbyCommentary> ->
                    rugbyMatchPageContent?.rugbyMatchInfo = matchDetailHeader
                    rugbyMatchPageContent?.rugbyLineupsDetail = matchDetailLineups
                    rugbyMatchPageContent?.rugbyHeadToHead = matchDetailHeadToHead
                    rugbyMatchPageContent?.rugbyScores = matchDetailScores
                    rugbyMatchPageContent?.rugbyMatchStats = matchDetailStats
                    rugbyMatchPageContent?.rugbyStandingsAndFixture = matchDetailStandingsAndFixture
                    rugbyMatchPageContent?.bettingV2Response = matchDetailBetting.bookies
                    rugbyMatchPageContent?.predictionContent = matchDetailPrediction
                    // An empty commentary result leaves the previously stored list in place
                    // instead of clearing it.
                    if (!matchDetailCommentary.isNullOrEmpty())
                        rugbyMatchPageContent?.rugbyCommentary = transformCommentaries(matchDetailCommentary)
                    rugbyMatchPageContent?.rugbyMatchContent =
                        getMatchContent(matchDetailHeader, (rugbyMatchPageContent?.rugbyScores ?: RugbyScores()), matchDetailBetting)
                    // getMatchContent does not set scores on the content it builds, so they are
                    // attached here afterwards.
                    rugbyMatchPageContent?.rugbyMatchContent?.rugbyScores = matchDetailScores
                    rugbyMatchPageContent!!
                })
                .retryWhen(RetryWithDelay(3, 5))
                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .observeOn(androidSchedulerProvider.uiThread())

            // Disposing the previous chain first keeps two loads from writing into the shared
            // content at the same time.
            getMatchSubscription?.let { if (!(it.isDisposed)) it.dispose() }
            getMatchSubscription = getMatchCallObservable.subscribe(
                { rugbyMatchPageContent ->
                    performanceAnalyticsLogger.completedService()
                    lastRequestDate = Calendar.getInstance().time
                    setData(rugbyMatchPageContent)

                    //Retry Call API
                    retryCallApi(rugbyScoresObservable, rugbyMatchStatsObservable, rugbyStandingsObservable, oddsObservable, rugbyCommentariesObservable)
                },
                {
                    lastRequestDate = Calendar.getInstance().time
                    onError(it)
                }
            )
        }
    }

    /**
     * Polls scores, stats, standings, odds and commentaries only. Info, lineups, head-to-head and
     * predictions keep the values from the first load. The stored rugbyMatchInfo is reused to
     * rebuild the match content, falling back to an empty RugbyMatchInfo if none is stored.
     */
    private fun retryCallApi(
        rugbyScoresObservable: Observable<RugbyScores>,
        rugbyMatchStatsObservable: Observable<RugbyMatchStats>,
        rugbyStandingsObservable: Observable<RugbyStandingsResponse>,
        oddsObservable: Observable<BettingBookieV2Response>,
        rugbyCommentariesObservable: Observable<List<RugbyCommentary>>
    ) {
        val matchPageContentLiveData = Observable.zip(
            rugbyScoresObservable,
            rugbyMatchStatsObservable,
            rugbyStandingsObservable,
            oddsObservable,
            rugbyCommentariesObservable,
            Function5 { matchDetailScores: RugbyScores, matchDetailStats: RugbyMatchStats, matchDetailStandingsAndFixture: RugbyStandingsResponse,
                        matchDetailBetting: BettingBookieV2Response, matchDetailCommentaries: List<RugbyCommentary> ->

                rugbyMatchPageContent?.rugbyScores = matchDetailScores
                rugbyMatchPageContent?.rugbyMatchStats = matchDetailStats
                rugbyMatchPageContent?.rugbyStandingsAndFixture = matchDetailStandingsAndFixture
                rugbyMatchPageContent?.bettingV2Response = matchDetailBetting.bookies
                if (!matchDetailCommentaries.isNullOrEmpty())
                    rugbyMatchPageContent?.rugbyCommentary = transformCommentaries(matchDetailCommentaries)
                rugbyMatchPageContent?.rugbyMatchContent =
                    getMatchContent(
                        rugbyMatchPageContent?.rugbyMatchInfo ?: RugbyMatchInfo(),
                        (rugbyMatchPageContent?.rugbyScores ?: RugbyScores()),
                        matchDetailBetting
                    )
                rugbyMatchPageContent!!
            })

        // The first tick comes after 60 seconds and later ticks every refreshDelay seconds. Each
        // tick logs a service start and flatMaps into a new subscription of the five-way zip. The
        // retry and scheduler settings match the first-load chain.
        val observable = Observable.interval(60, refreshDelay.toLong(), TimeUnit.SECONDS)
            .doOnNext {
                performanceAnalyticsLogger.startedService(ArrayList<String>().apply { add("V") })
            }.flatMap {
                matchPageContentLiveData
            }
            .retryWhen(RetryWithDelay(3, 5))
            .subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())

        // Replaces the stored first-load subscription with the polling one, so pause stops
        // polling.
        getMatchSubscription = observable.subscribe(
            { rugbyMatchPageContent ->
                performanceAnalyticsLogger.completedService()
                lastRequestDate = Calendar.getInstance().time
                setData(rugbyMatchPageContent)
            },
            {
                lastRequestDate = Calendar.getInstance().time
                onError(it)
            }
        )
    }

    /**
     * Builds the competition and match summary that the header displays. Missing full-time,
     * extra-time and sd scores default to -1, and a missing minute defaults to 0. hasBookings is
     * true only when the betting response has at least one bookie.
     */
    private fun getMatchContent(matchDetailInfo: RugbyMatchInfo, matchDetailScores: RugbyScores, matchDetailBetting: BettingBookieV2Response): RugbyMatchContent {
        val competition = RugbyCompetitionContent(
            matchDetailInfo.competitionId,
            matchDetailInfo.areaId,
            "",
            matchDetailInfo.title,
            matchDetailInfo.seasonId,
            null
        )
        val rugbyMatch = RugbyMatch(
            matchDetailInfo.dateTime,
            null,
            ftsA = (matchDetailScores.ftsA ?: -1), ftsB = (matchDetailScores.ftsB ?: -1),
            hasBookings = !matchDetailBetting.bookies.isNullOrEmpty(),
            null,
            id = matchUuid,
            teamAId = matchDetailInfo.teamAId,
            teamBId = matchDetailInfo.teamBId,
            period = matchDetailScores.period,
            null,
            status = matchDetailScores.status,
            teamAName = matchDetailInfo.teamAName,
            teamBName = matchDetailInfo.teamBName,
            matchDate = matchDetailInfo.dateTime,
            lastRequest = "$lastRequestDate",
            minute = (matchDetailScores.minute ?: 0),
            etsA = (matchDetailScores.etsA ?: -1), etsB = (matchDetailScores.etsB ?: -1),
            sdA = (matchDetailScores.sd_A ?: -1), sdB = (matchDetailScores.sd_B ?: -1),
            headerImages = matchDetailInfo.headerImages
        )

        return RugbyMatchContent(competition, rugbyMatch)
    }

    /**
     * The header display calls run only when a view is bound and match content exists. The form,
     * error, content and loading calls follow after that bound check.
     */
    private fun setData(rugbyMatchPageContent: RugbyMatchPageContent) {
        if (isBoundToView()) {
            view.setData(rugbyMatchPageContent)
            val matchContent = rugbyMatchPageContent.rugbyMatchContent
            if (matchContent != null) {
                matchContent.let {
                    view.displayTeamsData(it)
                    view.displayHeaderScore(it)
                    view.displayHeaderStatus(it)
                    view.displayHeaderInfo(it)
                }
            }
        }
        view.setupForm(rugbyMatchPageContent)
        view.hideError()
        view.showContent()
        view.hideLoading()
    }

    /**
     * Errors reach here only after the whole chain's retries are used up; each per-source failure
     * has already been replaced by an empty default.
     */
    private fun onError(e: Throwable) {
        if (isBoundToView()) {
            view.logError(e)
            view.hideLoading()
            view.showError()
        }
    }

    /**
     * Converts each raw commentary, in order, into a display item through the builder. The minute
     * is built from the second and minuteExtra fields. Empty input returns an empty list, although
     * the combiners already skip empty input.
     */
    private fun transformCommentaries(matchDetailCommentary: List<RugbyCommentary>): List<RugbyCommentaryContent> {
        val rugbyCommentaryContentList = ArrayList<RugbyCommentaryContent>()

        if (!matchDetailCommentary.isNullOrEmpty()) {
            matchDetailCommentary.forEach { rugbyCommentary ->
                rugbyCommentaryContentList.add(
                    RugbyCommentaryContent.Builder()
                        .setCommentary(rugbyCommentary.commentary)
                        .setMinute(rugbyCommentary.second, rugbyCommentary.minuteExtra)
                        .setType(rugbyCommentary.type)
                        .build()
                )
            }
        }
        return rugbyCommentaryContentList
    }

}
