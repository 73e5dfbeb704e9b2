/*
 * Holds one market of a match poll card. Most constructor values are copied into properties with
 * other names. The vote count, the voted flag, the chosen answer, the total of voters and the
 * collapsed flag are vars, so a card can change in place after it is built.
 */
package com.evtedor.livescores.presentation.ui.shared.predictor.row

import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.domain.capabilities.config.BettingPartner
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem

/** One market of a match poll card, with the device's answer when it has voted. */
class PredictorMatchMarketCardRow(
    marketName: String?,
    totalVoteCount: String?,
    val outcomes: List<PredictorMarketOutcomeItem>,
    isVoted: Boolean,
    votedSelectionId: String?,
    pollContent: PollContent? = null,
    val marketId: String?,
    val eventId: String?,
    val currentBettingPartner: BettingPartner?,
    val sportType: SportFilter,
    totalVotedUser: Int,
    surveyLogo: String,
    surveyNoTr: String
) : DisplayableItem {
    val title = marketName
    var voteCount = totalVoteCount
    /**
     * Read together with matchPollMarketAnswer, which holds the selection id chosen when this
     * device has voted.
     */
    var isMatchPollMarketVoted = isVoted
    var matchPollMarketAnswer = votedSelectionId
    val parentItem = pollContent
    var totalVote = totalVotedUser
    val predictorLogo = surveyLogo
    val predictorNoTrLogo = surveyNoTr
    /**
     * Not a constructor argument, so every market starts expanded.
     */
    var isMarketListCollapsed = false
}
