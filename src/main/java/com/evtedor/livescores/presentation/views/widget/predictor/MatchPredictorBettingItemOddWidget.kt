/*
 * The same outcome card with its odd as the medium variant, but setWidth takes a Float and
 * truncates it, so 120.9 gives a 120-pixel name label.
 */
package com.evtedor.livescores.presentation.views.widget.predictor

import android.content.Context
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem

/** An outcome with its bookmaker odd under the name. */
class MatchPredictorBettingItemOddWidget(context: Context) : PredictorOutcomeItemView(context) {
    override fun setOutcome(item: PredictorMarketOutcomeItem) {
        super.setOutcome(item)
        showOdd(item)
    }

    fun setWidth(width: Float) {
        label.width = width.toInt()
    }
}
