/*
 * Loads a competition's fixtures and unwraps the response's data field. Any failure is replaced by
 * an empty VolleyBallFixtureResponse, so subscribers get one value and completion instead of
 * onError. That includes a null from the mapper, which RxJava reports as an error.
 */
package com.evtedor.livescores.data.repository.volleyball

import com.evtedor.livescores.data.api.volleyball.VolleyballCompetitionFixtureApi
import com.evtedor.livescores.data.entities.volleyball.competition.VolleyBallFixtureResponse
import io.reactivex.Observable
import javax.inject.Inject

class VolleyballCompetitionFixtureService @Inject constructor(
    private val volleyballCompetitionStandingsAndFixtureApi: VolleyballCompetitionFixtureApi
) {
    fun getCompetitionFixture(version: String?, bookmakerCode: String?, geoIpCode: String?, competitionsUuid: String?): Observable<VolleyBallFixtureResponse> {
        return volleyballCompetitionStandingsAndFixtureApi
            .getCompetitionFixture(version, bookmakerCode, geoIpCode, competitionsUuid)
            .map { matchDetailLineups -> matchDetailLineups.data }
            .onErrorReturn { VolleyBallFixtureResponse() }
    }
}
