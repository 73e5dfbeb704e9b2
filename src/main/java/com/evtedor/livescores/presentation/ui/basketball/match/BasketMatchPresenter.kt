/*
 * Presenter for a basketball match page that polls the match and its betting data and keeps the
 * favourite, bell and mute controls in step with stored preferences. init records the match id,
 * locale values and bookmaker ids; resume starts the polling loop in getMatch, and pause disposes
 * it. Each poll tick zips the match page content with the betting responses into one
 * BasketMatchPageContent and hands it to setData, or to onError once retries run out. The
 * favourite and mute methods read and toggle state in the handlers, then update the view's star,
 * bell, mute and team icons.
 */
package com.evtedor.livescores.presentation.ui.basketball.match

import android.util.Log

import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingBookieV2Response
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketMatchBettingUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketMatchBettingUseCaseV2
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketMatchUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.jobs.RetryWithDelayMatch
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.preferences.favourite.basket.BasketTeamFavoriteHandler
import com.evtedor.livescores.preferences.favourite.mute.MuteMatchHandler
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
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * getMatch reads the language, country, match id and bookmaker fields, so init must run before
 * resume or getMatch to fill them.
 */
class BasketMatchPresenter(private val androidSchedulerProvider: AndroidSchedulerProvider,
                           private val configHelper: ConfigHelper,
                           private val localeHelper: LocaleHelper, private val bettingHelper: BettingHelper,
                           private val fetchMatchUseCase: FetchBasketMatchUseCase,
                           private val fetchBasketMatchBettingUseCase: FetchBasketMatchBettingUseCase,
                           private val fetchBasketMatchBettingUseCaseV2: FetchBasketMatchBettingUseCaseV2,
                           private val basketMatchFavoriteHandler: BasketMatchFavoriteHandler,
                           private val performanceAnalyticsLogger: PerformanceAnalyticsLogger,
                           private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                           private val languageHelper: LanguageHelper,
                           private val muteMatchHandler: MuteMatchHandler,
                           private val basketTeamFavoriteHandler: BasketTeamFavoriteHandler) : BaseMvpPresenter<BasketMatchContract.View>() {
    /**
     * Holds the single polling loop; getMatch disposes the old one before replacing it, and pause
     * disposes it.
     */
    private var getMatchSubscription: Disposable? = null
    private var country: String? = null
    private var language: String? = null
    private var currentLocation: String? = null
    private var matchUuid: String? = null
    private var bookmakers: List<String>? = null
    /**
     * Set after every success and every final error; resume passes it with refreshDelay to
     * Utils.getRequestDelay to get the first tick's delay.
     */
    private var lastRequestDate: Date? = null
    private var delay: Int = 0

    private val refreshDelay = 60 // seconds between refresh

    /**
     * Counts delivered pages: each page is stamped with the current value before the increment, so
     * the first page carries 0 and the second carries 1.
     */
    var retryCount = 0
    /**
     * Filled at most once, with "betting-" plus the first non-empty sg event id; it stays empty
     * while no response carries one.
     */
    var connectionRoom = ""

    /**
     * Calls view.showLoading before storing anything, so a view must already be bound.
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
        // The result is kept in delay and used as the initial delay of the new polling loop.
        delay = Utils.getRequestDelay(lastRequestDate, refreshDelay)
        getMatch(delay)
    }

    override fun pause() {
        // Only the subscription is disposed; lastRequestDate is kept so the next resume can
        // compute its delay.
        getMatchSubscription?.let {
            if (!it.isDisposed) {
                getMatchSubscription?.dispose()
            }
        }
    }

    /**
     * Gets the match every [refreshDelay] seconds
     */
    fun getMatch(initialDelay: Int) {
        // With no bound view nothing is built and any running subscription stays as it is.
        if (isBoundToView) {
            var observableBetV2: Observable<BettingBookieV2Response>?
            observableBetV2 = if (geoRestrictedFeaturesManager.isBettingEnabled()) {
                // The v2 betting fetch is retried through RetryWithDelay(1, 3), then any error
                // becomes an empty bookie list, so zip still emits when betting fails. When
                // betting is disabled, a single empty response stands in its place.
                fetchBasketMatchBettingUseCase.init(this.language, this.country, this.matchUuid, bookmakers, localeHelper.getRealCountry()).execute().retryWhen(RetryWithDelay(1, 3)).onErrorReturn { BettingBookieV2Response(emptyList()) }
            }  else {
                Observable.just(BettingBookieV2Response(emptyList()))
            }

            val observableBetV3: Observable<BettingV3Response>

            // In both branches the v3 stream is one default BettingV3Response and not a fetch, so
            // the sg event id comes only from that default object.
            if (geoRestrictedFeaturesManager.isBettingEnabled()) {
                observableBetV3 = Observable.just(BettingV3Response())

            } else {
                observableBetV3 = Observable.just(BettingV3Response())
            }


            // Errors that outlast RetryWithDelayMatch become BasketMatchPageContent.EMPTY_PAGE, so
            // a failed match fetch still produces a page instead of ending the stream.
            val observableMatchpageContent = fetchMatchUseCase.init(this.language, this.country, this.matchUuid).execute().retryWhen(RetryWithDelayMatch())
                    .onErrorReturn { BasketMatchPageContent.EMPTY_PAGE }

            // zip waits for one item from each of the three sources. The two just(...) sources
            // emit once, so each subscription yields at most one combined page.
            val observableCombined = Observable.zip(observableMatchpageContent, observableBetV2, observableBetV3, Function3 { basketMatchPageContent: BasketMatchPageContent, bettingV2Response: BettingBookieV2Response, bettingV3Response: BettingV3Response ->
                // the betting room is set once, from the first known event id
                if (connectionRoom.isEmpty()) {
                    if (!bettingV3Response.getSgEventId().isNullOrEmpty()) {
                        connectionRoom = "betting-" + bettingV3Response.getSgEventId()
                    }
                }
                // Rebuilds the page by copying every match section and adding the v2 bookies and
                // the v3 response, so the view receives one object that holds both.
                BasketMatchPageContent.Builder().setBasketMatchContent(basketMatchPageContent.basketMatchContent).setCsb(basketMatchPageContent.csb).setBasketStatTeamContents(basketMatchPageContent.basketStatTeamContents).setBasketStatPlayerTeamsContent(basketMatchPageContent.basketStatPlayerTeamsContent).setBasketTables(basketMatchPageContent.basketTableContents).setBasketTablesV2(basketMatchPageContent.basketTableContentV2).setCommentaries(basketMatchPageContent.commentaryContents).setMatchForms(basketMatchPageContent.basketMatchFormContent).setH2H(basketMatchPageContent.basketMatchHeadToHeadContent).setBettingV2(bettingV2Response.getBookies()).setBettingV3(bettingV3Response).setPredictionContent(basketMatchPageContent.predictionContents).setMatchExclusiveAds(basketMatchPageContent.matchExclusiveAds).setTournamentBasketBracketData(basketMatchPageContent.bracket).build()
            })


            // Disposing first keeps only one polling loop alive when getMatch is called again, for
            // example from resume or the no-argument overload.
            getMatchSubscription?.dispose()
            // The first tick comes after initialDelay seconds and the next ones every refreshDelay
            // seconds, for example at 0, 60 and 120 s when initialDelay is 0. flatMap subscribes
            // to the combined stream again on every tick. An error that reaches
            // retryWhen(RetryWithDelay(3, 5)) resubscribes the whole interval, so it starts again
            // from initialDelay.
            getMatchSubscription = Observable.interval(initialDelay.toLong(), refreshDelay.toLong(), TimeUnit.SECONDS)
                    .doOnNext(Consumer { t: Long? ->
                        performanceAnalyticsLogger.startedService(arrayListOf("B"))
                    })
                    .flatMap { observableCombined }
                    .retryWhen(RetryWithDelay(3, 5))
                    .subscribeOn(androidSchedulerProvider.backgroundThread())
                    .observeOn(androidSchedulerProvider.uiThread())
                    .subscribe(
                            { data: BasketMatchPageContent ->
                                performanceAnalyticsLogger.completedService()
                                // Recording the time only after data arrives lets the next resume
                                // wait out the rest of the refresh window.
                                lastRequestDate = Calendar.getInstance().time
                                data.retryCount = retryCount
                                setData(data)
                                retryCount += 1
                            }
                    ) { error: Throwable ->
                        lastRequestDate = Calendar.getInstance().time
                        // Runs only after the outer retries are used up, and the subscription ends
                        // here; another getMatch or resume is needed to poll again.
                        onError(error)
                    }
        }
    }

    /**
     * The guard checks the presenter's own matchUuid, but all handler calls use data?.matchUuid.
     * Adding a favourite shows the bell, and the bell is selected only when the stored level count
     * is exactly 3 right after the add.
     */
    fun changeFavouriteStatus(data: BasketMatchContent?) {
        if (matchUuid != null && matchUuid!!.isNotEmpty()) {
            if (basketMatchFavoriteHandler.isBasketMatchFavorite(data?.matchUuid)) {
                basketMatchFavoriteHandler.removeBasketMatchFavorite(data?.matchUuid)
                view.showStarUnselected()
                view.updateBellVisibility(false)
                view.showRemoveFavoriteToast()
            } else {
                basketMatchFavoriteHandler.addBasketMatchFavorite(data?.matchUuid, data?.matchDate)

                view.updateBellVisibility(true)
                if (basketMatchFavoriteHandler.getBasketMatchLevelCount(data?.matchUuid) == 3) {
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
     * Opens the mute dialog with true when the match is already muted and false otherwise; a null
     * or empty id shows nothing.
     */
    fun muteMatchStatus(matchUuid: String?) {
        if (matchUuid != null && matchUuid.isNotEmpty()) {
            if (muteMatchHandler.isMuteMatch(matchUuid)) {
                view.muteMatchInfoDialog(true)

            } else
                view.muteMatchInfoDialog(false)
        }
    }

    fun getCurrentBettingPartnerId() = bettingHelper.getCurrentBettingPartner().id

    /**
     * Toggles the stored mute entry. updateMuteVisibility always gets true first, and its second
     * argument is the new muted state.
     */
    fun changeMutedStatus(matchUuid: String?, matchDate: String?, dateMatch: String?) {

        if (StringUtils.isNotNullOrEmpty(matchUuid)) {
            if (muteMatchHandler.isMuteMatch(matchUuid)) {
                muteMatchHandler.removeMuteMatch(matchUuid)
                view.updateMuteVisibility(true, false)
            } else {
                muteMatchHandler.addMuteMatch(matchUuid, matchDate)
                view.updateMuteVisibility(true, true)

            }
        }
    }

    /**
     * When either team is a favourite, the match star and bell are hidden, and the mute control is
     * shown with its stored state unless the match is post-match. Otherwise the mute control is
     * hidden, any stored mute is removed, and the star is shown unless post-match. The bell is
     * then shown, selected when the level count is above zero.
     */
    fun getFavouriteStatus(data: BasketMatchContent?) {
        val homeTeamId = data?.homeTeam?.uuid
        val awayTeamId = data?.awayTeam?.uuid

        if (StringUtils.isNotNullOrEmpty(homeTeamId) && StringUtils.isNotNullOrEmpty(awayTeamId)
                && (basketTeamFavoriteHandler.isBasketTeamFavorite(homeTeamId) || basketTeamFavoriteHandler.isBasketTeamFavorite(awayTeamId))) {
            view.updateFavoriteVisibility(false)
            view.updateBellVisibility(false)
            if (data?.basketMatchStatus != null && !data.basketMatchStatus.isPostMatch) {
                if (StringUtils.isNotNullOrEmpty(data?.matchUuid) && muteMatchHandler.isMuteMatch(data?.matchUuid)) {
                    view.updateMuteVisibility(true, true)
                } else {
                    view.updateMuteVisibility(true, false)

                }
            }
        } else {
            view.updateMuteVisibility(false, false)
            if (StringUtils.isNotNullOrEmpty(data?.matchUuid) && muteMatchHandler.isMuteMatch(data?.matchUuid))
                muteMatchHandler.removeMuteMatch(data?.matchUuid)

            if (data?.basketMatchStatus == null || !data.basketMatchStatus.isPostMatch) {
                view.updateFavoriteVisibility(true)
            }

            if (StringUtils.isNotNullOrEmpty(data?.matchUuid) && basketMatchFavoriteHandler.isBasketMatchFavorite(data?.matchUuid)) {
                view.showStarSelected()
                view.updateBellVisibility(true)
                if (basketMatchFavoriteHandler.getBasketMatchLevelCount(data?.matchUuid) > 0) {
                    view.setBellSelected()
                } else {
                    view.setBellUnselected()
                }
            } else {
                view.updateBellVisibility(false)
                view.showStarUnselected()
            }
        }
        // Runs in both branches; the first argument picks home (true) or away (false).
        view.setHomeAwayFavIconSelected(true, basketTeamFavoriteHandler.isBasketTeamFavorite(homeTeamId))
        view.setHomeAwayFavIconSelected(false, basketTeamFavoriteHandler.isBasketTeamFavorite(awayTeamId))
    }

    /**
     * Returns a one-item list with the home team's all-competitions series; the true flag marks it
     * as home.
     */
    fun getHomeTeamForms(data: BasketMatchPageContent): ArrayList<DisplayableItem> {
        val items = ArrayList<DisplayableItem>()
        items.add(HeaderFormRow(data.basketMatchFormContent.formHomeContent.formAllCompetitions.serie, true, isPredictorForm = false))
        return items
    }

    /**
     * Same as getHomeTeamForms, but reads the away series and passes false.
     */
    fun getAwayTeamForms(data: BasketMatchPageContent): ArrayList<DisplayableItem> {
        val items = ArrayList<DisplayableItem>()
        items.add(HeaderFormRow(data.basketMatchFormContent.formAwayContent.formAllCompetitions.serie, false, isPredictorForm = false))
        return items
    }

    /**
     * Starts polling with no initial delay and ignores lastRequestDate.
     */
    fun getMatch() {
        getMatch(0)
    }

    /**
     * Sends the whole page and the child-page update first. The header and team sections are drawn
     * only when basketMatchContent is present; then loading and error give way to the content.
     */
    private fun setData(data: BasketMatchPageContent) {
        if (isBoundToView) {
            view.setData(data)
            view.notifyChildPages(data)
            var basketMatchContent = data.basketMatchContent
            if (basketMatchContent != null) {
                view.displayTeamsData(basketMatchContent)
                view.displayHeaderScore(basketMatchContent)
                view.displayHeaderStatus(basketMatchContent)
                view.displayHeaderInfo(basketMatchContent)
            }
            view.setupForm(data)
            view.hideError()
            view.showContent()
            view.hideLoading()
            Log.e("PageApi", "MatchDetailFragment")
        }
    }

    /**
     * Logs the error to the view and swaps the loading state for the error state; an unbound view
     * gets nothing.
     */
    private fun onError(error: Throwable) {
        if (isBoundToView) {
            view.logError(error)
            view.hideLoading()
            view.showError()
        }
    }

}
