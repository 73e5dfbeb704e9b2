/*
 * Lays out a horizontal row of outcome cards for one predictor market and turns taps on them into
 * votes. The host passes poll context through the setters and the callbacks through
 * setBettingWidgetListener, then calls bindBettingWidgets. That call clears the container, and
 * startPlacement walks the outcomes, in reverse under a right-to-left locale, handing each one to
 * placeBettingItem. placeBettingItem configures a child card, spaces it from its left neighbour
 * and wires its click. Sport type and poll item are copied into each card when it is built, while
 * the vote and closed flags are read at tap time.
 */
package com.evtedor.livescores.presentation.views.widget.predictor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.Nullable
import androidx.core.view.ViewCompat

import com.evtedor.android.adapter.predictor.PredictorListener
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.databinding.CardviewPredictorOutcomesMedWidgetV2Binding
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.PredictorEventListener
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint(LinearLayout::class)
class MatchPredictorBettingMedWidget @JvmOverloads constructor(
    context: Context,
    @Nullable attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    Hilt_MatchPredictorBettingMedWidget(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the inflated layout straight into this LinearLayout.
     */
    private val binding =
        CardviewPredictorOutcomesMedWidgetV2Binding.inflate(LayoutInflater.from(context), this)

    private var pollItem: PollContent? = null
    private var dividerViewList = mutableListOf<View>()
    private var predictorEventListener: PredictorEventListener? = null
    private var predictorMarketAnswerListener: PredictorListener? = null
    private var predictorBettingMarket: String? = null
    private var eventId: String? = null
    /**
     * Holds the last non-empty outcome list; its size drives the spacing maths for every card.
     */
    private var outcomes: List<PredictorMarketOutcomeItem>? = listOf()
    private var predictorMarket: String? = null
    /**
     * Starts true, so taps are ignored until setPredictorIsClosed(false) is called.
     */
    private var isPollClosed: Boolean = true
    private var isPollMarketVoted: Boolean = false
    private var pollMarketAnswerId: String? = ""
    private var sportType: SportFilter? = null

    /**
     * Defaults to a no-op, so taps before setBettingWidgetListener skip it; when set, it runs
     * before the vote reaches predictorMarketAnswerListener.
     */
    private var updateMarketCallback: (marketItem: PredictorMarketOutcomeItem) -> Unit =
        { _: PredictorMarketOutcomeItem -> }

    /**
     * This function creates/bind all the betting widgets and adds to matchPredictor custom view.
     */
    fun bindBettingWidgets(outcomes: List<PredictorMarketOutcomeItem>?) {
        // A null or empty list keeps the previous outcomes, so rebinding with no data redraws the
        // last set instead of clearing the row.
        if (!outcomes.isNullOrEmpty()) {
            this.outcomes = outcomes
        }
        // Existing cards are dropped first; without this each bind would append a second copy of
        // the row.
        binding.widgetItemsContainer.removeAllViews()
        invalidate()
        startPlacement()
    }

    private fun placeBettingItem(index: Int, item: PredictorMarketOutcomeItem) {
        // The card receives the index of its outcome in placement order, which is reversed under a
        // right-to-left locale.
        MatchPredictorBettingItemMedWidget(context).apply {
            setSportType(this@MatchPredictorBettingMedWidget.sportType)
            setParentPollItem(this@MatchPredictorBettingMedWidget.pollItem)
            setOutcomeCount(this@MatchPredictorBettingMedWidget.outcomes?.size ?: 0)
            setOutcome(index, item)
            isClickable = true
            isFocusable = true

            //we calculate the width of the card first
            val count = this@MatchPredictorBettingMedWidget.outcomes?.size ?: 0
            // Spare width is 49.4% of Utils.getScreenWitdh() minus 36 dp per card; e.g. with 1080
            // px and 36 dp converting to 108 px, three cards give 533.52 - 324 = 209.52 px.
            val card_width = (Utils.getScreenWitdh() * 0.494) - Utils.convertDpToPixel(0f) - (Utils.convertDpToPixel(CARD_WIDTH).toFloat() * count)

            // The spare width is split over the count - 1 gaps, so 209.52 / 2 = 104.76 becomes a
            // 104 px left margin after toInt, on every card but the first.
            val divider: Double = (card_width / (count - 1))
            // A freshly built card has no LinearLayout params until it is added to the container,
            // so the margin is applied at once only if the card is already attached and is
            // otherwise deferred until attach.
            if (ViewCompat.isAttachedToWindow(this)) {
                val params = layoutParams as LinearLayout.LayoutParams
                if (index > 0) {
                    // we add margin here
                    params.setMargins(divider.toInt(), 0, 0, 0)
                }
                layoutParams = params
                requestLayout()
            } else {
                val listener = object : OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Removed first so later re-attaches of the same card do not rerun this.
                        removeOnAttachStateChangeListener(this)
                        val params = layoutParams as LinearLayout.LayoutParams
                        if (index > 0) {
                            // we add margin here
                            params.setMargins(divider.toInt(), 0, 0, 0)
                        }
                        layoutParams = params
                        requestLayout()
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                    }

                }
                addOnAttachStateChangeListener(listener)
            }

            // Registered before addView; the handler reads the vote and closed flags when tapped,
            // not now.
            setOutcomeClickEvent(this, item)

            binding.widgetItemsContainer.addView(this)
        }
    }

    private val CARD_WIDTH = 36f

    private fun startPlacement() {
        var ordered = outcomes
        if (RTLUtils.isRTL(Locale.getDefault())) {
            // Cards are placed from a reversed copy, so index 0 and the card without a margin follow
            // the right-to-left visual order.
            ordered = ordered?.reversed()
        }
        ordered?.forEachIndexed { index, item ->
            placeBettingItem(index, item)
        }
    }

    private fun setOutcomeClickEvent(view: View, item: PredictorMarketOutcomeItem) {
        view.setOnClickListener {
            // A tap counts only when nothing has been voted in this market and the poll is open;
            // the local callback runs before the listener, which gets empty strings for a missing
            // market or outcome id.
            if (!isPollMarketVoted && isPollClosed.not()) {
                updateMarketCallback.invoke(item)
                predictorMarketAnswerListener?.onPollMarketVoted(
                    predictorMarket.orEmpty(),
                    item.id.orEmpty()
                )
            }
        }
    }

    private fun removeAllDividerViews(parentView: ViewGroup) {
        dividerViewList.forEach {
            parentView.removeView(it)
        }
    }

    /**
     * Stores the callbacks used by tap handling; until this is called, taps reach only the no-op
     * default callback.
     */
    fun setBettingWidgetListener(
        predictorEventListener: PredictorEventListener,
        predictorMarketAnswerListener: PredictorListener,
        updateMarketCallback: (marketItem: PredictorMarketOutcomeItem) -> Unit
    ) {
        this.predictorMarketAnswerListener = predictorMarketAnswerListener
        this.predictorEventListener = predictorEventListener
        this.updateMarketCallback = updateMarketCallback
    }

    fun setEventId(eventId: String?) {
        this.eventId = eventId
    }

    fun setParentPollItem(pollItem: PollContent?) {
        this.pollItem = pollItem
    }

    fun setPredictorBettingMarket(predictorBettingMarket: String?) {
        this.predictorBettingMarket = predictorBettingMarket
    }

    fun setPredictorIsClosed(isPollClosed: Boolean) {
        this.isPollClosed = isPollClosed
    }

    fun setPredictorMarket(market: String) {
        predictorMarket = market
    }

    /**
     * Once voted is true, further taps on every card of this market are ignored.
     */
    fun setPredictorMarketVoted(isPollMarketVoted: Boolean, pollMarketAnswerId: String?) {
        this.isPollMarketVoted = isPollMarketVoted
        this.pollMarketAnswerId = pollMarketAnswerId
    }

    fun setSportType(sportType: SportFilter?) {
        this.sportType = sportType
    }
}
