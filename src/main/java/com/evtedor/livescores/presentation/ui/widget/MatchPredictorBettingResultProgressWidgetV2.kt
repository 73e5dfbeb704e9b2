/*
 * A row of predictor results shaped like the Med row, but with the percent sign before the number
 * and colours for up to four outcomes. setOutcomeCount must be called before setProgressColor,
 * because positions 1 and 2 both choose their drawable from itemCount.
 */
package com.evtedor.livescores.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.databinding.CardviewPredictorOutcomesResultRowProgressV2Binding

class MatchPredictorBettingResultProgressWidgetV2 : LinearLayout {
    private val binding: CardviewPredictorOutcomesResultRowProgressV2Binding =
        CardviewPredictorOutcomesResultRowProgressV2Binding.inflate(LayoutInflater.from(context), this)

    /**
     * This starts at 0, so until a count is set, positions 1 and 2 both get the red bar.
     */
    private var itemCount: Int = 0

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)


    fun setOutcome(outcome: PredictorMarketOutcomeItem) {
        // The percent sign goes first: 47.9 shows as "%47", and a null percent shows as "%0".
        binding.resultProgressBarText.text = "%${outcome.percent?.toInt() ?: 0}"
    }

    fun setProgressColor(position: Int) {
        // With two outcomes: 0 is blue, 1 is red. With three: 0 blue, 1 white (count > 2), 2 red
        // (count is not > 3). With four: 0 blue, 1 white, 2 green, 3 red. Positions above 3 use
        // the default blue bar.
        when (position) {

            0 -> binding.resultProgressDialog.progressDrawable =
                ContextCompat.getDrawable(binding.root.context, R.drawable.predictor_progress_blue_bar)
            1 -> {
                binding.resultProgressDialog.progressDrawable =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.predictor_progress_red_bar)
                if (itemCount > 2) {
                    binding.resultProgressDialog.progressDrawable =
                        ContextCompat.getDrawable(binding.root.context, R.drawable.predictor_progress_white_bar)
                }
            }
            2 -> {
                binding.resultProgressDialog.progressDrawable =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.predictor_progress_red_bar)
                if (itemCount > 3) {
                    binding.resultProgressDialog.progressDrawable =
                        ContextCompat.getDrawable(binding.root.context, R.drawable.predictor_progress_green_bar)
                }
            }
            3 -> binding.resultProgressDialog.progressDrawable =
                ContextCompat.getDrawable(binding.root.context, R.drawable.predictor_progress_red_bar)
            else -> binding.resultProgressDialog.progressDrawable =
                ContextCompat.getDrawable(binding.root.context, R.drawable.predictor_progress_blue_default_bar)
        }
    }

    fun setOutcomeCount(size: Int) {
        this.itemCount = size
    }
}
