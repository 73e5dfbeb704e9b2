/*
 * Builds a tennis match page from a wrapped match response by combining the converted match with
 * its converted prediction list. A missing payload returns the shared empty page. A present
 * payload with no match gives the empty match, and one with no predictions gives an empty list.
 */
package com.evtedor.livescores.domain.factory.tennis

import com.evtedor.livescores.data.entities.football.match.Link
import com.evtedor.livescores.data.entities.football.match.Links
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.tennis.TennisMatchResponse
import com.evtedor.livescores.domain.capabilities.football.match.PredictionContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchPageContent

object TennisMatchPageFactory {

    @JvmStatic
    fun transformMatchPage(wrapper: ResponseWrapper<TennisMatchResponse>?): TennisMatchPageContent {
        // Only a null payload falls back to EMPTY_PAGE; a missing match or missing predictions
        // inside the payload are handled by the helpers below.
        return if (wrapper?.data != null) {
            val matchContent = transformMatchContent(wrapper)
            TennisMatchPageContent.Builder()
                    .setTennisMatchContent(matchContent)
                    .setPredictionContent(transformPredictions(wrapper))
                    .build()
        } else {
            TennisMatchPageContent.EMPTY_PAGE
        }
    }

    private fun transformMatchContent(wrapper: ResponseWrapper<TennisMatchResponse>?): TennisMatchContent {
        val match = wrapper?.data?.tennisMatch
        return if (match != null) {
            TennisMatchFactory.transformMatch(match)
        } else {
            TennisMatchContent.EMPTY_MATCH
        }
    }

    /**
     * Each prediction is copied field by field, with these defaults: a null image becomes an empty
     * string, null links become a Link of two empty strings, and a null bookmaker becomes 0. The
     * bookmaker id comes from the first outcome of the market, or an empty string when there is
     * none.
     */
    private fun transformPredictions(wrapper: ResponseWrapper<TennisMatchResponse>?) = wrapper?.data?.predictions?.map {
        PredictionContent(it.predictionId, it.predictor, it.predictorImage ?: "", it.text,
                it.marketId, it.isLive, it.outcomeKey, it.outcomeKey_2, it.market, it.market_2,
                it.initialOdd, it.market?.marketOutcomes?.firstOrNull()?.bookmakerId ?: "", it.order,
                it.links ?: Links(Link("", "")), it.bookmaker ?: 0)
    } ?: emptyList()
}
