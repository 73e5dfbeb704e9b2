/*
 * Shows the detail screen of one tennis match. getMatchSummary pairs the given match page with a
 * poll, fetched with or without the betting partner, rebuilds the page with that poll, turns it
 * into display rows and hands them to the view through the scheduler. While the presenter is
 * resumed it listens on the bus for socket updates, picks the entry for the stored match uuid and
 * pushes a refreshed horizontal scoreboard row. Votes go out through the two poll use cases and
 * are saved locally on success. getMatchSummary must run before any vote, socket update or betting
 * check, because those read the lateinit fields it sets.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.detail

import android.content.Context
import android.content.res.Resources

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.domain.capabilities.SocketMatchContent
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchPageContent
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisPollUseCase
import com.evtedor.livescores.domain.interactors.tennis.FetchTennisPredictorUseCase
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.detail.delegate.MatchHighlightVideoDelegate
import com.evtedor.livescores.presentation.ui.basketball.match.detail.row.MatchHighlightVideoItemRow
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.details.MatchDetailsHelper
import com.evtedor.livescores.presentation.ui.match.TennisMatchSummaryCardOrderProvider
import com.evtedor.livescores.presentation.ui.tennis.match.detail.scoreboard.row.TennisScoreboardHorizontalRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.singleton.RxBus
import com.evtedor.livescores.utils.ScreenUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class TennisMatchDetailPresenter(
        val dataManager: DataManager,
        val configHelper: ConfigHelper,
        val localeHelper: LocaleHelper,
        private val advertisingIdHelper: AdvertisingIdHelper,
        private val scheduler: Scheduler,
        private val fetchTennisPredictorUseCase: FetchTennisPredictorUseCase,
        private val fetchTennisPollUseCase: FetchTennisPollUseCase, private val tennisMatchSummaryCardOrderProvider: TennisMatchSummaryCardOrderProvider,
        val appConfigProvider: AppConfigProvider,
        val bettingHelper: BettingHelper,
        val resources: Resources,
        private val screenUtils: ScreenUtils,
        val matchDetailsHelper: MatchDetailsHelper,
        val context: Context,
        val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        private val rxBus: RxBus,
        private val androidSchedulerProvider: AndroidSchedulerProvider,
        val languageHelper: LanguageHelper) : BaseMvpPresenter<TennisMatchDetailContract.View>() {

    private lateinit var tennisMatchContent: TennisMatchContent
    lateinit var  tennisMatchPageContent: TennisMatchPageContent
    private var socketMatchContentDisposable: Disposable? = null
    private var matchUuid: String? = null
    private var numberOfSets: Int? = null

    private var allDisplayItem: MutableList<DisplayableItem> = ArrayList()
    /**
     * Each key is built from this instance's toString plus a suffix, so every presenter instance
     * gets its own scheduler subscriptions; destroy cancels them with the same strings.
     */
    private val matchesSubscription: String= this.toString() + "\$1"
    private val predictorSubscription: String= this.toString() + "\$2"

    private var pointA = ""
    private var pointB = ""

    /**
     * Socket listening lasts only from resume to pause, so scoreboard updates arrive only while
     * the screen is active.
     */
    override fun resume() {
        subscribeSocketMatchContent()
    }

    override fun pause() {
        disposeSocketMatchContent()
    }

    /**
     * Cancels pending summary work as well as the socket subscription, so nothing calls back into
     * a torn-down view.
     */
    override fun destroy() {
        super.destroy()
        scheduler.unsubscribeFor(matchesSubscription)
        scheduler.unsubscribeFor(predictorSubscription)
        disposeSocketMatchContent()
    }

    fun getMatchSummary(tennisMatchPageContent: TennisMatchPageContent) {
        // Stored first, because shouldDisplayBettingPredictor below reads tennisMatchPageContent.
        this.tennisMatchPageContent = tennisMatchPageContent
        this.tennisMatchContent = tennisMatchPageContent.tennisMatchContent
        matchUuid = tennisMatchContent.uuid
        this.numberOfSets = tennisMatchPageContent.tennisMatchContent.numberOfSets

        val bettingPartner = this.bettingHelper.currentBettingPartner
        // Both poll sources are built, but only the one chosen below is subscribed. Errors are
        // replaced by EMPTY_PREDICTOR, so zip still emits and the summary shows without poll data
        // instead of failing.
        val predictorDataResponseObservable = fetchTennisPredictorUseCase
                .getBettingPoll(tennisMatchContent.uuid, languageHelper.selectedLanguageCode, localeHelper.realCountry, bettingPartner.id)
                .onErrorReturn { PollContent.EMPTY_PREDICTOR }
        val predictorDataResponseObservableWithoutBetting = fetchTennisPollUseCase
                .getNoBettingPoll(tennisMatchContent.uuid, languageHelper.selectedLanguageCode, localeHelper.realCountry)
                .onErrorReturn { PollContent.EMPTY_PREDICTOR }
        val matchPageFromFeedObservable = Observable.just(tennisMatchPageContent)
        val predictorDataResponseOb: Observable<PollContent> = when {
            shouldDisplayBettingPredictor() -> predictorDataResponseObservable
            else -> predictorDataResponseObservableWithoutBetting
        }
        // Observable.just emits exactly once, so zip emits at most one rebuilt page and one
        // summary for each call.
        val builtSummary: Observable<ArrayList<DisplayableItem>> = Observable.zip(matchPageFromFeedObservable, predictorDataResponseOb, BiFunction { matchPageFromFeed: TennisMatchPageContent, predictorDataResponse: PollContent ->

            val builder = TennisMatchPageContent.Builder()
                    .setTennisMatchContent(matchPageFromFeed.tennisMatchContent)
                    .setBettingContents(matchPageFromFeed.bettingContents)
                    .setBettingV2(matchPageFromFeed.bettingV2Response)
                    .setBettingV3(matchPageFromFeed.bettingV3Response)
            // The poll goes into the betting or the non-betting slot by the same test that picked
            // its source above.
            if (shouldDisplayBettingPredictor())
                builder.setPollContent(predictorDataResponse)
            else builder.setNoBettingPollContent(predictorDataResponse)
            builder.build()

        }).map { TennisMatchDetailConverter.buildSummary(it, dataManager, configHelper, bettingHelper, appConfigProvider, tennisMatchSummaryCardOrderProvider, resources, screenUtils, matchDetailsHelper, localeHelper, context, geoRestrictedFeaturesManager, languageHelper) }
        // The converted rows reach setData only through the scheduler under matchesSubscription.
        scheduler.schedule(matchesSubscription, builtSummary, ::setData)
    }

    /**
     * All four must hold: the partner name exactly matches one of two strings, betting is
     * geo-enabled, the odds widget URL is non-empty, and bettingV2Response is non-null and
     * non-empty. For example, partner "EN LIGNE" with an empty bettingV2Response list gives false,
     * so the no-betting poll is used.
     */
    private fun shouldDisplayBettingPredictor(): Boolean {
        val isBettingEnabled = geoRestrictedFeaturesManager.isBettingEnabled
        val hasSomeBettingFeeds = !configHelper.config.MatchDetailOddsWidgetUrl.isNullOrEmpty()
        val hasOddsHistory = tennisMatchPageContent.bettingV2Response?.isNotEmpty() == true

        return (bettingHelper.currentBettingPartner.name == "EN LIGNE" || bettingHelper.currentBettingPartner.name == "POINT DE VENTE") && isBettingEnabled && hasSomeBettingFeeds && hasOddsHistory
    }

    /**
     * Sends the vote through the no-betting poll use case. On success it is stored locally under
     * the fixed market "Other_Résultat" with the value as text, so 2 becomes "2". Failures are
     * only reported to Crashlytics.
     */
    fun setVotesPredictor(value: Int) {
        this.fetchTennisPollUseCase.init(advertisingIdHelper.id, tennisMatchContent.uuid, value)
                .execute()
                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .observeOn(androidSchedulerProvider.uiThread())
                .subscribe({
                    dataManager.addMatchPollMarketVote(tennisMatchContent.uuid, "Other_Résultat", value.toString())
                }) { error: Throwable? ->
                    FirebaseCrashlytics.getInstance().recordException(error!!)
                }
    }

    /**
     * The market is used only for the local record after a successful send; the use case receives
     * just the id, the match uuid and the value.
     */
    fun setPollAnswer(market: String, value: String) {
        fetchTennisPredictorUseCase.init(advertisingIdHelper.id, tennisMatchContent.uuid, value)
                .execute()
                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .observeOn(androidSchedulerProvider.uiThread())
                .subscribe({
                    dataManager.addMatchPollMarketVote(tennisMatchContent.uuid, market, value)
                }) { error: Throwable? -> FirebaseCrashlytics.getInstance().recordException(error!!) }
    }

    private fun disposeSocketMatchContent() {
        // Clearing the field after dispose lets the null check make repeated pause or destroy
        // calls harmless.
        if (socketMatchContentDisposable != null) {
            socketMatchContentDisposable!!.dispose()
            socketMatchContentDisposable = null
        }
    }

    private fun subscribeSocketMatchContent() {
        socketMatchContentDisposable = null
        // Receives every SocketMatchContent on the bus. Events that come before getMatchSummary
        // has set matchUuid are ignored.
        socketMatchContentDisposable = rxBus.observable(SocketMatchContent::class.java)
                .subscribe {
                    if (matchUuid != null) tennisMatchSocket( it, matchUuid!!)
                }
    }

    private fun tennisMatchSocket(socketMatchContent: SocketMatchContent?, matchUuid: String) {
        if (socketMatchContent != null) {
            // Only the first entry with this match's uuid is used; if none matches, the event
            // changes nothing.
            socketMatchContent.newTennisMatchContents.firstOrNull { it.uuid == matchUuid }?.let {
                onTennisMatchSocket(it)
            }
        }
    }

    private fun onTennisMatchSocket(tennisMatchContentSocket: TennisMatchContent) {
        // The socket entry is merged with the stored content by the converter. The stored field is
        // not reassigned here, so each merge starts from the content set by getMatchSummary.
        val tennisMatch: TennisMatchContent = TennisMatchDetailConverter.getNewTennisMatchContent(tennisMatchContent, tennisMatchContentSocket)
        view.updateTennisScoreboardHorizontalRow(TennisScoreboardHorizontalRow(tennisMatch))
    }

    private fun setData(displayableItems: List<DisplayableItem>) {
        // Rows that arrive after the view is unbound are dropped.
        if (isBoundToView) {
            // For matches with a video, the rows are kept in allDisplayItem so pauseVideo can
            // later find the video row.
            if (tennisMatchContent.videoUrl.isNotEmpty()) {
                allDisplayItem.clear()
                allDisplayItem.addAll(displayableItems)
                view.setData(allDisplayItem)
            } else {
                view.setData(displayableItems)
            }

            view.showContent()
        }
    }

    /**
     * The player is paused once for each video row found. allDisplayItem is filled only when the
     * match has a video URL, so otherwise this does nothing.
     */
    fun pauseVideo() {
        for (item in allDisplayItem) {
            if (item is MatchHighlightVideoItemRow) {
                MatchHighlightVideoDelegate.pauseVideoPlayer()
            }
        }
    }

    /**
     * Lets callers check first, since reading tennisMatchPageContent before getMatchSummary
     * throws.
     */
    fun tennisMatchPageContentIsInitialized(): Boolean {
        return this::tennisMatchPageContent.isInitialized
    }
}
