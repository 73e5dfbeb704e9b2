/*
 * A Hilt-injected ConstraintLayout view that shows a predictor market's outcomes as a row of vote
 * items. When realCountry is "tr" it adds a second row of odd items, and it draws thin divider
 * lines between the vote items. Callers set state through the setters, then call
 * bindBettingWidgets, which clears earlier children and dividers and rebuilds everything from the
 * stored outcomes. The setters do not redraw, so they must run before bind. Vote clicks go to
 * updateMarketCallback and PredictorListener, odd clicks go to PredictorEventListener, and item
 * spacing is derived from 53% of the screen width.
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
import com.evtedor.android.adapter.predictor.PredictorListener
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.databinding.CardviewPredictorOutcomesWidgetBinding
import com.evtedor.livescores.presentation.ui.PredictorEventListener
import com.evtedor.livescores.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ConstraintLayout::class)
class MatchPredictorBettingWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_MatchPredictorBettingWidget(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout's views directly to this widget.
     */
    private val binding =
        CardviewPredictorOutcomesWidgetBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Keeps the last non-empty list, because bindBettingWidgets ignores a null or empty argument.
     */
    private var outcomes: List<PredictorMarketOutcomeItem>? = emptyList()
    /**
     * Dividers live in rootContainer rather than in the item containers, so clearing those
     * containers would not remove them. They are tracked here for removal on rebind.
     */
    private var dividerViewList: MutableList<View> = mutableListOf()

    private var predictorMarketAnswerListener: PredictorListener? = null
    private var predictorEventListener: PredictorEventListener? = null
    private var updateMarketCallback: (PredictorMarketOutcomeItem) -> Unit = {}
    private var predictorMarket: String? = null
    private var pollMarketAnswerId: String? = ""
    private var isPollMarketVoted: Boolean = false
    /**
     * Defaults to true, so until setPredictorIsClosed(false) is called, vote clicks are ignored
     * and percentages are shown.
     */
    private var isPollClosed: Boolean = true
    private var predictorBettingMarket: String? = null
    private var eventId: String? = null
    private var realCountry: String? = ""

    fun setRealCountry(realCountry: String?) {
        this.realCountry = realCountry
    }

    fun setEventId(eventId: String?) {
        this.eventId = eventId
    }

    fun setPredictorBettingMarket(predictorBettingMarket: String?) {
        this.predictorBettingMarket = predictorBettingMarket
    }

    /**
     * Read while items are placed and when a click happens. Call before bindBettingWidgets for the
     * display to reflect it.
     */
    fun setPredictorMarketVoted(isPollMarketVoted: Boolean, pollMarketAnswerId: String?) {
        this.isPollMarketVoted = isPollMarketVoted
        this.pollMarketAnswerId = pollMarketAnswerId
    }

    fun setPredictorMarket(market: String) {
        predictorMarket = market
    }

    fun setPredictorIsClosed(isPollClosed: Boolean) {
        this.isPollClosed = isPollClosed
    }

    fun setBettingWidgetListener(
        predictorEventListener: PredictorEventListener,
        predictorMarketAnswerListener: PredictorListener,
        updateMarketCallback: (PredictorMarketOutcomeItem) -> Unit
    ) {
        this.predictorMarketAnswerListener = predictorMarketAnswerListener
        this.predictorEventListener = predictorEventListener
        this.updateMarketCallback = updateMarketCallback
    }

    /**
     * With a null or empty list, the previously stored outcomes are rebuilt again.
     */
    fun bindBettingWidgets(outcomes: List<PredictorMarketOutcomeItem>?) {
        if (outcomes.isNullOrEmpty().not()) {
            this.outcomes = outcomes
        }
        binding.widgetItemsContainer.removeAllViews()

        binding.widgetOddItemsContainer.removeAllViews()

        removeAllDividerViews(binding.rootContainer)
        invalidate()
        startPlacement()
    }

    private fun removeAllDividerViews(parentView: ViewGroup) {
        for (view in dividerViewList) {
            parentView.removeView(view)
        }
        dividerViewList.clear()
    }

    private fun startPlacement() {
        outcomes?.forEachIndexed { index, item ->
            placeBettingItem(index, item)
            // The String? equals extension is null-safe, so a null realCountry just skips the odd
            // row.
            if (realCountry.equals("tr")) {
                placeBettingOddItem(index, item)
            }
        }
    }

    private fun setOutcomeClickEvent(view: View, item: PredictorMarketOutcomeItem) {
        view.setOnClickListener {
            // Checked when the click happens, so later setter changes affect clicks without a
            // rebind.
            if (isPollMarketVoted || isPollClosed) return@setOnClickListener
            updateMarketCallback(item)
            predictorMarketAnswerListener?.onPollMarketVoted(predictorMarket ?: "", item.id ?: "")
        }
    }

    private fun placeBettingItem(index: Int, item: PredictorMarketOutcomeItem) {
        val widget = MatchPredictorBettingItemWidget(context)
        widget.setOutcome(item)
        widget.isClickable = true
        widget.isFocusable = true

        val outcomesListSize = outcomes?.size ?: 0
        // Only the 36dp term is multiplied by the count. For example, if 53% of the width is
        // 572px, 12dp is 36px, 36dp is 108px and there are 3 outcomes, the gap is (572-36-324)/2 =
        // 106px. With one outcome the divisor is zero, but the gap is only used when index > 0.
        val dividerHorizontalSpaceTotalWidth =
            ((Utils.getScreenWitdh() * 0.53) - Utils.convertDpToPixel(12f) - Utils.convertDpToPixel(36f).toFloat() * outcomesListSize) / (outcomesListSize - 1)

        var dividerView: View? = null
        var dividerItemHorizontalSpace = Utils.convertDpToPixel(6f).toDouble()
        if (index > 0) {
            // The divider's x offset is 6dp plus index item widths plus (index-1) gaps. With the
            // numbers above and 6dp as 18px, index 2 gives 18+216+106 = 340px.
            dividerItemHorizontalSpace += Utils.convertDpToPixel(36f) * index + dividerHorizontalSpaceTotalWidth * (index - 1)
            dividerView = createDividerView(dividerHorizontalSpaceTotalWidth.toInt())
            binding.rootContainer.addView(dividerView)
            dividerViewList.add(dividerView)
        }

        // A freshly created widget is not attached yet, so in practice the listener path below
        // applies the margin.
        if (ViewCompat.isAttachedToWindow(widget)) {
            val params = widget.layoutParams as LinearLayout.LayoutParams
            if (index > 0) {
                params.setMargins(dividerHorizontalSpaceTotalWidth.toInt(), 0, 0, 0)
            }
            widget.layoutParams = params
            widget.requestLayout()
        } else {
            widget.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                val dividerWidth = dividerHorizontalSpaceTotalWidth

                override fun onViewAttachedToWindow(view: View) {
                    // Removing the listener first means the margin is applied only on the first
                    // attach, not on later re-attachments.
                    widget.removeOnAttachStateChangeListener(this)
                    // The cast assumes widgetItemsContainer is a LinearLayout, whose children get
                    // LinearLayout.LayoutParams.
                    val params = widget.layoutParams as LinearLayout.LayoutParams
                    if (index > 0) {
                        params.setMargins(dividerWidth.toInt(), 0, 0, 0)
                    }
                    widget.layoutParams = params
                    widget.requestLayout()
                }

                override fun onViewDetachedFromWindow(view: View) {}
            })
        }

        dividerView?.let { divider ->
            if (ViewCompat.isAttachedToWindow(divider)) {
                // The divider is a direct child of rootContainer, so it carries ConstraintLayout
                // params.
                val params = divider.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(dividerItemHorizontalSpace.toInt(), Utils.convertDpToPixel(18f), 0, 0)
                divider.layoutParams = params
                divider.requestLayout()
            } else {
                divider.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        divider.removeOnAttachStateChangeListener(this)
                        val params = divider.layoutParams as ConstraintLayout.LayoutParams
                        params.setMargins(
                            dividerItemHorizontalSpace.toInt(),
                            Utils.convertDpToPixel(18f),
                            0,
                            0
                        )
                        divider.layoutParams = params
                        divider.requestLayout()
                    }

                    override fun onViewDetachedFromWindow(v: View) {}
                })
            }
        }

        // && binds tighter than ||, so results appear when voted with a non-null answer id, or
        // whenever closed. The percent is truncated to an integer, and the item matching the voted
        // id is highlighted.
        if (isPollMarketVoted && pollMarketAnswerId != null || isPollClosed) {
            val outcomeResult = (item.percent?.toInt() ?: 0).toString()
            widget.setOutcomeResult(outcomeResult)
            if (pollMarketAnswerId == item.id) widget.changeWidgetStateForVotedOutcome()
        }
        setOutcomeClickEvent(widget, item)
        binding.widgetItemsContainer.addView(widget)
    }

    private fun placeBettingOddItem(index: Int, item: PredictorMarketOutcomeItem) {
        val widget = MatchPredictorBettingItemOddWidget(context)
        widget.setOutcome(item)
        widget.isClickable = true
        widget.isFocusable = true
        val outcomesListSize = outcomes?.size ?: 0
        val dividerHorizontalSpaceTotalWidth =
            ((Utils.getScreenWitdh() * 0.53) - ((outcomesListSize - 1) * Utils.convertDpToPixel(10f))) / outcomesListSize.toFloat()
        widget.setWidth(dividerHorizontalSpaceTotalWidth.toFloat())

        if (ViewCompat.isAttachedToWindow(widget)) {
            val params = widget.layoutParams as LinearLayout.LayoutParams
            params.width = dividerHorizontalSpaceTotalWidth.toInt()
            widget.layoutParams = params
            // The margin mutates the same params object already assigned, so the following
            // requestLayout still picks it up.
            if (index > 0) {
                params.setMargins(Utils.convertDpToPixel(10f), 0, 0, 0)
            }
            widget.requestLayout()
        } else {
            widget.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                val dividerWidth = dividerHorizontalSpaceTotalWidth

                override fun onViewAttachedToWindow(view: View) {
                    widget.removeOnAttachStateChangeListener(this)
                    val params = widget.layoutParams as LinearLayout.LayoutParams
                    params.width = dividerWidth.toInt()
                    widget.layoutParams = params
                    if (index > 0) {
                        params.setMargins(Utils.convertDpToPixel(10f), 0, 0, 0)
                    }
                    widget.requestLayout()
                }

                override fun onViewDetachedFromWindow(view: View) {}
            })
        }
        widget.setOnClickListener {
            // Odd clicks are not gated by vote or closed state. A null betting market becomes 0,
            // and a non-numeric string throws from toInt.
            val bettingMarket = predictorBettingMarket?.toInt() ?: 0
            predictorEventListener?.onOddClicked(
                bettingMarket,
                eventId,
                item.selectionId?.toInt() ?: 0, item.odd
            )
        }
        binding.widgetOddItemsContainer.addView(widget)
    }

    private fun createDividerView(length: Int): View {
        val view = View(context)
        // A generated id lets ConstraintLayout resolve constraints for each divider separately.
        view.id = View.generateViewId()
        val params = ConstraintLayout.LayoutParams(length, Utils.convertDpToPixel(1f))
        // Anchoring to the top and start of rootContainer makes the margins set later act as
        // absolute x and y offsets.
        params.topToTop = binding.rootContainer.id
        params.startToStart = binding.rootContainer.id
        view.layoutParams = params
        view.setBackgroundColor(Color.parseColor("#cde1e4"))
        return view
    }
}
