package com.evtedor.livescores.data.entities.shared.bettingV2

/** One answer of a poll market as shown: its votes and their share of the market in percent. */
class PredictorMarketOutcomeItem(
    val id: String?,
    outcomeName: String?,
    val odd: String?,
    val selectionId: String?,
    voteCount: Int,
    votePercentage: Float,
    val bookmakerId: Int?,
    val bookmakerOdds: String?
) {
    val title = outcomeName
    var count = voteCount
    var percent = votePercentage
}
