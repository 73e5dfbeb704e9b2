package com.evtedor.livescores.presentation.ui.football.match.summary.row

import com.evtedor.livescores.data.entities.shared.bettingV2.OutcomesItem
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** Betting card under the predictor: [value] is the picked outcome ("1", "X", "2") and [outcome] its odd. */
class BettingPredictorMarketCard(val value: String, val outcome: OutcomesItem?) : DisplayableItem
