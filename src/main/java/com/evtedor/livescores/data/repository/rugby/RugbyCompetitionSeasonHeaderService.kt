/*
 * Fetches the header for one competition season through the injected API and unwraps each response
 * to its data field. Any stream error is replaced by a default-constructed header object.
 */
package com.evtedor.livescores.data.repository.rugby

import com.evtedor.livescores.data.api.rugby.RugbyCompetitionSeasonHeaderApi
import com.evtedor.livescores.data.entities.rugby.competition.RugbyCompetitionSeasonHeaderData
import io.reactivex.Observable
import javax.inject.Inject

class RugbyCompetitionSeasonHeaderService @Inject constructor(private val competitionSeasonHeader: RugbyCompetitionSeasonHeaderApi) {

    fun getCompetitionSeasonHeader(
        competitionId: String?,
        seasonId: String?,
        languageCode: String?
    ): Observable<RugbyCompetitionSeasonHeaderData> {
        // Since onErrorReturn emits the fallback and then completes, callers cannot tell a failed
        // request from an empty header.
        return competitionSeasonHeader.getCompetitionSeasonHeader(
            competitionId,
            seasonId,
            languageCode
        )
            .map { response -> response.data }
            .onErrorReturn { RugbyCompetitionSeasonHeaderData() }
    }
}
