/*
 * Builds one row of tappable outcome items for a predictor poll market, joined by thin horizontal
 * divider lines, and shows each outcome's percentage once the poll is closed or voted. Callers
 * store the listeners, market id and the voted and closed flags through the setters, then call
 * bindBettingWidgets, which clears the previous row and places each item and its divider in order.
 * The flags are read only during placement and on click, so setters called after a bind change the
 * displayed results only on the next bind. Item gaps and divider widths come from 55% of the
 * screen width, and margins move to the right side for right-to-left locales.
 */
package com.evtedor.livescores.presentation.views.widget.predictor

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.doOnAttach
import com.evtedor.android.adapter.predictor.PredictorListener
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.databinding.CardviewPredictorOutcomesOtherWidgetBinding
import com.evtedor.livescores.presentation.ui.PredictorEventListener
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(ConstraintLayout::class)
class MatchPredictorBettingOtherWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : Hilt_MatchPredictorBettingOtherWidget(context, attrs, defStyleAttr) {

    private var predictorMarketAnswerListener: PredictorListener? = null
    private var predictorEventListener: PredictorEventListener? = null

    /**
     * Runs before the answer listener when an outcome is tapped; it stays a no-op until
     * setBettingWidgetListener replaces it.
     */
    private var updateMarketCallback: (PredictorMarketOutcomeItem) -> Unit
    private val binding = CardviewPredictorOutcomesOtherWidgetBinding.inflate(
            LayoutInflater.from(context), this)

    /**
     * Holds the last non-empty list given to bindBettingWidgets, so a later null or empty argument
     * redraws the previous outcomes instead of clearing the row.
     */
    private var outcomes: List<PredictorMarketOutcomeItem>? = emptyList()
    private var predictorMarket: String? = null
    private var predictorBettingMarket: String? = null

    private var isPollMarketVoted: Boolean = false
    private var pollMarketAnswerId: String? = ""

    /**
     * Starts as closed, so until setPredictorIsClosed(false) is called, results are shown and taps
     * do nothing.
     */
    private var isPollClosed = true
    /**
     * Tracks the dividers added to rootContainer so a rebind removes exactly these views and
     * leaves the container's other children in place.
     */
    private val dividerViewList = mutableListOf<View>()

    init {
        updateMarketCallback = {}
    }

    /**
     * Clears both the items and the dividers before placing again; without the divider cleanup,
     * each rebind would stack another set of lines over the old ones.
     */
    fun bindBettingWidgets(outcomes: List<PredictorMarketOutcomeItem>?) {
        if (outcomes?.isNotEmpty() == true)
            this.outcomes = outcomes
        binding.widgetItemsContainer.removeAllViews()
        removeAllDividerViews(binding.rootContainer)
        invalidate()
        startPlacement()
    }

    private fun startPlacement() {
        outcomes?.forEachIndexed { index, outcome ->
            placeBettingItem(index, outcome)
        }
    }

    private fun placeBettingItem(index: Int, outcome: PredictorMarketOutcomeItem) {
        val widget = MatchPredictorBettingItemOtherWidget(context)
        widget.setOutcome(outcome)
        widget.isClickable = true
        widget.isFocusable = true
        var view: View? = null
        val outCount = outcomes?.size ?: 0

        // Example: if 55% of the screen is 594 px, the 27 dp start margin is 81 px and each 36 dp
        // item is 108 px, three outcomes give a divider width of (594 - 81 - 324) / 2 = 94.5 px,
        // truncated to 94 when used as a width or margin.
        val percent: Double? = Utils.getScreenWitdh() * 0.55
        val widgetWidth: Int? = Utils.convertDpToPixel(36f)

        //Divider width = (55% of screen width - start margin - item width * items count) / (items count - 1)
        val dividerWidth = (percent!! - Utils.convertDpToPixel(27f) - (widgetWidth!!)
                .toFloat() * (outCount)) / (outCount - 1)

        //MarginLeft of each divider
        var viewMarginLeft: Double?
        viewMarginLeft = if (index == 0) {
            //MarginLeft of first item
            Utils.convertDpToPixel(27f).toDouble()
        } else {
            //MarginLeft of second and others
            view = createDividerView(dividerWidth.toInt())
            // The divider starts where item index-1 ends: the start margin, plus index items, plus
            // index-1 earlier gaps. With the numbers above, index 1 gives 81 + 108 = 189 px and
            // index 2 gives 81 + 216 + 94.5 = 391.5, truncated to 391 px.
            Utils.convertDpToPixel(27f).toDouble() + (widgetWidth * index) +
                    (dividerWidth * (index - 1))
        }

        // Only items after the first get a divider, so n outcomes produce n-1 lines, each spanning
        // the gap in front of its item.
        if (view != null) {
            binding.rootContainer.addView(view)
            dividerViewList.add(view)
        }

        // A freshly created item is not yet attached, so normally the doOnAttach branch runs once
        // addView at the end attaches it; by then the item container has supplied LinearLayout
        // params, which the cast relies on.
        if (ViewCompat.isAttachedToWindow(widget)) {
            val params = widget.layoutParams as LinearLayout.LayoutParams
            // The gap before each later item equals the divider width, so the items line up with
            // the divider lines drawn in rootContainer.
            if (index > 0) {
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    params.setMargins(
                            0,
                            0,
                            dividerWidth.toInt(),
                            0
                    )
                } else {
                    params.setMargins(
                            dividerWidth.toInt(),
                            0,
                            0,
                            0
                    )
                }
            }
            widget.layoutParams = params
            widget.requestLayout()
        } else
            widget.doOnAttach {
                val params = widget.layoutParams as LinearLayout.LayoutParams
                if (index > 0) {
                    if (RTLUtils.isRTL(Locale.getDefault())) {
                        params.setMargins(
                                0,
                                0,
                                dividerWidth.toInt(),
                                0
                        )
                    } else {
                        params.setMargins(
                                dividerWidth.toInt(),
                                0,
                                0,
                                0
                        )
                    }
                }
                widget.layoutParams = params
                widget.requestLayout()
            }

