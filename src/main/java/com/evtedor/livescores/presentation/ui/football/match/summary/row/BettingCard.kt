package com.evtedor.livescores.presentation.ui.football.match.summary.row

import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response
import com.evtedor.livescores.data.entities.shared.bettingV2.OutcomesItem
import com.evtedor.livescores.domain.capabilities.config.BettingPartner
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A partner's win market of a match: up to three outcomes, with the predictor's bottom button and logo. */
class BettingCard(
    val bettingV2Response: BettingV2Response,
    val matchContent: MatchContent,
    val bettingPartner: BettingPartner?,
    val outcomes: List<OutcomesItem>,
    val marketId: Int,
    val predictionBottomButton: String?,
    val predictionBottomLogo: String?
) : DisplayableItem
