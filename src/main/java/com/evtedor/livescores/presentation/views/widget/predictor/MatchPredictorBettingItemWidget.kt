/*
 * A plain PredictorOutcomeItemView with no behaviour of its own added.
 */
package com.evtedor.livescores.presentation.views.widget.predictor

import android.content.Context

class MatchPredictorBettingItemWidget(context: Context) : PredictorOutcomeItemView(context)
