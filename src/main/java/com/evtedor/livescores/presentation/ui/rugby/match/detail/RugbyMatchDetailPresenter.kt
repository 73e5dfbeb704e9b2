/*
 * Builds the rugby match detail screen and feeds it to the view. getMatchSummary zips the page
 * content it is given with one predictor poll, either the betting or the non-betting one, and
 * turns the pair into display rows through RugbyMatchDetailConverter. It runs that work through
 * Scheduler under a key unique to this presenter, and rows reach the view only while it is bound.
 * Between resume and pause it listens on RxBus for socket match updates and keeps only the entry
 * whose id matches the current match. getMatchSummary must run first, because the lateinit fields
 * it sets are read by voting, row delivery and the predictor choice.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail

import android.content.Context
import android.content.res.Resources

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.data.entities.rugby.match.RugbyMatch
import com.evtedor.livescores.domain.capabilities.SocketMatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchPageContent
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.domain.interactors.rugby.match.FetchRugbyPredictorUseCase
import com.evtedor.livescores.gigya.GigyaHelper
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.GigyaUserProfileHelper
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.details.MatchDetailsHelper
import com.evtedor.livescores.presentation.ui.match.RugbyMatchSummaryCardOrderProvider
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.delegate.MatchHighlightVideoDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.row.MatchHighlightVideoItemRow
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.scoreboard.row.ScoreboardHorizontalRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.singleton.MatchesSocketFetcher
import com.evtedor.livescores.singleton.RxBus
import com.evtedor.livescores.utils.ScreenUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class RugbyMatchDetailPresenter constructor(
    val dataManager: DataManager,
    val configHelper: ConfigHelper,
    val localeHelper: LocaleHelper,
    private val advertisingIdHelper: AdvertisingIdHelper,
    private val scheduler: Scheduler,
    private val fetchRugbyPredictorUseCase: FetchRugbyPredictorUseCase,
    private val rugbyMatchSummaryCardOrderProvider: RugbyMatchSummaryCardOrderProvider,
    val appConfigProvider: AppConfigProvider,
    val gigyaUserProfileHelper: GigyaUserProfileHelper,
    val gigyaHelper: GigyaHelper,
    val bettingHelper: BettingHelper,
    val resources: Resources,
    private val screenUtils: ScreenUtils,
    val matchDetailsHelper: MatchDetailsHelper,
    val context: Context,
    val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
    private val rxBus: RxBus,
    private val socketFetcher: MatchesSocketFetcher,
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    val languageHelper: LanguageHelper
) : BaseMvpPresenter<RugbyMatchDetailContract.View>() {

    /**
     * Holds the last rows delivered, but only for matches with a non-empty video URL, so
     * pauseVideo and destroyVideo find nothing for matches without video.
     */
    private val allDisplayItem: MutableList<DisplayableItem> = arrayListOf()
    /**
     * Set only in getMatchSummary; setPollAnswer and socketCacheSetData throw
     * UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var rugbyMatchContent: RugbyMatchContent
    /**
     * Stays null until getMatchSummary runs, and while it is null every socket event is ignored.
     */
    private var matchUuid: String? = null
    /**
     * Kept so pause and destroy can dispose the bus subscription; it is null whenever no
     * subscription is active.
     */
    private var socketMatchContentDisposable: Disposable? = null

    /**
     * Public lateinit; callers can check it with rugbyMatchPageContentIsInitialized before reading
     * it.
     */
    lateinit var rugbyMatchPageContent: RugbyMatchPageContent

    // Scheduler subscription keys, unique per presenter instance
    private val matchesSubscription: String = this.toString() + "\$1"
    private val predictorSubscription: String = this.toString() + "\$2"

    /**
     * Pairs with pause, so socket events are handled only while the screen is resumed.
     */
    override fun resume() {
        subscribeSocketMatchContent()
    }

    override fun pause() {
        disposeSocketMatchContent()
    }

    /**
     * Cancels any scheduled work under both keys, so a summary still being built is not delivered
     * after teardown.
     */
    override fun destroy() {
        super.destroy()
        scheduler.unsubscribeFor(matchesSubscription)
        scheduler.unsubscribeFor(predictorSubscription)
        disposeSocketMatchContent()
    }


    /**
     * Stores the page, then builds both poll requests, of which only the one picked by
     * shouldDisplayBettingPredictor is subscribed. It zips that poll with the page and converts
     * the result into rows.
     */
    fun getMatchSummary(rugbyMatchPageContent: RugbyMatchPageContent) {
        this.rugbyMatchPageContent = rugbyMatchPageContent
        // A missing match falls back to an empty RugbyMatch, so the id reads below still have an
        // object to read from.
        rugbyMatchContent = rugbyMatchPageContent.rugbyMatchContent ?: RugbyMatchContent(RugbyMatch())
        matchUuid = rugbyMatchContent.id

        val partnerSelected = bettingHelper.currentBettingPartner
        val partnerId = partnerSelected.id
        val bettingPollObservable = fetchRugbyPredictorUseCase.getBettingPoll(
            rugbyMatchContent.id,
            localeHelper.language,
            localeHelper.getRealCountry(),
            partnerId
        )
        // Errors become EMPTY_PREDICTOR, so the zip still emits and the summary appears without a
        // poll.
        val bettingPollContentObservable: Observable<PollContent>? =
            bettingPollObservable?.onErrorReturn { PollContent.EMPTY_PREDICTOR }

        val noBettingPollObservable = fetchRugbyPredictorUseCase.getNoBettingPoll(
            rugbyMatchContent.id,
            localeHelper.language,
            localeHelper.getRealCountry()
        )
        val noBettingPollContentObservable: Observable<PollContent>? =
            noBettingPollObservable?.onErrorReturn { PollContent.EMPTY_PREDICTOR }

        val matchObservable = Observable.just(rugbyMatchPageContent)
        // This assignment must come after the field is set, because shouldDisplayBettingPredictor
        // reads rugbyMatchPageContent.
        val pollContentObservable =
            if (shouldDisplayBettingPredictor()) bettingPollContentObservable else noBettingPollContentObservable

        // Observable.just emits one item, so the zip emits once, pairing the page with the first
        // poll value. The chosen poll observable must be non-null, because the !! throws
        // otherwise. The same poll is stored in both poll slots, whichever kind was fetched.
        val latestObservable = Observable.zip(
            matchObservable,
            pollContentObservable!!,
            BiFunction { matchPageFromFeed: RugbyMatchPageContent, pollContent: PollContent ->

                rugbyMatchPageContent.rugbyMatchContent = matchPageFromFeed.rugbyMatchContent
                rugbyMatchPageContent.pollContent = pollContent
                rugbyMatchPageContent.noBettingPollContent = pollContent
                rugbyMatchPageContent
            }
        )
        val observable =
            latestObservable
                .map {
                    // Converts the shared field rather than the zip's value; both are the same
                    // object, since the zip returns the field.
                    RugbyMatchDetailConverter.buildSummary(
                        rugbyMatchPageContent,
                        dataManager,
                        configHelper,
                        bettingHelper,
                        appConfigProvider,
                        rugbyMatchSummaryCardOrderProvider,
                        gigyaUserProfileHelper,
                        gigyaHelper,
                        resources,
                        screenUtils,
                        matchDetailsHelper,
                        localeHelper,
                        context,
                        geoRestrictedFeaturesManager,
                        languageHelper
                    )
                }

        // The resulting rows go to setData; scheduling again under the same key reuses
        // matchesSubscription.
        scheduler.schedule(matchesSubscription, observable, { setData(it) })
    }

    /**
     * Sends the vote on the background thread and, on success only, records market and value
     * locally on the UI thread. market is not passed to the use case. Failures go to Crashlytics.
     * The returned subscription is not stored, so pause and destroy do not cancel it.
     */
    fun setPollAnswer(market: String, value: String) {
        fetchRugbyPredictorUseCase.init(advertisingIdHelper.getId(), rugbyMatchContent.id, value)?.execute()
            ?.subscribeOn(androidSchedulerProvider.backgroundThread())
            ?.observeOn(androidSchedulerProvider.uiThread())
            ?.subscribe(
                {
                    dataManager.addMatchPollMarketVote(rugbyMatchContent.id, market, value)
                },
                {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
    }

    fun setVotesPredictor(progress: Int) {

    }

    fun login() {
        gigyaHelper.gigyaLogin()
    }

    /**
     * Nulling after dispose lets repeated calls do nothing.
     */
    private fun disposeSocketMatchContent() {
        socketMatchContentDisposable?.dispose()
        socketMatchContentDisposable = null
    }

    /**
     * Every SocketMatchContent posted on the bus reaches rugbyMatchSocket only once matchUuid is
     * set.
     */
    private fun subscribeSocketMatchContent() {
        socketMatchContentDisposable = null
        socketMatchContentDisposable = rxBus.observable(SocketMatchContent::class.java)
            .subscribe {
                matchUuid?.let { id ->
                    rugbyMatchSocket(it, id)
                }
            }
    }

    /**
     * Takes the first updated match whose id equals the current one. A null payload or no match
     * does nothing.
     */
    private fun rugbyMatchSocket(data: SocketMatchContent?, id: String) {
        data?.let {
            data.newRugbyMatchContents.firstOrNull {
                it.id == id
            }?.let {
                onRugbyMatchSocket(it)
            }
        }
    }

    private fun onRugbyMatchSocket(it: RugbyMatchContent) {

    }

    /**
     * Drops rows that arrive while no view is attached, for example when the scheduled work
     * finishes after the view detaches.
     */
    internal fun setData(matchDetailItems: List<DisplayableItem>) {
        if (isBoundToView) {
            socketCacheSetData(matchDetailItems)
        }
    }

    private fun socketCacheSetData(matchDetailItems: List<DisplayableItem>) {
        for (item in matchDetailItems) {
            if (item is ScoreboardHorizontalRow) {
            }
        }
        // With a video URL the rows are copied into allDisplayItem and the view gets that list.
        // Otherwise the view gets the list passed in, and allDisplayItem keeps its earlier
        // contents.
        if (rugbyMatchContent.videoUrl.isNotEmpty()) {
            allDisplayItem.clear()
            allDisplayItem.addAll(matchDetailItems)
            view.setData(allDisplayItem)
        } else {
            view.setData(matchDetailItems)
        }
        view.showContent()
    }

    /**
     * All four must hold: the partner name equals one of two exact strings, betting is allowed for
     * the region, the odds widget URL is configured, and the page carries a betting response. If
     * any fails, the non-betting poll is used.
     */
    private fun shouldDisplayBettingPredictor(): Boolean {
        val bettingEnabled = geoRestrictedFeaturesManager.isBettingEnabled()
        val hasOddsWidgetUrl = !configHelper.config.MatchDetailOddsWidgetUrl.isNullOrEmpty()
        val hasBettingResponse = !rugbyMatchPageContent.bettingV2Response.isNullOrEmpty()
        return (bettingHelper.currentBettingPartner.name == "EN LIGNE" || bettingHelper.currentBettingPartner.name == "POINT DE VENTE") &&
                bettingEnabled && hasOddsWidgetUrl && hasBettingResponse
    }

    /**
     * Calls the static pause once per video row found, so two video rows mean two calls.
     */
    fun pauseVideo() {
        for (item in allDisplayItem) {
            if (item is MatchHighlightVideoItemRow){
                (MatchHighlightVideoDelegate.pauseVideoPlayer())
            }
        }
    }


    /**
     * Flags each video row and tells the view its position in the cached list. indexOf returns the
     * first equal element, so equal rows would share one index.
     */
    fun destroyVideo() {
        for (item in allDisplayItem) {
            if (item is MatchHighlightVideoItemRow) {
                item.destroyVideo = true
                val index: Int = allDisplayItem.indexOf(item)
                view?.destroyVideo(index)
            }
        }
    }


    /**
     * Checks the lateinit backing field through a property reference, without reading it.
     */
    fun rugbyMatchPageContentIsInitialized(): Boolean =
        ::rugbyMatchPageContent.isInitialized
}
