package com.evtedor.livescores.presentation.ui.shared.predictor.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A match's poll card: the two sides, its markets, and the partner's background, header and bottom links. */
class PredictorMatchCardRow(
    val homeTeamName: String,
    val homeTeamId: String,
    val awayTeamName: String,
    val awayTeamId: String,
    val cashphrase: String,
    val isClosed: Boolean,
    predictorMatchMarketList: List<PredictorMatchMarketCardRow>,
    betPlayedCount: String?,
    pollBackground: String?,
    header: String?,
    val isPostMatch: Boolean,
    val country: String?,
    val predictionBottomLogo: String? = null,
    val predictionBottomButton: String? = null
) : DisplayableItem {
    val markets = predictorMatchMarketList
    val predictionBettingPlayedCount = betPlayedCount
    val predictorBg = pollBackground
    val predictorHeader = header
}
