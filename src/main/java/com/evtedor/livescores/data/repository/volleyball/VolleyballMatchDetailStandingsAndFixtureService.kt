/*
 * Fetches volleyball standings and fixtures for a match from an injected API and emits each
 * response's data field as a VolleyballStandingsResponse. The week argument picks the endpoint. No
 * error handling is added here, so API errors reach the subscriber.
 */
package com.evtedor.livescores.data.repository.volleyball

import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailStandingsAndFixtureApi
import com.evtedor.livescores.data.entities.volleyball.match.fixture.VolleyballStandingsResponse
import io.reactivex.Observable
import javax.inject.Inject

class VolleyballMatchDetailStandingsAndFixtureService @Inject constructor(private val volleyballMatchDetailStandingsAndFixtureApi: VolleyballMatchDetailStandingsAndFixtureApi) {

    fun getMatchDetailStandingsAndFixture(
        language: String?,
        matchId: String?,
        competitionId: String?,
        week: Int?
    ): Observable<VolleyballStandingsResponse> {

        // Only a week of exactly 0 uses the endpoint without a week. A null week is not equal to
        // 0, so it goes to the week endpoint and is passed on as null.
        if (week == 0) {
            return volleyballMatchDetailStandingsAndFixtureApi.getMatchDetailStandingsAndFixture(
                language,
                matchId,
                competitionId
            )
                .map { it.data }
        }

        return volleyballMatchDetailStandingsAndFixtureApi.getMatchDetailStandingsAndFixtureWeek(
            language,
            matchId,
            competitionId,
            week
        )
            .map { it.data }
    }
}
