/*
 * One row of predictor results: a progress bar whose drawable depends on the outcome's position,
 * and a label with the outcome's percentage. Call setOutcomeCount before setProgressColor, because
 * the drawable for position 1 depends on itemCount. setOutcome does not depend on either of the
 * other two calls.
 */
package com.evtedor.livescores.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.databinding.CardviewPredictorOutcomesResultRowProgressMedBinding

class MatchPredictorBettingResultProgressMedWidget : LinearLayout {


    private val binding: CardviewPredictorOutcomesResultRowProgressMedBinding =
        CardviewPredictorOutcomesResultRowProgressMedBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The number of outcomes in the market. It starts at 0, so until it is set, position 1 uses
     * the reims drawable.
     */
    private var itemCount: Int = 0

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)


    fun setOutcome(outcome: PredictorMarketOutcomeItem) {
        // toInt() truncates the percent, so 47.9 shows as "47%". A null percent shows as "0%".
        binding.resultProgressBarText.text = "${outcome.percent?.toInt() ?: 0}%"
    }

    fun setProgressColor(position: Int) {
        when (position) {
            0 -> binding.resultProgressDialog.progressDrawable =
                ContextCompat.getDrawable(binding.root.context, R.drawable.predictor_progress_bar_lens)
            // With three or more outcomes, position 1 is the middle one and the egalite drawable
            // replaces the one just set. With two outcomes it keeps reims, the same drawable
            // position 2 gets.
            1 -> {
                binding.resultProgressDialog.progressDrawable =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.predictor_progress_bar_reims)
                if (itemCount > 2) {
                    binding.resultProgressDialog.progressDrawable =
                        ContextCompat.getDrawable(binding.root.context, R.drawable.predictor_progress_bar_egalite)
                }
            }
            2 -> binding.resultProgressDialog.progressDrawable =
                ContextCompat.getDrawable(binding.root.context, R.drawable.predictor_progress_bar_reims)
            else -> binding.resultProgressDialog.progressDrawable =
                ContextCompat.getDrawable(binding.root.context, R.drawable.predictor_progress_bar_other)
        }
    }

    fun setOutcomeCount(size: Int){
        this.itemCount = size
    }

}
