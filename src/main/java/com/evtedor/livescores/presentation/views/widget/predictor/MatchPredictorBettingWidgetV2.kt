/*
 * Lays out one predictor poll market's outcomes as a row of tappable check-box item widgets and
 * turns a tap into a vote. The host pushes state through the setters and setBettingWidgetListener,
 * then calls bindBettingWidgets, which clears the container and builds one
 * MatchPredictorBettingCheckBoxItemWidgetV2 per outcome, in mirrored order for right-to-left
 * locales. The sport type and poll item are copied into each item only when it is built, so
 * changing them later needs another bindBettingWidgets call. The voted and closed flags are read
 * at each tap, so updating them takes effect at once.
 */
package com.evtedor.livescores.presentation.views.widget.predictor

import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.ViewCompat

import com.evtedor.android.adapter.predictor.PredictorListener
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.databinding.CardviewPredictorOutcomesMedWidgetV2Binding
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.PredictorEventListener
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchMarketCardRow
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

@AndroidEntryPoint(ConstraintLayout::class)
class MatchPredictorBettingWidgetV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_MatchPredictorBettingWidgetV2(context, attrs, defStyleAttr) {
    /**
     * Inflating with this as the root attaches the layout to the widget itself, so the binding's
     * views are this widget's children.
     */
    private val binding =
        CardviewPredictorOutcomesMedWidgetV2Binding.inflate(LayoutInflater.from(context), this)

    private var predictorMarketAnswerListener: PredictorListener? = null
    private var predictorEventListener: PredictorEventListener? = null
    /**
     * Stays at the last non-empty list, since bindBettingWidgets ignores null or empty input.
     */
    private var outcomes: List<PredictorMarketOutcomeItem>? = emptyList()
    private var pollItem: PollContent? = null
    private var predictorMarket: String? = null
    /**
     * Starts true, so taps do nothing until setPredictorIsClosed(false) is called.
     */
    private var isPollClosed = true
    private var isPollMarketVoted = false
    private var pollMarketAnswerId: String? = ""

    var currentMarket: PredictorMatchMarketCardRow? = null
    private var predictorBettingMarket: String? = null
    private var sportType: SportFilter? = null
    private var eventId : String? = null
    private var updateMarketCallback: (PredictorMarketOutcomeItem) -> Unit =
        { }
    private var onBottomMarketListButtonCallback: (PredictorMatchMarketCardRow, Boolean) -> Unit =
        { _, _ -> }

    private val dividerViewList = mutableListOf<View>()

    /**
     * A null or empty argument keeps the previous outcomes and still rebuilds them, so a rebind
     * never blanks an already filled row.
     */
    fun bindBettingWidgets(outcomes: List<PredictorMarketOutcomeItem>?) {
        if (!outcomes.isNullOrEmpty()) {
            this.outcomes = outcomes
        }

        // Clearing first stops repeated binds from stacking duplicate item views.
        binding.widgetItemsContainer.removeAllViews()
        invalidate()
        startPlacement()
    }

