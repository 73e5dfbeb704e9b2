/*
 * Presenter for the basketball match detail screen: it loads one poll, merges it into the match
 * page, turns the page into display rows and applies live score updates to the scoreboard.
 * getMatchSummary must run first, because it sets basketMatchContent, basketMatchPageContent and
 * matchUuid, and voting, socket handling and setData all read them. The summary is zipped with a
 * betting or a non-betting poll, rebuilt with that poll, converted by BasketMatchDetailConverter
 * on the scheduler and passed to setData. Between resume and pause it listens on the RxBus for
 * socket updates and pushes a new scoreboard row. Poll votes go through the use cases and are
 * recorded in DataManager.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.detail

import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.domain.capabilities.SocketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketPollUseCase
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketPredictorUseCase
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
import com.evtedor.livescores.presentation.ui.basketball.match.detail.delegate.MatchHighlightVideoDelegate
import com.evtedor.livescores.presentation.ui.basketball.match.detail.row.MatchHighlightVideoItemRow
import com.evtedor.livescores.presentation.ui.basketball.match.detail.scoreboard.row.ScoreboardHorizontalRow
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.details.MatchDetailsHelper
import com.evtedor.livescores.presentation.ui.match.BasketMatchSummaryCardOrderProvider
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.singleton.RxBus
import com.evtedor.livescores.utils.ScreenUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class BasketMatchDetailPresenter constructor(val dataManager: DataManager,
                                             val configHelper: ConfigHelper,
                                             val localeHelper: LocaleHelper,
                                             private val advertisingIdHelper: AdvertisingIdHelper,
                                             private val scheduler: Scheduler,
                                             private val fetchBasketPredictorUseCase: FetchBasketPredictorUseCase,
                                             private val fetchBasketPollUseCase: FetchBasketPollUseCase,
                                             private val basketMatchSummaryCardOrderProvider: BasketMatchSummaryCardOrderProvider,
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
                                             private val androidSchedulerProvider: AndroidSchedulerProvider,
                                             val languageHelper: LanguageHelper) : BaseMvpPresenter<BasketMatchDetailContract.View>() {
    // Set only by getMatchSummary; setData, both vote methods and socket merging read it, and
    // reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var basketMatchContent: BasketMatchContent

    // Paired with pause so socket updates reach the view only while the screen is resumed.
    override fun resume() {
        subscribeSocketMatchContent()
    }

    override fun pause() {
        disposeSocketMatchContent()
    }

    // Cancels the summary work by its scheduler key and drops the socket subscription after the
    // base teardown.
    override fun destroy() {
        super.destroy()
        scheduler.unsubscribeFor(matchesSubscription)
        scheduler.unsubscribeFor(predictorSubscription)
        disposeSocketMatchContent()
    }

    // Holds the RxBus subscription while resumed and is null otherwise.
    private var socketMatchContentDisposable: Disposable? = null

    // Filled by setData only when the match has a video URL; pauseVideo and destroyVideo search it
    // for video rows.
    private var allDisplayItem: MutableList<DisplayableItem> = ArrayList()

    // Both poll sources are built here, but only the one picked by shouldDisplayBettingPredictor
    // is passed to the zip. onErrorReturn turns a failed fetch into PollContent.EMPTY_PREDICTOR,
    // so the zip still emits and the summary still renders.
    fun getMatchSummary(basketMatchPageContent: BasketMatchPageContent) {
        this.basketMatchPageContent = basketMatchPageContent
        basketMatchContent = basketMatchPageContent.basketMatchContent
        // Until this is set, socket updates are ignored, since the bus handler only proceeds when
        // matchUuid is non-null.
        matchUuid = basketMatchContent.matchUuid
        val poll = fetchBasketPredictorUseCase.getBettingPoll(
            basketMatchContent.matchUuid,
            languageHelper.selectedLanguageCode,
            localeHelper.realCountry,
            bettingHelper.currentBettingPartner.id)
            .onErrorReturn {
                PollContent.EMPTY_PREDICTOR
            }
        val pollNoBetting = fetchBasketPollUseCase.getNoBettingPoll(
            basketMatchContent.matchUuid,
            languageHelper.selectedLanguageCode,
            localeHelper.realCountry)
            .onErrorReturn {
                PollContent.EMPTY_PREDICTOR
            }

        // just emits a single item, so the zip emits at most one combined page, paired with the
        // first poll item.
        val matchObservable = Observable.just(basketMatchPageContent)
        val observable1 = if (shouldDisplayBettingPredictor()) poll else pollNoBetting
        // The second source is typed Any, so pollContent is cast back to PollContent? before it is
        // stored. The builder copies every feed field of the page and adds the poll as the only
        // new content.
        val observable = Observable.zip<BasketMatchPageContent, Any, BasketMatchPageContent>(matchObservable,observable1,
            { basketMatchPageFromFeed, pollContent ->
                val builder = BasketMatchPageContent.Builder()
                    .setBasketMatchContent(basketMatchPageFromFeed.basketMatchContent)
                    .setCsb(basketMatchPageFromFeed.csb)
                    .setBasketStatTeamContents(basketMatchPageFromFeed.basketStatTeamContents)
                    .setBasketStatPlayerTeamsContent(basketMatchPageFromFeed.basketStatPlayerTeamsContent)
                    .setBasketTables(basketMatchPageFromFeed.basketTableContents)
                    .setBasketTablesV2(basketMatchPageFromFeed.basketTableContentV2)
                    .setMatchForms(basketMatchPageFromFeed.basketMatchFormContent)
                    .setH2H(basketMatchPageFromFeed.basketMatchHeadToHeadContent)
                    .setBettingContents(basketMatchPageFromFeed.bettingContents)
                    .setBettingV2(basketMatchPageFromFeed.bettingV2Response)
                    .setBettingV3(basketMatchPageFromFeed.bettingV3Response)
                    .setPredictionContent(basketMatchPageFromFeed.predictionContents)
                    .setMatchExclusiveAds(basketMatchPageFromFeed.matchExclusiveAds)
                    .setTournamentBasketBracketData(basketMatchPageFromFeed.bracket)
                // The slot is chosen by the same check that chose the source, so a betting poll
                // goes to setPollContent and a non-betting poll to setNoBettingPollContent.
                if (shouldDisplayBettingPredictor()) builder.setPollContent(pollContent as PollContent?)
                else builder.setNoBettingPollContent(pollContent as PollContent?)
                builder.build()
            })

        // Runs the converter on the combined page, together with the helpers it needs for config,
        // betting, login, layout and locale, to produce the ordered summary rows.
        val summaryObservable: Observable<List<DisplayableItem>> = observable.map { basketMatch: BasketMatchPageContent ->
            BasketMatchDetailConverter.buildSummary(
                basketMatch,
                dataManager,
                configHelper,
                bettingHelper,
                appConfigProvider,
                basketMatchSummaryCardOrderProvider,
                gigyaUserProfileHelper,
                gigyaHelper,
                resources,
                screenUtils,
                matchDetailsHelper,
                localeHelper,
                context,
                geoRestrictedFeaturesManager,
                languageHelper)
        }
        // Work is registered under matchesSubscription, which is the key destroy uses to cancel
        // it. The resulting rows are delivered to setData.
        scheduler.schedule(matchesSubscription, summaryObservable, ::setData)
    }

    // Both keys are built from this presenter's string form plus a different suffix, so the two
    // keys never collide with each other.
    private val matchesSubscription = "$this\$1"
    private val predictorSubscription = "$this\$2"
    // Lets callers check whether getMatchSummary has run before they touch basketMatchPageContent.
    fun basketMatchPageContentIsInitialized(): Boolean = ::basketMatchPageContent.isInitialized

    // The betting poll is shown only for the supported partners when betting, the odds widget and betting odds are all available
    private fun shouldDisplayBettingPredictor() =
        geoRestrictedFeaturesManager.isBettingEnabled && !configHelper.getConfig().MatchDetailOddsWidgetUrl.isNullOrEmpty() && !basketMatchPageContent.bettingV2Response.isNullOrEmpty() &&
                (bettingHelper.currentBettingPartner.name.equals("EN LIGNE") || bettingHelper.currentBettingPartner.name.equals("POINT DE VENTE"))

    // Sends the vote off the UI thread and handles the result on the UI thread. On success the
    // choice is stored locally under the fixed market key, for example choice 2 is stored as "2".
    // On failure the exception goes to Crashlytics and the view is not told.
    fun setVotesPredictor(choice: Int) {
        fetchBasketPollUseCase.init(advertisingIdHelper.id, basketMatchContent.matchUuid, choice)
            .execute()
            .subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())
            .subscribe({
                dataManager.addMatchPollMarketVote(basketMatchContent.matchUuid, "Other_Résultat", choice.toString())
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
            })
    }


    // Follows the same pattern as setVotesPredictor through the predictor use case. Here the
    // question text is the local market key, and a null question or answer is passed through
    // unchanged.
    fun setPollAnswer(question: String?, answer: String?) {
        fetchBasketPredictorUseCase.init(advertisingIdHelper.id, basketMatchContent.matchUuid, answer)
            .execute()
            .subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())
            .subscribe({
                dataManager.addMatchPollMarketVote(basketMatchContent.matchUuid, question, answer)
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
            })
    }

    fun login() {
        gigyaHelper.gigyaLogin()
    }

    private fun disposeSocketMatchContent() {
        // Resetting to null marks the presenter as unsubscribed after pause or destroy.
        socketMatchContentDisposable?.dispose()
        socketMatchContentDisposable = null
    }

    private fun subscribeSocketMatchContent() {
        socketMatchContentDisposable = null
        // Events are forwarded only once matchUuid is known, so updates that arrive before
        // getMatchSummary are dropped.
        socketMatchContentDisposable = rxBus.observable(SocketMatchContent::class.java).subscribe {
            it?.let { socketMatchContent: SocketMatchContent ->
                matchUuid?.let { basketMatchSocket(socketMatchContent, it) }
            }
        }
    }

    private var matchUuid: String? = null
    // Picks the first update in the socket bundle whose matchUuid equals this page's match. For
    // example, if a bundle holds three matches and one matches, only that one is handled; if none
    // match, nothing happens.
    private fun basketMatchSocket(basketMatchContent: SocketMatchContent?, matchUuid: String?) {
        basketMatchContent?.newBasketMatchContents?.firstOrNull()
            {
                it.matchUuid == matchUuid
            }?.let { onBasketMatchSocket(it) }
    }

    lateinit var basketMatchPageContent: BasketMatchPageContent
    // Merges the update into the content stored by getMatchSummary and replaces only the
    // scoreboard row rather than redrawing the whole list. The stored basketMatchContent is not
    // reassigned here, so every update is merged against the content from the last
    // getMatchSummary.
    private fun onBasketMatchSocket(basketMatchContent: BasketMatchContent) {
        val content = BasketMatchDetailConverter.getNewBasketMatchContent(
            this.basketMatchContent,
            basketMatchContent)
        Log.e("PageSocket", "MatcheDetail")
        view.updateScoreboardHorizontalRowItem(ScoreboardHorizontalRow(content))
    }

    // Rows are dropped if no view is bound. With a video URL the rows are copied into
    // allDisplayItem so the video controls can find them. Otherwise the view gets a fresh mutable
    // copy and allDisplayItem keeps its earlier contents.
    internal fun setData(list: List<DisplayableItem>) {
        if (isBoundToView) {
            if (basketMatchContent.videoUrl.isNotEmpty()) {
                allDisplayItem.clear()
                allDisplayItem.addAll(list)
                view.setData(allDisplayItem)
            } else {
                view.setData(list.toMutableList())
            }
            view.showContent()
        }
    }

    // Calls the delegate's shared pause once for each video row found. If there are no video rows,
    // nothing is paused.
    fun pauseVideo() {
        for (displayableItem in allDisplayItem) {
            if (displayableItem is MatchHighlightVideoItemRow) {
                MatchHighlightVideoDelegate.pauseVideoPlayer()
            }
        }
    }

    // Flags each video row and sends its position in allDisplayItem to the view. When a video URL
    // is present, that list is the same one given to view.setData, so the positions line up with
    // the view's rows.
    fun destroyVideo() {
        for (displayableItem in allDisplayItem) {
            if (displayableItem is MatchHighlightVideoItemRow) {
                displayableItem.destroyVideo = true
                val index = allDisplayItem.indexOf(displayableItem)
                view?.destroyVideo(index)
            }
        }
    }
}
