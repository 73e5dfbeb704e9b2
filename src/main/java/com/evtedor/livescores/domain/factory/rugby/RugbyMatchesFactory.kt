/*
 * Flattens a wrapped rugby match list response into one RugbyMatchContent per match. Each match is
 * paired with a competition content built from its parent competition. Null data gives an empty
 * list.
 */
package com.evtedor.livescores.domain.factory.rugby

import com.evtedor.livescores.data.entities.rugby.matches.RugbyMatchListResponse
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.domain.capabilities.rugby.competition.RugbyCompetitionContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent

object RugbyMatchesFactory {

    fun transformMatches(rugbyMatchResponse: ResponseWrapper<RugbyMatchListResponse>): List<RugbyMatchContent> {
        val result = mutableListOf<RugbyMatchContent>()

        // Null competitions and null matches are skipped. Output order follows competition order
        // first, then match order within each competition.
        rugbyMatchResponse.data?.competitions
                ?.filterNotNull()
                ?.forEach { competition ->
                    competition.matches?.filterNotNull()?.forEach { match ->

                        result.add(
                                RugbyMatchContent(
                                        RugbyCompetitionContent(
                                                competition.id,
                                                competition.areaId,
                                                null,
                                                competition.title,
                                                competition.seasonId,
                                                areaName = competition.areaName
                                        ),
                                        match))
                    }
                }

        return result
    }
}
