/*
 * Fetches a team's standing and fixture data for a language, country, team id and season, and
 * passes on only the response's data field.
 */
package com.evtedor.livescores.data.repository.volleyball

import com.evtedor.livescores.data.api.volleyball.VolleyballTeamFixtureApi
import com.evtedor.livescores.data.entities.volleyball.team.fixture.VolleyballTeamStandingAndFixture
import io.reactivex.Observable
import javax.inject.Inject

class VolleyballTeamFixtureService @Inject constructor(private val volleyballTeamFixtureApi: VolleyballTeamFixtureApi) {
    fun getTeamFixture(
        language: String?,
        country: String?,
        teamId: String?,
        season: String?
    )
            : Observable<VolleyballTeamStandingAndFixture> {
        // On an error the stream emits a default-constructed VolleyballTeamStandingAndFixture
        // instead of failing.
        return volleyballTeamFixtureApi.getTeamFixture(language, country, teamId, season)
            .map { teamDetail -> teamDetail.data }
            .onErrorReturn { VolleyballTeamStandingAndFixture() }
    }
}
