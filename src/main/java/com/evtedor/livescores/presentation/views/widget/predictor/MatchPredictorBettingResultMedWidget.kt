/*
 * Builds a horizontal bar of result segments, one for each outcome with a non-zero percentage,
 * where each segment's share of the row follows its percentage through LinearLayout weights.
 * setupResultWidget clears the row and adds a progress segment for each remaining outcome, colored
 * by that outcome's position in the full list. The listener, market, vote, closed, poll, event and
 * sport setters only store values, and the layout code here reads none of them.
 */
package com.evtedor.livescores.presentation.views.widget.predictor

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.doOnAttach
import com.evtedor.android.adapter.predictor.PredictorListener
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.databinding.CardviewPredictorOutcomesResultRowMedBinding
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.PredictorEventListener
import com.evtedor.livescores.presentation.ui.widget.MatchPredictorBettingResultProgressMedWidget
import com.evtedor.livescores.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ConstraintLayout::class)
class MatchPredictorBettingResultMedWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : Hilt_MatchPredictorBettingResultMedWidget(context, attrs, defStyleAttr) {

    private var predictorMarketAnswerListener: PredictorListener? = null
    private var predictorEventListener: PredictorEventListener? = null

    private var updateMarketCallback: (PredictorMarketOutcomeItem) -> Unit

    private val binding = CardviewPredictorOutcomesResultRowMedBinding.inflate(
        LayoutInflater.from(context), this)

    /**
     * Holds the last non-empty list given to setupResultWidget, so a null or empty argument
     * redraws the previous outcomes.
     */
    private var outcomes: List<PredictorMarketOutcomeItem>? = emptyList()
    private var predictorMarket: String? = null
    private var predictorBettingMarket: String? = null

    private var isPollMarketVoted: Boolean = false
    private var pollMarketAnswerId: String? = ""

    private var isPollClosed = true

    private var pollItem: PollContent? = null
    private var eventId: String? = null
    private var sportType: SportFilter? = null

    private val dividerViewList = mutableListOf<View>()

    init {
        updateMarketCallback = {}
    }

    /**
     * Removes the old segments first, so repeated calls replace the bar instead of adding to it.
     */
    fun setupResultWidget(outcomes: List<PredictorMarketOutcomeItem>?) {
        if (outcomes?.isNotEmpty() == true)
            this.outcomes = outcomes
        binding.layoutResultProgressItems.removeAllViews()
        startPlacement()
    }

    private fun startPlacement(){
        outcomes?.forEachIndexed { index, outcome ->
            placeBettingResultItem(index, outcome)
        }
    }

    private fun placeBettingResultItem(index: Int, outcome: PredictorMarketOutcomeItem) {

        /*
                Skip outcomes without a percentage
         */
        val outcomePercent = outcome.percent
        // Outcomes whose percentage is null or truncates to zero get no segment, so the bar shows
        // only outcomes that received a share.
        if (outcomePercent == null || outcomePercent.toInt() == 0) return

        val widget = MatchPredictorBettingResultProgressMedWidget(context)
        widget.setOutcome(outcome)
        // The count passed here is the full list size, including outcomes skipped for having no
        // percentage.
        widget.setOutcomeCount(outcomes?.size ?: 0)
        // The color comes from the index in the full list, so a skipped outcome does not shift the
        // colors of the outcomes after it.
        widget.setProgressColor(index)
        var percent: Double
        percent = Utils.getScreenWitdh() * 0.55

        //Width left for the items: 55% of screen width - margin
        percent =
            ((Utils.getScreenWitdh() * 0.55) -
                    Utils.convertDpToPixel(23f)
            )


        // The weight equals the raw percentage, so the extra space in the row is shared in
        // proportion: outcomes at 60 and 40 split it 3:2.
        var itemMatchPercent: Float? = (outcome.percent ?: 0).toFloat()

        // A new segment is not attached yet, so the weight is normally applied on attach, after
        // addView below has given it the container's LinearLayout params.
        if (ViewCompat.isAttachedToWindow(widget)) {
            val params = widget.layoutParams as LinearLayout.LayoutParams
            params.weight = itemMatchPercent!!
            widget.requestLayout()
        } else
            widget.doOnAttach {
                val params = widget.layoutParams as LinearLayout.LayoutParams
                params.weight = itemMatchPercent!!
                widget.requestLayout()
            }

        binding.layoutResultProgressItems.addView(widget)
    }

    /**
     * Returns the pixel width of the text's drawn bounds as measured by the view's own paint,
     * which can differ from the view's laid-out width.
     */
    private fun measureTextWidth(textView: TextView): Int {
        val bounds = Rect()
        val text = textView.text.toString()
        textView.paint.getTextBounds(text, 0, text.length, bounds)
        return bounds.width()
    }

    fun setBettingWidgetListener(predictorEventListener: PredictorEventListener,
                                 predictorMarketAnswerListener: PredictorListener,
                                 updateMarketCallback: (PredictorMarketOutcomeItem) -> Unit) {
        this.predictorMarketAnswerListener = predictorMarketAnswerListener
        this.predictorEventListener = predictorEventListener
        this.updateMarketCallback = updateMarketCallback
    }

    fun setPredictorMarket(market: String) {
        predictorMarket = market
    }

    fun setPredictorBettingMarket(bettingMarket: String?) {
        predictorBettingMarket = bettingMarket
    }

    fun setPredictorMarketVoted(isVoted: Boolean, answerId: String?) {
        isPollMarketVoted = isVoted
        pollMarketAnswerId = answerId
    }

    fun setPredictorIsClosed(isClosed: Boolean) {
        isPollClosed = isClosed
    }

    fun setParentPollItem(pollItem: PollContent?) {
        this.pollItem = pollItem
    }

    fun setEventId(eventId: String?) {
        this.eventId = eventId
    }

    fun setSportType(sportType: SportFilter?) {
        this.sportType = sportType
    }

}
