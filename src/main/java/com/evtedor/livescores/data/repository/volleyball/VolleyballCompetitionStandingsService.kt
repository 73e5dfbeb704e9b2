/*
 * Loads competition standings, choosing between a whole-table request and a week-specific one.
 * Either branch unwraps the data field and swaps any error for an empty
 * VolleyballCompetitionStandingsResponse, so callers never see onError.
 */
package com.evtedor.livescores.data.repository.volleyball

import com.evtedor.livescores.data.api.volleyball.VolleyballCompetitionStandingsApi
import com.evtedor.livescores.data.entities.volleyball.competition.VolleyballCompetitionStandingsResponse
import io.reactivex.Observable
import javax.inject.Inject

class VolleyballCompetitionStandingsService @Inject constructor(
    private val volleyballCompetitionStandingsApi: VolleyballCompetitionStandingsApi
) {
    fun getCompetitionStandings(version: String?,
                                bookmakerCode: String?,
                                geoIpCode: String?,
                                competitionsUuid: String?,
                                week: Int?,
                                standingsId: String?,
                                selectedTeamId: String?): Observable<VolleyballCompetitionStandingsResponse> {
        // Only a week of exactly 0 uses the plain request, which ignores standingsId and
        // selectedTeamId. A null week is not equal to 0, so week = null and week = 3 both take the
        // week request with all seven arguments.
        return if (week == 0) {
            volleyballCompetitionStandingsApi
                    .getCompetitionStandings(version, bookmakerCode, geoIpCode, competitionsUuid)
                    .map { matchDetailLineups -> matchDetailLineups.data }
                    .onErrorReturn { VolleyballCompetitionStandingsResponse() }
        } else {
            volleyballCompetitionStandingsApi
                    .getCompetitionStandingsWeek(version, bookmakerCode, geoIpCode, competitionsUuid, week, standingsId, selectedTeamId)
                    .map { matchDetailLineups -> matchDetailLineups.data }
                    .onErrorReturn { VolleyballCompetitionStandingsResponse() }
        }

    }
}
