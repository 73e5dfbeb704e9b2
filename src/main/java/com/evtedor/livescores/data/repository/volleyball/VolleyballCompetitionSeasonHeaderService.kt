/*
 * Loads the season header for the given version, language and geo code and unwraps its data field.
 * On any error the stream emits a default VolleyBallCompetitionSeasonHeaderData and completes.
 * Callers must therefore treat an empty object as the failure case.
 */
package com.evtedor.livescores.data.repository.volleyball

import com.evtedor.livescores.data.api.volleyball.VolleyballCompetitionSeasonHeaderApi
import com.evtedor.livescores.data.entities.volleyball.competition.VolleyBallCompetitionSeasonHeaderData
import io.reactivex.Observable
import javax.inject.Inject

class VolleyballCompetitionSeasonHeaderService @Inject constructor(
    private val competitionSeasonHeader: VolleyballCompetitionSeasonHeaderApi
) {
    fun getCompetitionSeasonHeader(
        version: String?,
        languageCode: String?,
        geoIpCode: String?
    ): Observable<VolleyBallCompetitionSeasonHeaderData> {
        return competitionSeasonHeader
            .getCompetitionSeasonHeader(version, languageCode, geoIpCode)
            .map { matchDetailLineups -> matchDetailLineups.data }
            .onErrorReturn { VolleyBallCompetitionSeasonHeaderData() }
    }
}
