/*
 * Lays out a row of fixed-width odds cards for a predictor market and reports taps on them as odds
 * clicks. The host sets the market, vote and closed state and the listeners, then calls
 * bindBettingWidgets. That call clears the container and places one card per outcome, reversed
 * under a right-to-left locale. Each card gets a 60 dp width and a left margin that depends on how
 * many outcomes there are, and it takes the voted look if it matches the stored answer of a voted
 * or closed poll. Vote and closed state is read only while the cards are built, so changing it
 * afterwards needs another bind to show.
 */
package com.evtedor.livescores.presentation.views.widget.predictor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.Nullable
import androidx.core.view.ViewCompat

import com.evtedor.android.adapter.predictor.PredictorListener
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.databinding.CardviewPredictorOutcomesMedOddsWidgetBinding
import com.evtedor.livescores.presentation.ui.PredictorEventListener
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint(LinearLayout::class)
class MatchPredictorBettingOddsMedWidget @JvmOverloads constructor(
    context: Context,
    @Nullable attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    Hilt_MatchPredictorBettingOddsMedWidget(context, attrs, defStyleAttr) {

    private val binding =
        CardviewPredictorOutcomesMedOddsWidgetBinding.inflate(LayoutInflater.from(context), this)
    private var dividerViewList = mutableListOf<View>()
    private var predictorEventListener: PredictorEventListener? = null
    private var predictorMarketAnswerListener: PredictorListener? = null
    private var predictorBettingMarket : String? = null
    private var eventId : String? = null
    /**
     * Holds the last non-empty list passed to bindBettingWidgets; its size picks the margin.
     */
    private var outcomes: List<PredictorMarketOutcomeItem>? = listOf()
    private var predictorMarket : String? = null
    private var isPollClosed : Boolean = true
    private var isPollMarketVoted : Boolean = false
    private var pollMarketAnswerId : String? = ""

    private var updateMarketCallback: (marketItem: PredictorMarketOutcomeItem) -> Unit = {
            marketItem: PredictorMarketOutcomeItem ->
    }

    /**
     * This function creates/bind all the betting widgets and adds to matchPredictor custom view.
    */
    fun bindBettingWidgets(outcomes: List<PredictorMarketOutcomeItem>?) {
        // Null or empty input keeps the previous outcomes, so the row is rebuilt from them.
        if(!outcomes.isNullOrEmpty()){
            this.outcomes = outcomes
        }

        // Cleared first so repeated binds do not stack cards.
        binding.widgetOddItemsContainer.removeAllViews()
        invalidate()
        startPlacement()
    }

    private fun startPlacement(){
        var placed = this.outcomes
        if (RTLUtils.isRTL(Locale.getDefault())){
            // The reversed list is placed instead, so index 0 and the card without a margin follow
            // the right-to-left visual order.
            placed = this.outcomes?.reversed()
        }
        // The index here is the visual position, so only the leftmost card has no margin.
        placed?.forEachIndexed { index, outcome ->
            placeBettingOddItem(index, outcome)
        }
    }

    private fun placeBettingOddItem(index: Int, item: PredictorMarketOutcomeItem) {
        MatchPredictorBettingItemOddMedWidget(context).apply {
            setOutcome(item)
            isClickable = true
            isFocusable = true

            //we calculate the width of the card first
            val count = this@MatchPredictorBettingOddsMedWidget.outcomes?.size ?: 0
            val cardWidth = Utils.convertDpToPixel(CARD_WIDTH_ODD)
            // More than two outcomes get 14 dp gaps and two or fewer get 5 dp; e.g. three
            // outcomes, with a conversion that multiplies by a density of 3, give 42 px between
            // cards.
            val margin = if(count > 2) Utils.convertDpToPixel(OFFSET_SPACE_MARGIN_BIG) else Utils.convertDpToPixel(OFFSET_SPACE_MARGIN_SMALL)
            setWidth(cardWidth)
            // A new card gets its LinearLayout params only when added to the container, so they
            // are edited now only if it is already attached and otherwise once it attaches.
            if (ViewCompat.isAttachedToWindow(this)) {
                val params = layoutParams as LinearLayout.LayoutParams
                params.width = cardWidth
                layoutParams = params

                // params is the same object just assigned to layoutParams, so the margin set after
                // the assignment still reaches the card before requestLayout.
                if (index > 0) {
                    // we add margin here
                    params.setMargins(margin, 0, 0, 0)
                }

                requestLayout()

            }else{
                val listener = object : OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Removed first so the sizing runs only on the first attach.
                        removeOnAttachStateChangeListener(this)
                        val params = layoutParams as LinearLayout.LayoutParams
                        params.width = cardWidth
                        layoutParams = params

                        if (index > 0) {
                            // we add margin here
                            params.setMargins(margin, 0, 0, 0)
                        }
                        requestLayout()
                    }

                    override fun onViewDetachedFromWindow(v: View) {

                    }

                }
                addOnAttachStateChangeListener(listener)
            }


            // The voted look appears only when the user has voted with a non-null answer or the
            // poll is closed, and only on the card whose id equals the stored answer.
            if((isPollMarketVoted && pollMarketAnswerId != null) || isPollClosed){
                if(pollMarketAnswerId == item.id) {
                    changeWidgetStateForVotedOutcome()
                }
            }

            // Taps here are not gated on vote or closed state; a null market or selection id is
            // sent as 0, and a null bookmaker id as null.
            setOnClickListener {
                predictorEventListener?.onOddClicked(
                    predictorBettingMarket?.toInt() ?: 0,
                    item.bookmakerId?.toString(),
                    item.selectionId?.toInt() ?: 0,
                    item.odd
                )
            }

            binding.widgetOddItemsContainer.addView(this)
        }
    }

    /**
     * These sizes are in dp and are converted per card in placeBettingOddItem.
     */
    private val CARD_WIDTH_ODD = 60f
    private val OFFSET_SPACE_MARGIN_BIG = 14f
    private val OFFSET_SPACE_MARGIN_SMALL = 5f

    fun setBettingWidgetListener(predictorEventListener: PredictorEventListener,predictorMarketAnswerListener: PredictorListener, updateMarketCallback: (marketItem: PredictorMarketOutcomeItem) -> Unit) {
        this.predictorMarketAnswerListener = predictorMarketAnswerListener
        this.predictorEventListener = predictorEventListener
        this.updateMarketCallback = updateMarketCallback
    }

    fun setEventId(eventId: String?) {
        this.eventId = eventId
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
     * Read only while cards are built, so call this before bindBettingWidgets for it to affect the
     * row.
     */
    fun setPredictorMarketVoted(isPollMarketVoted: Boolean, pollMarketAnswerId: String?) {
        this.isPollMarketVoted = isPollMarketVoted
        this.pollMarketAnswerId = pollMarketAnswerId
    }
}
