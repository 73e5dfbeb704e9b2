/*
 * Flattens a wrapped match list response into a list of VolleyballMatchContent. Each non-null
 * match becomes one entry, paired with competition content built from the competition that holds
 * it. The output keeps the order of the competitions and then of their matches.
 */
package com.evtedor.livescores.domain.factory.volleyball

import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.entities.volleyball.matches.VolleyballMatchListResponse
import com.evtedor.livescores.domain.capabilities.volleyball.competition.VolleyballCompetitionContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent

object VolleyballMatchesFactory {
    fun transformMatches(volleybalMatchResponse: ResponseWrapper<VolleyballMatchListResponse>) : List<VolleyballMatchContent> {
        val volleyballMatchList = mutableListOf<VolleyballMatchContent>()
        // A missing dateCached becomes an empty string and is then stamped onto every match entity
        // before it is wrapped.
        val dataCached = volleybalMatchResponse.dateCached ?: ""
        // Null data, null competitions or null matches simply add nothing, so an empty response
        // gives an empty list.
        volleybalMatchResponse.data?.competitions?.filterNotNull()?.forEach { competition ->
            competition.matches?.filterNotNull()?.forEach {
                it.dataCached = dataCached
                volleyballMatchList.add(VolleyballMatchContent(
                        VolleyballCompetitionContent(
                                competition.id,
                                competition.areaId,
                                null,
                                competition.title,
                                competition.seasonId,
                                areaName = competition.areaName
                        ),
                        it))
            }
        }
        return volleyballMatchList
    }
}
