/*
 * Fetches a team's standings for a language, country, team id and season, and picks one of two
 * endpoints by the week value. Both branches unwrap the response's data field and turn an error
 * into a default-constructed VolleyballStandings, so callers get the same result type either way.
 */
package com.evtedor.livescores.data.repository.volleyball

import com.evtedor.livescores.data.api.volleyball.VolleyballTeamStandingsAndFixtureApi
import com.evtedor.livescores.data.entities.volleyball.team.standings.VolleyballStandings
import io.reactivex.Observable
import javax.inject.Inject

class VolleyballTeamStandingsAndFixtureService @Inject constructor(private val volleyballTeamStandingsAndFixtureApi: VolleyballTeamStandingsAndFixtureApi) {
    fun getTeamStandingsAndFixture(
        language: String?,
        country: String?,
        teamId: String?,
        season: String?,
        week: Int?,
        venue: String?,
        sport: String?
    ): Observable<VolleyballStandings> {
        // Only a week of exactly 0 uses the endpoint without week, venue and sport
        return if (week == 0) {
            volleyballTeamStandingsAndFixtureApi.getTeamDetailStandingsAndFixture(
                language,
                country,
                teamId,
                season
            )
                .map { teamDetailStandings -> teamDetailStandings.data }
                .onErrorReturn { VolleyballStandings() }
        } else {
            // A null week also takes this branch, because null is not equal to 0, and it is passed
            // to the week endpoint unchanged.
            volleyballTeamStandingsAndFixtureApi.getTeamDetailStandingsAndFixtureWeek(
                language,
                country,
                teamId,
                season,
                week,
                venue,
                sport
            )
                .map { teamDetailStandings -> teamDetailStandings.data }
                .onErrorReturn { VolleyballStandings() }
        }
    }
}
