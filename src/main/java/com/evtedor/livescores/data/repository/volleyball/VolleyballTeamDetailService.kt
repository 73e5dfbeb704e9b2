/*
 * Fetches one team's detail for a language, country, team id and season, and passes on only the
 * response's data field as a VolleyballTeam.
 */
package com.evtedor.livescores.data.repository.volleyball

import com.evtedor.livescores.data.api.volleyball.VolleyballTeamDetailApi
import com.evtedor.livescores.data.entities.volleyball.team.VolleyballTeam
import io.reactivex.Observable
import javax.inject.Inject

class VolleyballTeamDetailService @Inject constructor(private val volleyballTeamDetailApi: VolleyballTeamDetailApi) {
    fun getTeamDetailScores(language: String?, country: String?, teamId: String?, season: String?): Observable<VolleyballTeam> {
        // A failure emits a default-constructed VolleyballTeam, so subscribers never receive an
        // error signal.
        return volleyballTeamDetailApi.getTeamDetail(language, country, teamId, season)
            .map { teamDetailResponse -> teamDetailResponse.data }
            .onErrorReturn { VolleyballTeam() }
    }
}
