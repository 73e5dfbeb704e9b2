/*
 * Draws a predictor market's results as a row of bars sized by each outcome's percentage, with up
 * to four labelled percentage chips beneath it that can mark the user's chosen outcome. The host
 * calls the setters first and then setupResultWidget. setupResultWidget stores the outcomes,
 * rebuilds the bar row through startPlacement and placeBettingResultItem, fills the chips through
 * placeBettingPercentWithOutcomesTitle, and then applies the locale's text direction. Of the
 * stored state, only the outcomes and pollMarketAnswerId affect what is drawn; the other setters
 * only keep their values.
 */
package com.evtedor.livescores.presentation.views.widget.predictor

import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnAttach
import com.evtedor.android.adapter.predictor.PredictorListener
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.databinding.CardviewPredictorOutcomesResultRowV2Binding
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.PredictorEventListener
import com.evtedor.livescores.presentation.ui.widget.MatchPredictorBettingResultProgressWidgetV2
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import perform.goal.ads.base.R
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

/**
 * Hilt-injected ConstraintLayout that hosts the inflated result-row layout, generated base class
 * included.
 */
@AndroidEntryPoint(ConstraintLayout::class)
class MatchPredictorBettingResultWidgetV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_MatchPredictorBettingResultWidgetV2(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the bar container and the four chip slots become
     * children of the widget at construction.
     */
    private val binding = CardviewPredictorOutcomesResultRowV2Binding.inflate(
        LayoutInflater.from(context), this
    )
    /**
     * Holds the last non-empty list given to setupResultWidget; a null or empty argument keeps the
     * previous list.
     */
    private var outcomes: List<PredictorMarketOutcomeItem>? = emptyList()
    private var dividerViewList: MutableList<View> = mutableListOf()
    private var isPollClosed: Boolean = true
    private var isPollMarketVoted: Boolean = false
    /**
     * Compared with each outcome id to decide which chip shows the voted marker; empty means no
     * chip matches.
     */
    private var pollMarketAnswerId: String? = ""
    private var updateMarketCallback: (PredictorMarketOutcomeItem) -> Unit = {}
    private var pollItem: PollContent? = null
    private var eventId: String? = null
    private var predictorBettingMarket: String? = null
    private var predictorMarketAnswerListener: PredictorListener? = null
    private var predictorEventListener: PredictorEventListener? = null
    private var sportType: SportFilter? = null
    private var predictorMarket: String? = null

    /**
     * Builds one progress view for the outcome at index, sizes it from its percentage and appends
     * it to the bar container, so bars appear in list order.
     */
    private fun placeBettingResultItem(
        index: Int,
        item: PredictorMarketOutcomeItem
    ) {
        "$index${item.percent}"
        val outcomeView =
            MatchPredictorBettingResultProgressWidgetV2(context)
        outcomeView.setOutcome(item)
        // Every bar gets the total outcome count, read from the stored list rather than from item.
        outcomeView.setOutcomeCount(outcomes?.size ?: 0)
        outcomeView.setProgressColor(index)
        // This is false only when every outcome is exactly zero, and null only when no list is
        // stored.
        val isAnyBettingValue = outcomes?.any { it.percent != 0f }
        // Missing, NaN or all-zero percentages fall back to an even split
        val percent =
            if (item.percent == null || item.percent?.isNaN() == true || isAnyBettingValue == false) (100 / outcomes?.size!!).toFloat() else item.percent ?: 0f
        "percent > $percent"
        // The bar area is 58% of the screen width; for example, a 1080px screen gives 1080 - 453.6
        // = 626.4px.
        val barPixels = Utils.getScreenWitdh().minus(Utils.getScreenWitdh() * 0.42f)
        // Removes twice the pixel value of 23dp and takes percent of the rest. At 3x density,
        // (626.4 - 138) * 40 / 100 gives 195px for a 40% outcome.
        val newProgressWidth =
            (barPixels.minus(Utils.convertDpToPixel(23f).toFloat() * 2).times(percent))
                .div(100)
                .toInt()
        // A 0% outcome still gets a fixed 20px bar so it stays visible in the row.
        val finalProgressWidth = when {
            percent == 0f -> 20
            else -> newProgressWidth
        }
        // A view built a moment ago usually has no window yet, so the weight is set again through
        // doOnAttach once addView attaches it.
        if (ViewCompat.isAttachedToWindow(outcomeView)) {
            val param = outcomeView.layoutParams as (LinearLayout.LayoutParams)
            param.weight = percent
            outcomeView.requestLayout()
        } else {
            outcomeView.doOnAttach {
                val param = it.layoutParams as (LinearLayout.LayoutParams)
                param.weight = percent
                it.requestLayout()
            }
        }
        val marginStart = Utils.convertDpToPixel(5f)
        val layoutParamsPercent = LinearLayout.LayoutParams(
            finalProgressWidth,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // The weight equals the percentage, so the bars share the row in proportion; an even split
        // of three gives each bar 33.
        layoutParamsPercent.weight = percent
        // Only bars after the first get the 5dp start gap, so the row starts flush.
        layoutParamsPercent.marginStart = if (index > 0) marginStart else 0
        outcomeView.layoutParams = layoutParamsPercent

        binding.layoutResultProgressItems.addView(outcomeView)
    }

    /**
     * Entry point for rendering; call it after setPredictorMarketVoted so the chips see the
     * current answer id.
     */
    fun setupResultWidget(
        outcomes: List<PredictorMarketOutcomeItem>?,
    ) {

        if (!outcomes.isNullOrEmpty())
            this.outcomes = outcomes

        // Clears earlier bars so that repeated calls rebuild the row rather than stacking more
        // bars onto it.
        binding.layoutResultProgressItems.removeAllViews()
        invalidate()
        startPlacement()
        placeBettingPercentWithOutcomesTitle()
        val locale = Locale.getDefault()
        // In RTL locales the bar row is mirrored with scaleX = -1 and its children keep their
        // order, while the chip container switches its layout and text direction instead.
        if (RTLUtils.isRTL(locale)) {
            binding.layoutResultProgressItems.scaleX = -1.toFloat()
            binding.layoutResultPercentWithOutcomeItems.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.layoutResultPercentWithOutcomeItems.textDirection = View.TEXT_DIRECTION_RTL
        } else {
            // Resets both the mirroring and the direction so an earlier RTL pass does not carry
            // over.
            binding.layoutResultProgressItems.scaleX = 1.toFloat()
            binding.layoutResultPercentWithOutcomeItems.layoutDirection = View.LAYOUT_DIRECTION_LTR
            binding.layoutResultPercentWithOutcomeItems.textDirection = View.TEXT_DIRECTION_LTR
        }
    }

    /**
     * Iterates the stored list in order, so the bar for index i always follows the bar for i - 1.
     */
    private fun startPlacement() {
        outcomes?.forEachIndexed { index, predictorMarketOutcomeItem ->
            placeBettingResultItem(index, predictorMarketOutcomeItem)
        }
    }

    /**
     * Fills the chip slots that match the outcome count. Slot 1 always shows outcome 0, and the
     * last shown slot always uses the same background as slot 2 in the two-outcome case.
     */
    private fun placeBettingPercentWithOutcomesTitle() {
        clearLayout()
        // clearLayout has already hidden every slot, so an empty or null list leaves no chips
        // visible.
        if (outcomes.isNullOrEmpty()) return
        addOutComeView(
            binding.layoutResultPercentWithOutcomeItems1,
            binding.resultProgressBarPercentText1,
            "%" + (outcomes?.get(0)?.percent?.toInt() ?: 0).toString(),
            binding.resultProgressOutcomeText1,
            outcomes?.get(0)?.title.orEmpty(),
            "#1c90f0",
            outcomes?.get(0)?.id.orEmpty(),
            pollMarketAnswerId.orEmpty(),
            binding.resultProgressBarUserVoted1,
            outcomes?.get(0)?.bookmakerOdds.isNullOrEmpty(), false, context
        )
        // Only sizes 2, 3 and 4 fill more slots; a single outcome, or five or more, shows only the
        // first chip.
        when (outcomes?.size) {
            2 -> {
                addOutComeView(
                    binding.layoutResultPercentWithOutcomeItems2,
                    binding.resultProgressBarPercentText2,
                    "%" + (outcomes?.get(1)?.percent?.toInt() ?: 0).toString(),
                    binding.resultProgressOutcomeText2,
                    outcomes?.get(1)?.title.orEmpty(),
                    "#d33939",
                    outcomes?.get(1)?.id.orEmpty(),
                    pollMarketAnswerId.orEmpty(),
                    binding.resultProgressBarUserVoted2,
                    outcomes?.get(1)?.bookmakerOdds.isNullOrEmpty(), false, context
                )
            }
            // With three outcomes the middle chip gets its own background and sets
            // needToChangePercentColor, which swaps its percent text colour.
            3 -> {
                addOutComeView(
                    binding.layoutResultPercentWithOutcomeItems2,
                    binding.resultProgressBarPercentText2,
                    "%" + (outcomes?.get(1)?.percent?.toInt() ?: 0).toString(),
                    binding.resultProgressOutcomeText2,
                    outcomes?.get(1)?.title.orEmpty(),
                    "#FFFFFF",
                    outcomes?.get(1)?.id.orEmpty(),
                    pollMarketAnswerId.orEmpty(),
                    binding.resultProgressBarUserVoted2,
                    outcomes?.get(1)?.bookmakerOdds.isNullOrEmpty(), true, context
                )
                addOutComeView(
                    binding.layoutResultPercentWithOutcomeItems3,
                    binding.resultProgressBarPercentText3,
                    "%" + (outcomes?.get(2)?.percent?.toInt() ?: 0).toString(),
                    binding.resultProgressOutcomeText3,
                    outcomes?.get(2)?.title.orEmpty(),
                    "#d33939",
                    outcomes?.get(2)?.id.orEmpty(),
                    pollMarketAnswerId.orEmpty(),
                    binding.resultProgressBarUserVoted3,
                    outcomes?.get(2)?.bookmakerOdds.isNullOrEmpty(), false, context
                )
            }
            // With four outcomes slot 2 is styled like the three-outcome middle chip, and slot 3
            // gets its own background.
            4 -> {
                addOutComeView(
                    binding.layoutResultPercentWithOutcomeItems2,
                    binding.resultProgressBarPercentText2,
                    "%" + (outcomes?.get(1)?.percent?.toInt() ?: 0).toString(),
                    binding.resultProgressOutcomeText2,
                    outcomes?.get(1)?.title.orEmpty(),
                    "#FFFFFF",
                    outcomes?.get(1)?.id.orEmpty(),
                    pollMarketAnswerId.orEmpty(),
                    binding.resultProgressBarUserVoted2,
                    outcomes?.get(1)?.bookmakerOdds.isNullOrEmpty(), true, context
                )
                addOutComeView(
                    binding.layoutResultPercentWithOutcomeItems3,
                    binding.resultProgressBarPercentText3,
                    "%" + (outcomes?.get(2)?.percent?.toInt() ?: 0).toString(),
                    binding.resultProgressOutcomeText3,
                    outcomes?.get(2)?.title.orEmpty(),
                    "#42cc64",
                    outcomes?.get(2)?.id.orEmpty(),
                    pollMarketAnswerId.orEmpty(),
                    binding.resultProgressBarUserVoted3,
                    outcomes?.get(2)?.bookmakerOdds.isNullOrEmpty(), false, context
                )
                addOutComeView(
                    binding.layoutResultPercentWithOutcomeItems4,
                    binding.resultProgressBarPercentText4,
                    "%" + (outcomes?.get(3)?.percent?.toInt() ?: 0).toString(),
                    binding.resultProgressOutcomeText4,
                    outcomes?.get(3)?.title.orEmpty(),
                    "#d33939",
                    outcomes?.get(3)?.id.orEmpty(),
                    pollMarketAnswerId.orEmpty(),
                    binding.resultProgressBarUserVoted4,
                    outcomes?.get(3)?.bookmakerOdds.isNullOrEmpty(), false, context
                )
            }
        }
    }

    /**
     * Hides all four slots and resets every percent text to white, which undoes the text-colour
     * change from any earlier render before the slots are filled again.
     */
    private fun clearLayout() {
        binding.layoutResultPercentWithOutcomeItems1.gone()
        binding.layoutResultPercentWithOutcomeItems2.gone()
        binding.layoutResultPercentWithOutcomeItems3.gone()
        binding.layoutResultPercentWithOutcomeItems4.gone()
        binding.resultProgressBarPercentText1.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        binding.resultProgressBarPercentText2.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        binding.resultProgressBarPercentText3.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
        binding.resultProgressBarPercentText4.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.white
            )
        )
    }

    /**
     * Shows one chip slot, sets its percent and title text, recolours its background and then
     * decides whether the voted marker appears.
     */
    private fun addOutComeView(
        layout: View,
        textPercent: GoalTextView,
        percentValue: String?,
        textOutcome: GoalTextView,
        valueOutcome: String?,
        color: String?,
        updateMarket: String?,
        oldVoteMarket: String?,
        userIcon: ImageView,
        hasOdds: Boolean?,
        needToChangePercentColor: Boolean,
        context: Context
    ) {
        layout.visibility = View.VISIBLE
        textPercent.text = percentValue
        textOutcome.text = valueOutcome
        // Only the chips passed true here get the tab-bar text colour; the others keep the white
        // set by clearLayout.
        if (needToChangePercentColor) {
            textPercent.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.evtedor.livescores.ads.R.color.DesignColorTabsBar
                )
            )
        }
        changePercentBgColor(textPercent, color)
        checkUserVoted(updateMarket, oldVoteMarket, userIcon, color, textOutcome, hasOdds)
    }

    /**
     * Measures the pixel width of the text's bounding box from the view's current Paint, using the
     * whole text.
     */
    private fun measureTextWidth(view: TextView): Int {
        val rect = Rect()
        view.paint.getTextBounds(view.text.toString(), 0, view.text.length, rect)
        return rect.width()
    }

    /**
     * Tints the background only when it is a GradientDrawable, by setting its solid colour; any
     * other background stays as it is.
     */
    private fun changePercentBgColor(view: GoalTextView, color: String?) {
        val drawable = view.background
        if (drawable is GradientDrawable) {
            val solidColor = Color.parseColor(color)
            drawable.setColor(solidColor)
            view.invalidate()
        }
    }

    /**
     * Shows or hides the voted icon and rebuilds the title's layout params, because the icon
     * shifts the title's start margin.
     */
    private fun checkUserVoted(
        updateMarket: String?,
        oldVoteMarket: String?,
        userIcon: ImageView,
        color: String?,
        textOutcome: GoalTextView,
        hasOdds: Boolean?
    ) {
        // A fresh params object is built on each call, so any margins set earlier on textOutcome
        // are replaced.
        var params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The marker needs a non-empty answer id equal to this outcome's id, and hasOdds is true
        // only when the outcome's bookmakerOdds is null or empty. The caller always passes
        // orEmpty(), so oldVoteMarket is never null here.
        if (oldVoteMarket!!.isNotEmpty() && updateMarket == oldVoteMarket && hasOdds == true) {
            // The icon is tinted with the chip's own background colour so the two match.
            userIcon.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
            userIcon.visibility = View.VISIBLE
            // Margins are raw pixels; the 12px start gap makes room beside the visible icon.
            params.setMargins(12, 5, 0, 0)
        } else {
            userIcon.visibility = View.GONE
            params.setMargins(0, 5, 0, 0)
        }
        textOutcome.layoutParams = params
    }

    /**
     * Stores the listeners and the callback; none of them is called by the rendering code here.
     */
    fun setBettingWidgetListener(
        predictorEventListener: PredictorEventListener,
        predictorMarketAnswerListener: PredictorListener,
        updateMarketCallback: (PredictorMarketOutcomeItem) -> Unit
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

    /**
     * Only stores the flag; drawing the chips does not read it.
     */
    fun setPredictorIsClosed(isPollClosed: Boolean) {
        this.isPollClosed = isPollClosed
    }

    fun setPredictorMarket(market: String) {
        predictorMarket = market
    }

    /**
     * pollMarketAnswerId is read only during the next setupResultWidget, so changes need another
     * setup call before they show.
     */
    fun setPredictorMarketVoted(isPollMarketVoted: Boolean, pollMarketAnswerId: String?) {
        this.isPollMarketVoted = isPollMarketVoted
        this.pollMarketAnswerId = pollMarketAnswerId
    }

    /**
     * Only stores the sport filter for the host.
     */
    fun setSportType(sportType: SportFilter?) {
        this.sportType = sportType
    }


}