    private fun placeBettingItem(
        index: Int,
        item: PredictorMarketOutcomeItem
    ) {
        val itemView = MatchPredictorBettingCheckBoxItemWidgetV2(context)
        itemView.setSportType(sportType)
        itemView.setParentPollItem(pollItem)
        // The count comes from the whole list, not from index, so every item gets the same count
        // and the same margin.
        val outcomeSize = outcomes?.size ?: 0
        itemView.setOutcomeCount(outcomeSize)
        itemView.setOutcome(index, item)
        itemView.isClickable = true
        itemView.isFocusable = true

        var totalMargin = 0

        // The gap between items is the space left in 0.494 of the screen width after each item's
        // padding, split over the outcomeSize - 1 gaps. With a width of 1000 and
        // convertDpToPixel(36f) returning 90 for three outcomes: 1000 * 0.494 = 494, minus 270 is
        // 224, and 224 / 2 gives a margin of 112.
        var totalContainerWidth = Utils.getScreenWitdh().toDouble()
        val widgetPadding = 36
        val gap = 0
        val boxWidth = outcomeSize
        totalContainerWidth *= 0.494
        totalContainerWidth -= Utils.convertDpToPixel(widgetPadding.toFloat()) * outcomeSize
        totalContainerWidth -= Utils.convertDpToPixel(gap.toFloat())
        totalMargin = (totalContainerWidth / (boxWidth - 1)).toInt()

        // The item is created just above and added to the container only at the end of this
        // method, so it is not attached yet and the listener branch sets the margin. Before
        // addView the item has no layout params to change. The cast requires the container to hand
        // out LinearLayout.LayoutParams.
        if (ViewCompat.isAttachedToWindow(itemView)) {
            val itemViewLayoutParams = itemView.layoutParams as LinearLayout.LayoutParams

            // The first placed item gets no left margin, so margins appear only between items.
            if (index > 0) {
                itemViewLayoutParams.setMargins(totalMargin, 0, 0, 0)

            }
            itemView.layoutParams = itemViewLayoutParams
            itemView.requestLayout()
        } else {
            // Apply the margin once the item view gets attached
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    itemView.removeOnAttachStateChangeListener(this)
                    val itemViewLayoutParams = itemView.layoutParams as LinearLayout.LayoutParams

                    if (index > 0) {
                        itemViewLayoutParams.setMargins(totalMargin, 0, 0, 0)
                    }
                    itemView.layoutParams = itemViewLayoutParams
                    itemView.requestLayout()
                }

                override fun onViewDetachedFromWindow(view: View) {
                }
            })
        }

        // The click listener is set before addView and captures this item's outcome, so each view
        // votes for its own outcome.
        setOutcomeClickEvent(itemView, item)
        binding.widgetItemsContainer.addView(itemView)
    }

    /**
     * In right-to-left locales the index passed to each item follows the mirrored order, so index
     * 0 is the last outcome.
     */
    private fun startPlacement() {
        val isRtl = RTLUtils.isRTL(Locale.getDefault())
        // The reversed list is used for placement only, so indices passed to the items follow
        // the mirrored order.
        val placedOutcomes = if (isRtl) outcomes?.reversed() else outcomes

        placedOutcomes?.forEachIndexed { index, item ->
            placeBettingItem(index, item)
        }
    }

    private fun setOutcomeClickEvent(
        view: View,
        item: PredictorMarketOutcomeItem
    ) {
        view.setOnClickListener {
            // A tap counts only while the market is open and not yet voted. It calls the
            // bottom-list callback with true, then updateMarketCallback, then onPollMarketVoted,
            // in that order.
            if (!isPollMarketVoted && !isPollClosed) {
                // The bottom-list callback is skipped when no current market row has been set, but
                // the other two calls still run.
                currentMarket?.let {
                    onBottomMarketListButtonCallback.invoke(it, true)
                }
                updateMarketCallback.invoke(item)
                // A null market or outcome id is sent as an empty string.
                predictorMarketAnswerListener?.onPollMarketVoted(
                    predictorMarket.orEmpty(),
                    item.id.orEmpty()
                )
            }
        }
    }

    private fun removeAllDividerViews(viewGroup: ViewGroup) {
        dividerViewList.forEach {
            viewGroup.removeView(it)
        }
    }

    /**
     * Replaces both callbacks, so only the last caller's lambdas receive taps. Call this before
     * the user can tap, or taps go to the default no-op lambdas.
     */
    fun setBettingWidgetListener(
        predictorEventListener: PredictorEventListener,
        predictorMarketAnswerListener: PredictorListener,
        updateMarketCallback: (PredictorMarketOutcomeItem) -> Unit,
        onBottomMarketListButtonCallback: (rc: PredictorMatchMarketCardRow, isRowClicked: Boolean) -> Unit
    ) {
        this.predictorMarketAnswerListener = predictorMarketAnswerListener
        this.predictorEventListener = predictorEventListener
        this.updateMarketCallback = updateMarketCallback
        this.onBottomMarketListButtonCallback = onBottomMarketListButtonCallback
    }

    fun setCurrentMarketInfo(currentMarket: PredictorMatchMarketCardRow?) {
        this.currentMarket = currentMarket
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
        this.predictorMarket = market
    }

    /**
     * This only changes how the next taps are handled. Existing item views are not redrawn until
     * bindBettingWidgets runs again.
     */
    fun setPredictorMarketVoted(isPollMarketVoted: Boolean, pollMarketAnswerId: String?) {
        this.isPollMarketVoted = isPollMarketVoted
        this.pollMarketAnswerId = pollMarketAnswerId
    }

    fun setSportType(sportType: SportFilter?) {
        this.sportType = sportType
    }
}
