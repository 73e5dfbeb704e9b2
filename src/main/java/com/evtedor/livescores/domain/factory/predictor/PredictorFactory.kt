/*
 * Converts match poll responses into poll content. transformPredictorV2 wraps the poll's outcomes
 * in a single market. transformPredictor unwraps a response and reuses transformPredictorV2, so
 * both give the empty poll for null or outcome-less input.
 */
package com.evtedor.livescores.domain.factory.predictor

import com.evtedor.livescores.data.entities.predictor.DataMatchPredictor
import com.evtedor.livescores.data.entities.predictorV2.MatchPoll
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorContent
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorMarket
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorMarketOutcome

object PredictorFactory {

    /** A poll without outcomes is the empty poll, which the pages don't show. */
    @JvmStatic
    fun transformPredictorV2(poll: MatchPoll?): PollContent {
        // Null outcome entries are dropped before the emptiness check, so a list of only nulls
        // also gives the empty poll.
        val outcomes = poll?.outcomes?.filterNotNull()
        if (poll == null || outcomes.isNullOrEmpty()) return PollContent.EMPTY_PREDICTOR
        // The total vote count is turned into text. Each outcome passes its id twice, and its last
        // two arguments are null.
        val market = PredictorMarket(poll.id, poll.matchUuid, poll.question, poll.totalVotes.toString(),
            outcomes.map { PredictorMarketOutcome(it.id, it.name, it.odd, it.id, it.count, null, null) })
        // Team ids and names are null when the poll lacks that team.
        return PollContent(poll.homeTeam?.id, poll.awayTeam?.id, poll.homeTeam?.name, poll.awayTeam?.name,
            poll.question, poll.closed, listOf(market))
    }

    @JvmStatic
    fun transformPredictor(response: ResponseWrapper<DataMatchPredictor>?): PredictorContent =
        PredictorContent(transformPredictorV2(response?.data))
}
