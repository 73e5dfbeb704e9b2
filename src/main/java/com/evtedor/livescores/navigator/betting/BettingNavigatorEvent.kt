package com.evtedor.livescores.navigator.betting

/** A prediction-page tap leading to the betting partner: analytics category, action and value (code-market-outcome). */
data class BettingNavigatorEvent(
    val category: String,
    val action: String,
    val value: String? = null,
    val predictor: String? = null,
    val isLive: Boolean = false,
    val deeplinkAvailable: Boolean = true
)
