/*
 * Drives a tennis match screen by polling match content and betting data on a fixed period,
 * merging them and pushing the result to the view. init must run first: it stores the match id,
 * locale values and bookmaker ids that every fetch in getMatch reads. resume starts the poll with
 * a delay derived from lastRequestDate, and pause disposes it. Each delivered result stamps
 * lastRequestDate and bumps retryCount, and the first betting V3 response with an event id fixes
 * connectionRoom. The favourite methods only read and change the favourite handler and set the
 * star and bell state on the view.
 */
package com.evtedor.livescores.presentation.ui.tennis.match

import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingBookieV2Response
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchPageContent
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisMatchBettingUseCase
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisMatchBettingUseCaseV2
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisMatchUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.jobs.RetryWithDelayMatch
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.mute.MuteMatchHandler
import com.evtedor.livescores.preferences.favourite.tennis.TennisMatchFavoriteHandler
import com.evtedor.livescores.preferences.language.LanguageHelper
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

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class TennisMatchPresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val configHelper: ConfigHelper,
    private val localeHelper: LocaleHelper,
    private val bettingHelper: BettingHelper,
    private val fetchMatchUseCase: FetchTennisMatchUseCase,
    private val fetchTennisMatchBettingUseCase: FetchTennisMatchBettingUseCase,
    private val fetchTennisMatchBettingUseCaseV2: FetchTennisMatchBettingUseCaseV2,
    private val tennisMatchFavoriteHandler: TennisMatchFavoriteHandler,
    private val performanceAnalyticsLogger: PerformanceAnalyticsLogger,
    private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
    private val languageHelper: LanguageHelper,
    private val muteMatchHandler: MuteMatchHandler) : BaseMvpPresenter<TennisMatchContract.View>() {

    private var matchUuid: String? = null
    private var bookmakers: List<String>? = null
    private var currentLocation: String? = null
    private var language: String? = null
    private var country: String? = null
    private var getMatchSubscription: Disposable? = null
    /**
     * Polling period in seconds. It is the period of the interval in getMatch and also the window
     * passed to Utils.getRequestDelay on resume.
     */
    private val refreshDelay = 60
    /**
     * Set after every delivered result or error, so the next resume can derive its starting delay
     * from it.
     */
    private var lastRequestDate: Date? = null
    private var delay: Int = 0
    /**
     * Counts delivered results rather than retries: each result is stamped with the current value
     * before the increment, so the first carries 0, the second 1, and so on.
     */
    var retryCount: Int = 0
    /**
     * Filled at most once, from the first betting V3 response whose sgEventId is not empty, as
     * "betting-" followed by that id.
     */
    var connectionRoom: String = ""

    /**
     * Shows the loading state at once; the stored values are read by every later getMatch call, so
     * this must run before resume.
     */
    fun init(matchUuid: String) {
        view.showLoading()
        this.matchUuid = matchUuid
        this.language = localeHelper.getLanguage()
        this.country = localeHelper.getCountry()
        this.currentLocation = localeHelper.getRealCountry()
        this.bookmakers = bettingHelper.getBookmakersIds()
    }

    override fun resume() {
        // The computed delay becomes the initial delay of the interval that getMatch(delay)
        // starts.
        delay = Utils.getRequestDelay(lastRequestDate, refreshDelay)
        getMatch(delay)
    }

    override fun pause() {
        // Disposing stops further ticks; the field keeps the disposed subscription, which getMatch
        // disposes again before replacing it.
        if (getMatchSubscription != null && !getMatchSubscription!!.isDisposed) {
            getMatchSubscription!!.dispose()
        }
    }

    fun getMatch() {
        // Restarts the poll with no initial delay, replacing any running subscription.
        getMatch(0)
    }

    /**
     * The guard checks the presenter's stored matchUuid, but the handler is called with the uuid
     * from content. Removing hides the bell; adding shows it, selected only at the level count
     * checked below.
     */
    fun changeFavouriteStatus(content: TennisMatchContent?) {
        if (matchUuid != null && matchUuid!!.isNotEmpty()) {
            if (tennisMatchFavoriteHandler.isTennisMatchFavorite(content?.uuid)) {
                tennisMatchFavoriteHandler.removeTennisMatchFavorite(content?.uuid)
                view.showStarUnselected()
                view.updateBellVisibility(false)
                view.showRemoveFavoriteToast()
            } else {
                tennisMatchFavoriteHandler.addTennisMatchFavorite(content?.uuid, content?.matchDate)
                view.updateBellVisibility(true)
                // The bell is selected only when the count is exactly 5; any other count, such as
                // 3, leaves it unselected.
                if (tennisMatchFavoriteHandler.getTennisMatchLevelCount(content?.uuid) == 5) {
                    view.setBellSelected()
                } else {
                    view.setBellUnselected()
                }
                view.showStarSelected()
                view.showAddFavoriteToast()
            }
        }
    }

    /**
     * Mirrors the toggle's view updates without changing stored state, and does nothing when
     * content or its uuid is null or empty.
     */
    fun getFavouriteStatus(content: TennisMatchContent?) {
        if (StringUtils.isNotNullOrEmpty(content?.uuid)) {
            if (tennisMatchFavoriteHandler.isTennisMatchFavorite(content?.uuid)) {
                view.showStarSelected()
                view.updateBellVisibility(true)
                if (tennisMatchFavoriteHandler.getTennisMatchLevelCount(content?.uuid) == 5) {
                    view.setBellSelected()
                } else {
                    view.setBellUnselected()
                }
            } else {
                view.showStarUnselected()
                view.updateBellVisibility(false)
            }
        }
    }

    fun getCurrentBettingPartnerId(): Int {
        return bettingHelper.currentBettingPartner.id
    }
    /**
     * Returns a one-row list holding the home series with the flag true; getAwayTeamForms does the
     * same for the away series with the flag false.
     */
    fun getHomeTeamForms(tennisMatchPageContent: TennisMatchPageContent) : ArrayList<DisplayableItem> {
      var layoutManagables = ArrayList<DisplayableItem>()
      layoutManagables.add(HeaderFormRow(tennisMatchPageContent.tennisMatchContent.homeContestantForm.series,true, isPredictorForm = false));
      return layoutManagables
    }
    fun getAwayTeamForms(tennisMatchPageContent: TennisMatchPageContent) : ArrayList<DisplayableItem> {
        var layoutManagables = ArrayList<DisplayableItem>()
        layoutManagables.add(HeaderFormRow(tennisMatchPageContent.tennisMatchContent.awayContestantForm.series,false, isPredictorForm = false));
        return layoutManagables
    }
    fun getMatch(delay: Int) {
        // When no view is bound nothing happens, and any running subscription is left as it is.
        if (isBoundToView) {
            var fetchBetting: Observable<BettingBookieV2Response>
            if (geoRestrictedFeaturesManager.isBettingEnabled()) {
                // Betting errors are retried through RetryWithDelay(1, 3), and a final error
                // becomes an empty bookie list, so a betting failure never fails the zip below.
                fetchBetting = fetchTennisMatchBettingUseCase.init(language,country,matchUuid,bookmakers,localeHelper.realCountry).execute()  .
                    retryWhen(RetryWithDelay(1, 3)).onErrorReturn { t -> return@onErrorReturn BettingBookieV2Response(emptyList()) };
            } else {
                // An empty response still emits one item, so the zip can complete when betting is
                // disabled.
                fetchBetting  = Observable.just(BettingBookieV2Response(emptyList()))
            }
            // Betting V3 content is not fetched here; an empty response is used in both cases
            var  fetchBettingV3: Observable<BettingV3Response> =
               if(geoRestrictedFeaturesManager.isBettingEnabled()){

                  Observable.just(BettingV3Response());
                }else
                   Observable.just(BettingV3Response());


            // Match errors that outlast RetryWithDelayMatch become
            // TennisMatchPageContent.EMPTY_PAGE, which setData then shows like normal content.
            val fetchPageContent = fetchMatchUseCase.init(language,country,matchUuid).execute()
                        .retryWhen(RetryWithDelayMatch()).onErrorReturn { t -> return@onErrorReturn  TennisMatchPageContent.EMPTY_PAGE }
                // zip waits for one item from each of the three sources and builds a single page
                // content from them.
                val all = Observable.zip(fetchPageContent, fetchBetting, fetchBettingV3,
                    { matchPageContent, betContentV2, betContentV3 ->
                        if(connectionRoom.isEmpty() && !betContentV3.sgEventId.isNullOrEmpty()){
                            connectionRoom = "betting-"+betContentV3.sgEventId
                        }
                        val tennisMatchPageContent = TennisMatchPageContent.Builder()
                        .setTennisMatchContent(matchPageContent.tennisMatchContent)
                        .setPredictionContent(matchPageContent.predictionContents)
                        .setBettingV2(betContentV2.bookies)
                        .setBettingV3(betContentV3)
                        .build();
                       return@zip tennisMatchPageContent
                    });
                // Disposing first ensures that only one poll is active after each call.
                getMatchSubscription?.dispose()
                // The interval ticks first after delay seconds and then every refreshDelay
                // seconds; with delay 0 the ticks fall at 0, 60 and 120 s. Each tick logs a
                // service start and re-subscribes to all. Errors that reach this point go through
                // RetryWithDelay(3, 5) before the error callback.
                getMatchSubscription = Observable.interval(delay.toLong(), refreshDelay.toLong(), TimeUnit.SECONDS)
                .doOnNext {  performanceAnalyticsLogger.startedService(arrayListOf("T")) }
                .flatMap { all }
                .retryWhen(RetryWithDelay(3, 5))
                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .observeOn(androidSchedulerProvider.uiThread())
                .subscribe({
                    performanceAnalyticsLogger.completedService()
                    lastRequestDate = Calendar.getInstance().time
                    // The count is stamped onto the content before the increment below.
                    it.retryCount = retryCount
                    setData(it)
                    retryCount += 1
                }, { throwable ->
                    lastRequestDate = Calendar.getInstance().time
                    // An error ends the subscription, so no further ticks run until getMatch or
                    // resume is called again.
                    onError(throwable)
                })

        }
    }

    /**
     * The view is updated in this order: full content, child pages, header parts (only when match
     * content is present), form, and finally the error, content and loading states.
     */
    private fun setData(content: TennisMatchPageContent) {
        if (isBoundToView) {
            view.setData(content)
            view.notifyChildPages(content)
            val tennisMatchContent = content.tennisMatchContent
            if (tennisMatchContent != null) {
                view.displayPlayersData(tennisMatchContent)
                view.displayHeaderScore(tennisMatchContent)
                view.displayHeaderStatus(tennisMatchContent)
                view.displayHeaderInfo(tennisMatchContent)
            }

            view.setupForm(content)
            view.hideError()
            view.showContent()
            view.hideLoading()
        }
    }

    /**
     * Logs the error through the view and replaces the loading state with the error state, only
     * while a view is bound.
     */
    private fun onError(e: Throwable) {
        if (isBoundToView) {
            view.logError(e)
            view.hideLoading()
            view.showError()
        }
    }

}
