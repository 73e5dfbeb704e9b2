package com.evtedor.livescores.navigator.betting

/** A tap leading to the betting partner: the match's betting code, the odd if one was tapped, and the analytics labels. */
data class BettingNavigatorData(
    val eventCode: Int?,
    val marketNo: Int?,
    val outcomeId: Int?,
    val outcomeName: String?,
    val isLive: Boolean,
    val category: String,
    val action: String,
    val campaign: String,
    val predictor: String?
) {
    /** The football summary hands the betting code on as text. */
    constructor(eventCode: String?, marketNo: Int?, outcomeId: Int?, outcomeName: String?, isLive: Boolean,
                category: String, action: String, campaign: String, predictor: String?) :
        this(eventCode?.toIntOrNull(), marketNo, outcomeId, outcomeName, isLive, category, action, campaign, predictor)
}
