/*
 * Drives a volleyball match detail screen: getMatchSummary stores the page content, pairs it with
 * one predictor poll, builds the summary rows on the scheduler and passes them to the view through
 * setData. While the screen is resumed, match updates from the RxBus for the stored match id
 * rebuild only the two scoreboard rows. The scoreboard header's set count uses one rule in two
 * places, socketCacheSetData and onVolleyballMatchSocket. matchUuid stays null until
 * getMatchSummary runs, so socket updates are ignored before then, and setPollAnswer also reads
 * fields that only getMatchSummary sets.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.detail

import android.content.Context
import android.content.res.Resources

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.scheduler.Scheduler
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.data.entities.volleyball.match.VolleyballMatch
import com.evtedor.livescores.domain.capabilities.SocketMatchContent
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchStatus
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyBallPredictorUseCase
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
import com.evtedor.livescores.presentation.ui.match.VolleyballMatchSummaryCardOrderProvider
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.delegate.MatchHighlightVideoDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.row.MatchHighlightVideoItemRow
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.scoreboard.row.ScoreboardHeaderRow
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.scoreboard.row.ScoreboardHorizontalRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.singleton.MatchesSocketFetcher
import com.evtedor.livescores.singleton.RxBus
import com.evtedor.livescores.utils.ScreenUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class VolleyballMatchDetailPresenter(
    val dataManager: DataManager,
    val configHelper: ConfigHelper,
    val localeHelper: LocaleHelper,
    private val advertisingIdHelper: AdvertisingIdHelper,
    private val scheduler: Scheduler,
    private val fetchVolleyBallPredictorUseCase: FetchVolleyBallPredictorUseCase,
    private val volleyballMatchSummaryCardOrderProvider: VolleyballMatchSummaryCardOrderProvider,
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
) :
    BaseMvpPresenter<VolleyballMatchDetailContract.View>() {


    /**
     * Holds the RxBus subscription between resume and pause, and is null while not subscribed.
     */
    private var socketMatchContentDisposable: Disposable? = null
    /**
     * Id of the match whose socket updates apply; while it is null the bus handler skips every
     * event.
     */
    private var matchUuid: String? = null

    /**
     * Scheduler keys made from this presenter's string form plus a suffix, so each instance
     * schedules and cancels its own jobs; destroy unsubscribes both keys.
     */
    private val matchesSubscription = "$this\$1"
    private val predictorSubscription = "$this\$2"

    private lateinit var volleyballMatchContent: VolleyballMatchContent
    lateinit var volleyballMatchPageContent : VolleyballMatchPageContent
    /**
     * Set count from the previous socket update; 0 means none has been handled yet, so the first
     * update can never flag a cancelled set.
     */
    private var isActiveSets: Int = 0
    /**
     * Keeps the rows last sent to the view, but only when the match has a video URL; pauseVideo
     * and destroyVideo walk this list, so they find nothing otherwise.
     */
    private var allDisplayItem : MutableList<DisplayableItem> = mutableListOf()

    /**
     * Socket updates are received only between resume and pause.
     */
    override fun resume() {
        subscribeSocketMatchContent()
    }

    override fun pause() {
        disposeSocketMatchContent()
    }

    override fun destroy() {
        // Cancels both scheduled jobs and the socket subscription so no callback reaches a
        // destroyed view.
        super.destroy()
        scheduler.unsubscribeFor(matchesSubscription)
        scheduler.unsubscribeFor(predictorSubscription)
        disposeSocketMatchContent()
    }

    fun getMatchSummary(volleyballMatchPageContent: VolleyballMatchPageContent) {
        this.volleyballMatchPageContent = volleyballMatchPageContent

        // Falls back to an empty match when the page has no match content, and the id used below
        // then comes from that empty match.
        volleyballMatchContent = volleyballMatchPageContent.volleyballMatchContent ?:  VolleyballMatchContent(VolleyballMatch())
        matchUuid = volleyballMatchContent.id
        val bettingPartnerId = bettingHelper.currentBettingPartner.id
        // onErrorReturn turns a failed fetch into the empty predictor, so the zip still emits and
        // the summary is built without a poll.
        val bettingObservable = fetchVolleyBallPredictorUseCase
            .getBettingPoll(volleyballMatchContent.id, languageHelper.selectedLanguageCode, localeHelper.realCountry, bettingPartnerId)
            ?.onErrorReturn { PollContent.EMPTY_PREDICTOR }

        // Both poll requests are built, but only the one picked in the zip below is subscribed.
        val votingObservable = fetchVolleyBallPredictorUseCase
            .getNoBettingPoll(volleyballMatchContent.id, languageHelper.selectedLanguageCode, localeHelper.realCountry)
            ?.onErrorReturn { PollContent.EMPTY_PREDICTOR }

        // Combines the page content from the feed with the poll of the chosen predictor
        val observable =
            Observable.zip<VolleyballMatchPageContent, PollContent, VolleyballMatchPageContent>(
                Observable.just(volleyballMatchPageContent),
                if (shouldDisplayBettingPredictor()) bettingObservable else votingObservable,
                BiFunction<VolleyballMatchPageContent, PollContent, VolleyballMatchPageContent> { t1, t2 ->
                    volleyballMatchPageContent.volleyballMatchContent = t1.volleyballMatchContent
                    // The chosen poll goes into both pollContent and noBettingPollContent,
                    // whichever source it came from.
                    volleyballMatchPageContent.pollContent = t2
                    volleyballMatchPageContent.noBettingPollContent = t2
                    volleyballMatchPageContent.bettingV3Response = t1.bettingV3Response
                    volleyballMatchPageContent.bettingV2Response = t1.bettingV2Response
                    return@BiFunction volleyballMatchPageContent
                }
            )
        // The map ignores the zipped value and reads the field directly, which is the same object
        // the zip function filled in.
        val summaryObservable = observable
            .map { _ ->
                VolleyballMatchDetailConverter.buildSummary(
                    volleyballMatchPageContent,
                    dataManager,
                    configHelper,
                    bettingHelper,
                    appConfigProvider,
                    volleyballMatchSummaryCardOrderProvider,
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

        // Runs the chain under matchesSubscription and delivers the built rows to setData.
        scheduler.schedule(matchesSubscription, summaryObservable, ::setData)
    }

    /**
     * Sends the answer through the use case on a background thread; only on success is the vote
     * stored locally under market, and failures are recorded in Crashlytics. The subscription is
     * not kept, so destroy does not cancel it.
     */
    fun setPollAnswer(market: String?, value: String?) {
        val observable = fetchVolleyBallPredictorUseCase
            .init(advertisingIdHelper.id, volleyballMatchContent.id, value)
            ?.execute()
            ?.subscribeOn(androidSchedulerProvider.backgroundThread())
            ?.observeOn(androidSchedulerProvider.uiThread())

        observable?.subscribe(
            {
                dataManager.addMatchPollMarketVote(volleyballMatchContent.id, market, value)
            },
            {
                FirebaseCrashlytics.getInstance().recordException(it)
            })
    }

    fun login() {
        gigyaHelper.gigyaLogin()
    }

    /**
     * Disposes the subscription and clears the field so pause and destroy can both call this
     * without harm.
     */
    private fun disposeSocketMatchContent() {
        if (socketMatchContentDisposable != null) {
            socketMatchContentDisposable?.dispose()
            socketMatchContentDisposable = null
        }
    }

    private fun subscribeSocketMatchContent() {
        socketMatchContentDisposable = null

        // Listens to every SocketMatchContent on the bus and filters by matchUuid in the handler.
        socketMatchContentDisposable = rxBus
            .observable(SocketMatchContent::class.java)
            .subscribe {
                matchUuid?.let { s ->
                    volleyballMatchSocket(it, s)
                }
            }
    }

    private fun volleyballMatchSocket(socketMatchContent: SocketMatchContent?, s: String) {
        // Uses the first updated match whose id equals the stored one; when none matches, the
        // update is ignored.
        socketMatchContent?.newVolleyballMatchContents?.firstOrNull { it.id == s }?.let {
            onVolleyballMatchSocket(it)
        }
    }

    private fun onVolleyballMatchSocket(socketMatchContent: VolleyballMatchContent) {

        // Merges the socket data into the page content to build the match shown by the horizontal
        // scoreboard row.
        val newVolleyballMatchContent = VolleyballMatchDetailConverter.getNewVolleyballMatchContent(
            volleyballMatchPageContent,
            socketMatchContent
        )

        val volleybollScores = volleyballMatchPageContent.volleybollScores
        val scoreLists = volleybollScores?.scoreLists
        var cancelledNewSet = false

        // Computed before isActiveSets is overwritten. For example, if the previous count was 2
        // and the list now has five entries other than -1, newSets is 3; with status ELEVENTH_SET
        // the header is flagged as a cancelled new set.
        if (isActiveSets != 0) {
            val newSets = scoreLists?.filter { it.value != -1 }?.count()?.minus(2) ?: 0

            cancelledNewSet =
                isActiveSets != newSets && socketMatchContent.status == VolleyballMatchStatus.ELEVENTH_SET
        }

        // Counts score entries whose value is not -1 and subtracts 2, or uses 0 when there is no
        // list; four such entries give 2.
        isActiveSets = scoreLists?.filter { it.value != -1 }?.count()?.minus(2) ?: 0

        val scoreBoardHorizontalRow = ScoreboardHorizontalRow(newVolleyballMatchContent)
        val scoreBoardHeaderRow = ScoreboardHeaderRow(isActiveSets,cancelledNewSet)
        // Only the scoreboard rows are replaced here, and the rest of the list is left as it was.
        view.updateScoreboardHorizontalRowItem(scoreBoardHorizontalRow, scoreBoardHeaderRow)
    }

    internal fun setData(items: List<DisplayableItem>) {
        // Rows that arrive after the view has detached are dropped.
        if (isBoundToView) {
            socketCacheSetData(items)
        }
    }

    private fun socketCacheSetData(items: List<DisplayableItem>) {

        for (data in items) {
            if (data is ScoreboardHorizontalRow) {
                // Gives each horizontal scoreboard row the current page content to render from.
                data.volleyballMatchPageContent = volleyballMatchPageContent
            }
            if (data is ScoreboardHeaderRow) {


                val volleyballMatchContent =
                    volleyballMatchPageContent.volleyballMatchContent
                val volleybollScores = volleyballMatchContent?.volleybollScores
                val scoreLists = volleybollScores?.scoreLists

                // Uses the same count rule as the socket path, but reads the scores from the match
                // content instead of the page.
                val sets = scoreLists?.filter { it.value != -1 }?.count()?.minus(2) ?: 0
                data.numberOfSets = sets
            }
        }

        // With a video URL, a copy of the rows is kept so the video methods can find the highlight
        // row later.
        if (volleyballMatchContent.videoUrl.isNotEmpty()) {
            allDisplayItem.clear()
            allDisplayItem.addAll(items)
            view.setData(allDisplayItem)
        } else {
            view.setData(items)
        }

        // Shown only after the rows are set, so the content view never appears empty.
        view.showContent()
    }

    /**
     * True only when the partner name is one of the two strings below, betting is enabled for the
     * region, the odds widget URL is set and bettingV2Response is non-empty.
     */
    private fun shouldDisplayBettingPredictor(): Boolean {
        val bettingObjectEnable = geoRestrictedFeaturesManager.isBettingEnabled
        val urlExist = !configHelper.config.MatchDetailOddsWidgetUrl.isNullOrEmpty()
        val predictor = volleyballMatchPageContent.bettingV2Response?.isNotEmpty() == true
        return ((bettingHelper.currentBettingPartner.name == "EN LIGNE"
                || bettingHelper.currentBettingPartner.name == "POINT DE VENTE")
                && bettingObjectEnable && urlExist && predictor)

    }

    /**
     * Calls the delegate's pause once for each highlight row in the kept list.
     */
    fun pauseVideo(){
        allDisplayItem.forEach { displayableItem ->
            if(displayableItem is MatchHighlightVideoItemRow) {
                MatchHighlightVideoDelegate.pauseVideoPlayer()
            }
        }
    }

    /**
     * Flags each highlight row and passes its position to the view; indexOf returns the first
     * equal row's index.
     */
    fun destroyVideo(){
        allDisplayItem.forEach { displayableItem ->
            if(displayableItem is MatchHighlightVideoItemRow) {
                displayableItem.destroyVideo = true
                val index = allDisplayItem.indexOf(displayableItem)
                view?.destroyVideo(index)
            }
        }
    }

    fun setVotesPredictor(oddsValue: Int) {

    }
    /**
     * Lets callers check first, because reading the lateinit property before getMatchSummary sets
     * it throws.
     */
    fun volleyballMatchPageContentIsInitialized() : Boolean{
        return this::volleyballMatchPageContent.isInitialized
    }
}
