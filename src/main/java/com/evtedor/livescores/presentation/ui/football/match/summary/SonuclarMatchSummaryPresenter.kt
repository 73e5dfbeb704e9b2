/*
 * Extends the summary presenter by remembering the last match DTO it was asked to summarize, and
 * redrawing the summary from that DTO on every resume. On resume, the cached DTO goes through the
 * injected converter, and the resulting rows are pushed to the view only while one is bound. The
 * parent still does its normal work in both methods. If resume comes before any getMatchSummary
 * call, or the last DTO was null, nothing is redrawn.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary

import com.evtedor.components.content.Converter
import com.evtedor.livescores.analytics.AnalyticsLogger
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.domain.interactors.football.FetchPlayerOfTheMatchSurveyVoteUseCase
import com.evtedor.livescores.domain.interactors.football.FetchPollUseCase
import com.evtedor.livescores.domain.interactors.football.FetchPredictorUseCase
import com.evtedor.livescores.domain.interactors.match.summary.MatchSummaryTransformer
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.predictor.PredictorCardFactory
import com.evtedor.livescores.rx.AndroidSchedulerProvider

import javax.inject.Inject

class SonuclarMatchSummaryPresenter @Inject constructor(
    androidSchedulerProvider: AndroidSchedulerProvider,
    dataManager: DataManager,
    analyticsLogger: AnalyticsLogger,
    predictorUseCase: FetchPredictorUseCase,
    predictorOtherUseCase: FetchPollUseCase,
    matchSummaryTransformer: MatchSummaryTransformer,
    predictorCardFactory: PredictorCardFactory,
    private val matchSummaryConverter: Converter<PaperMatchDto, List<DisplayableItem>>,
    private val fetchPlayerOfTheMatchSurveyVoteUseCase: FetchPlayerOfTheMatchSurveyVoteUseCase
) : MatchSummaryPresenter(
    androidSchedulerProvider,
    dataManager,
    analyticsLogger,
    predictorUseCase,
    predictorOtherUseCase,
    predictorCardFactory,
    matchSummaryTransformer,
    fetchPlayerOfTheMatchSurveyVoteUseCase,
) {
    /**
     * Holds the only state this subclass adds; it is overwritten on each getMatchSummary call,
     * including with null.
     */
    private var paperMatchDto: PaperMatchDto? = null

    /**
     * Runs the parent's resume first, then rebuilds the rows from the cached DTO rather than
     * waiting for fresh data.
     */
    override fun resume() {
        super.resume()
        updateSummary(paperMatchDto)
    }

    /**
     * Caches before delegating so the DTO is already stored when the parent's handling runs.
     */
    override fun getMatchSummary(paperMatchDto: PaperMatchDto?) {
        this.paperMatchDto = paperMatchDto
        super.getMatchSummary(paperMatchDto)
    }

    /**
     * A null DTO is skipped, so the view keeps whatever it last showed.
     */
    private fun updateSummary(paperMatch: PaperMatchDto?) {
        if (paperMatch != null) {
            setData(matchSummaryConverter.convert(paperMatch))
        }
    }

    /**
     * The bound check stops the presenter from touching the view once it has been detached.
     */
    private fun setData(items: List<DisplayableItem>) {
        if (isBoundToView) {
            view.setData(items)
            view.showContent()
        }
    }
}