        // The divider was already added to rootContainer, so it is attached here whenever that
        // container is attached; otherwise the margin is applied on attach.
        if (view != null) {
            if (ViewCompat.isAttachedToWindow(view)) {
                val params = view.layoutParams as ConstraintLayout.LayoutParams
                // setMargins takes left, top, right and bottom, so in right-to-left locales the
                // offset moves to the right margin and is measured from the right edge; the
                // divider sits 18 dp from the top.
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    params.setMargins(
                            0,
                            Utils.convertDpToPixel(18f),
                            viewMarginLeft!!.toInt(),
                            0
                    )
                } else {
                    params.setMargins(
                            viewMarginLeft!!.toInt(),
                            Utils.convertDpToPixel(18f),
                            0,
                            0
                    )
                }
                view.layoutParams = params
                view.requestLayout()
            } else
                view.doOnAttach {
                    val params = view.layoutParams as ConstraintLayout.LayoutParams
                    if (RTLUtils.isRTL(Locale.getDefault())) {
                        params.setMargins(
                                0,
                                Utils.convertDpToPixel(18f),
                                viewMarginLeft!!.toInt(),
                                0
                        )
                    } else {
                        params.setMargins(
                                viewMarginLeft!!.toInt(),
                                Utils.convertDpToPixel(18f),
                                0,
                                0
                        )
                    }
                    view.layoutParams = params
                    view.requestLayout()
                }
        }

        when {
            //Poll is closed
            this.isPollClosed -> {
                // A closed poll always shows the truncated percentage, with "0" when it is
                // missing, and highlights the stored answer if it matches this outcome.
                widget.setOutcomeResult(outcome.percent?.toInt()?.toString() ?: "0")
                if (pollMarketAnswerId == outcome.id) {
                    widget.changeWidgetStateForVotedOutcome()
                }
            }
            //Market has been voted
            this.isPollMarketVoted && (pollMarketAnswerId != null) -> {

                //Set outcome result(percent)
                widget.setOutcomeResult(outcome.percent?.toInt()?.toString() ?: "0")

                // In the voted case a null answer id skips this branch entirely; when neither case
                // applies, no result is set on the item.
                if (pollMarketAnswerId == outcome.id) {
                    widget.changeWidgetStateForVotedOutcome()
                }
            }
        }

        // The listener is attached to every item, but its guard decides at tap time whether the
        // tap counts.
        setOutcomeClickEvent(widget, outcome)

        binding.widgetItemsContainer.addView(widget)

    }

    /**
     * Each divider gets a generated id and is constrained to the top and start of rootContainer,
     * so its position comes only from the margins set in placeBettingItem.
     */
    private fun createDividerView(dividerWidth: Int): View {
        val view = View(context)
        view.id = View.generateViewId()
        val layoutParams = ConstraintLayout.LayoutParams(
                dividerWidth,
                Utils.convertDpToPixel(1f)
        )
        layoutParams.topToTop = binding.rootContainer.id
        layoutParams.startToStart = binding.rootContainer.id
        view.layoutParams = layoutParams
        view.setBackgroundColor(Color.parseColor("#cde1e4"))
        return view
    }

    private fun setOutcomeClickEvent(view: View, outcome: PredictorMarketOutcomeItem) {
        view.setOnClickListener {
            // The guard reads the flags at tap time, and a tap does not set the voted flag itself;
            // it stays open until setPredictorMarketVoted is called. A missing market or outcome
            // id is sent as an empty string.
            if (!this.isPollMarketVoted && !this.isPollClosed) {
                updateMarketCallback(outcome)
                predictorMarketAnswerListener?.onPollMarketVoted(predictorMarket ?: "",
                        outcome.id ?: "")
            }
        }
    }

    private fun removeAllDividerViews(parent: ViewGroup) {
        dividerViewList.forEach(parent::removeView)
        dividerViewList.clear()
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

    /**
     * Read only during placement, so call this before bindBettingWidgets for the result display to
     * reflect the vote.
     */
    fun setPredictorMarketVoted(isVoted: Boolean, answerId: String?) {
        isPollMarketVoted = isVoted
        pollMarketAnswerId = answerId
    }

    fun setPredictorIsClosed(isClosed: Boolean) {
        isPollClosed = isClosed
    }

}
