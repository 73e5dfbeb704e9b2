/*
 * Fetches a competition's fixture list through the injected API and hands callers just the
 * payload. Each emission is unwrapped from its response wrapper to its data field, and any error
 * becomes a default-constructed fixture response.
 */
package com.evtedor.livescores.data.repository.rugby

import com.evtedor.livescores.data.api.rugby.RugbyCompetitionFixtureApi
import com.evtedor.livescores.data.entities.rugby.competition.RugbyFixtureResponse
import io.reactivex.Observable
import javax.inject.Inject

class RugbyCompetitionFixtureService @Inject constructor(
    private val rugbyCompetitionStandingsAndFixtureApi: RugbyCompetitionFixtureApi
) {
    fun getCompetitionFixture(
        competitionId: String?,
        seasonId: String?,
        roundId: String?,
        languageCode: String?
    ): Observable<RugbyFixtureResponse> {
        // Arguments are passed through unchecked. On failure, subscribers get one default response
        // and then completion instead of onError, so the screen receives an empty result rather
        // than an error.
        return rugbyCompetitionStandingsAndFixtureApi.getCompetitionFixture(
            competitionId,
            seasonId,
            roundId,
            languageCode
        )
            .map { t -> t.data }
            .onErrorReturn { RugbyFixtureResponse() }
    }
}
