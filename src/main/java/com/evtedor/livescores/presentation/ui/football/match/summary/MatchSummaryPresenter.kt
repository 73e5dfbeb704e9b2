/*
 * Turns a match into summary rows on a background thread and pushes them to the view on the UI
 * thread, caching both the last match and the last rows. Live events patch the cached match and
 * rerun the same build, and a player-of-the-match vote rebuilds it too. Poll and predictor votes
 * go through use cases and are recorded in DataManager only after their observable emits. Every
 * subscription joins one CompositeDisposable that destroy clears, so results arriving after
 * destroy are dropped.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary

import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.analytics.AnalyticsUtil
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.domain.interactors.football.FetchPlayerOfTheMatchSurveyVoteUseCase
import com.evtedor.livescores.domain.interactors.football.FetchPollUseCase
import com.evtedor.livescores.domain.interactors.football.FetchPredictorUseCase
import com.evtedor.livescores.domain.interactors.match.summary.MatchSummaryTransformer
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.detail.delegate.MatchHighlightVideoDelegate
import com.evtedor.livescores.presentation.ui.basketball.match.detail.row.MatchHighlightVideoItemRow
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.predictor.PredictorCardFactory
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/** The football summary tab: builds its cards from the match and sends the user's votes. */
open class MatchSummaryPresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    protected val dataManager: DataManager,
    protected val analyticsLogger: AnalyticsLogger,
    private val predictorUseCase: FetchPredictorUseCase,
    private val pollUseCase: FetchPollUseCase,
    protected val predictorCardFactory: PredictorCardFactory,
    private val matchSummaryTransformer: MatchSummaryTransformer,
    private val fetchPlayerOfTheMatchSurveyVoteUseCase: FetchPlayerOfTheMatchSurveyVoteUseCase
) : BaseMvpPresenter<MatchSummaryContract.View>() {

    /**
     * Shared by every subscription the presenter starts.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set on each call with a non-null match; the vote methods and updateEvent return early while
     * it is null.
     */
    private var lastMatch: PaperMatchDto? = null
    /**
     * Latest rows, read by pauseVideo; kept even when no view is bound.
     */
    private var items: List<DisplayableItem> = emptyList()

    /**
     * A null match returns early and keeps the previous one. Rows are stored on each emission but
     * only delivered when a view is bound; a view that binds later gets nothing from here until
     * the next build.
     */
    open fun getMatchSummary(paperMatchDto: PaperMatchDto?) {
        val dto = paperMatchDto ?: return
        lastMatch = dto
        subscribe(matchSummaryTransformer.execute(dto)) {
            items = it
            if (isBoundToView) {
                view.setData(it)
                view.showContent()
            }
        }
    }

    /** A live event of this match replaces the one with its id, or is added, then the cards are rebuilt. */
    fun updateEvent(event: EventContent) {
        // Events for other matches are ignored.
        val dto = lastMatch ?: return
        if (event.matchId != dto.matchContent.matchId) return
        val events = dto.keyEventsContent.eventContents
        // Matched by eventId: an existing id is replaced in place and a new one appended, so a
        // repeated event never duplicates. The cached match's event list is changed in place, so
        // it has to be mutable.
        val index = events.indexOfFirst { it.eventId == event.eventId }
        if (index >= 0) events[index] = event else events.add(event)
        getMatchSummary(dto)
    }

    fun logBettingButton(matchContent: MatchContent?) {
        // An absent match logs an empty id.
        analyticsLogger.logEvent("MatchDetail", "BettingButton", matchContent?.matchId.orEmpty(), true)
    }

    fun setVotesPredictor(prediction: Int) {
        // Uses matchContent.matchId and records the vote under the fixed key "Other_Résultat" with
        // the prediction as text, so 1 becomes "1"; recording happens once per emission, only
        // after the use case succeeds.
        val matchId = lastMatch?.matchContent?.matchId ?: return
        subscribe(pollUseCase.init(matchId, prediction).execute()) {
            dataManager.addMatchPollMarketVote(matchId, "Other_Résultat", prediction.toString())
        }
    }

    fun setPollAnswer(question: String?, answer: String?) {
        // Uses mid rather than matchId, and the given question as the key; a null question or
        // answer is passed on as is.
        val matchId = lastMatch?.matchContent?.mid ?: return
        subscribe(predictorUseCase.init(matchId, answer).execute()) {
            dataManager.addMatchPollMarketVote(matchId, question, answer)
        }
    }

    fun setPlayerOfTheMatchSurveyAnswer(playerId: String) {
        // Uses matchUuid; each emission rebuilds the summary from the cached match.
        val matchUuid = lastMatch?.matchContent?.matchUuid ?: return
        subscribe(fetchPlayerOfTheMatchSurveyVoteUseCase.init(matchUuid, playerId).execute()) {
            getMatchSummary(lastMatch)
        }
    }

    fun logVideoEvent(videoContent: VideoContent, matchContent: MatchContent?) {
        // A rating of 0 sends an empty string and any other its text, so 4 becomes "4"; the live
        // flag is true only when the status is known and live.
        analyticsLogger.logVideoEvent(AnalyticsUtil.getAnalyticsVideoCategory(videoContent), videoContent.title.orEmpty(),
            matchContent?.matchId.orEmpty(), AnalyticsUtil.getHomeTeamId(videoContent, matchContent),
            AnalyticsUtil.getAwayTeamId(videoContent, matchContent), "Match Video", matchContent?.matchStatus?.isLive == true,
            videoContent.provider === VideoContent.Provider.WSC, if (videoContent.rating != 0) videoContent.rating.toString() else "")
    }

    /** Sign-in is offered by the app variants that have one. */
    open fun login() {}

    fun pauseVideo() {
        // Asks the player to pause only when the current rows hold a highlight video row.
        if (items.any { it is MatchHighlightVideoItemRow }) MatchHighlightVideoDelegate.pauseVideoPlayer()
    }

    override fun destroy() {
        // clear disposes the subscriptions but keeps the container usable, so a later subscribe
        // still works.
        disposables.clear()
        super.destroy()
    }

    /**
     * Errors are only printed; the view is not told, so a failure leaves the rows as they were and
     * records no vote.
     */
    private fun <T : Any> subscribe(source: Observable<T>, onNext: (T) -> Unit) {
        disposables.add(source.subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())
            .subscribe({ onNext(it) }, { it.printStackTrace() }))
    }
}
