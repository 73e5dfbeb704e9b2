/*
 * Loads competition standings through one of two API endpoints, chosen by the week argument, and
 * unwraps each response to its data field. Both branches replace any stream error with a
 * default-constructed standings response, so subscribers never see onError.
 */
package com.evtedor.livescores.data.repository.rugby

import com.evtedor.livescores.data.api.rugby.RugbyCompetitionStandingsApi
import com.evtedor.livescores.data.entities.rugby.competition.RugbyCompetitionStandingsResponse
import io.reactivex.Observable
import javax.inject.Inject

class RugbyCompetitionStandingsService @Inject constructor(
    private val rugbyCompetitionStandingsApi: RugbyCompetitionStandingsApi
) {

    fun getCompetitionStandings(
        competitionId: String?,
        seasonId: String?,
        stageId: String?,
        languageCode: String?,
        week: Int?,
        groupId: String?,
        timezone: String?
    ): Observable<RugbyCompetitionStandingsResponse> {

        // Only an exact 0 picks the overall-standings endpoint, which ignores groupId and
        // timezone. A null week is not equal to 0, so it goes to the week endpoint just like week
        // = 3 does. In that case the week endpoint receives all seven arguments, including the
        // null.
        return if (week == 0) {
            rugbyCompetitionStandingsApi.getCompetitionStandings(
                competitionId,
                seasonId,
                stageId,
                languageCode
            )
                .map { it.data }
                .onErrorReturn { RugbyCompetitionStandingsResponse() }

        } else {
            // This branch forwards week, groupId and timezone as given, including nulls.
            rugbyCompetitionStandingsApi.getCompetitionStandingsWeek(
                competitionId,
                seasonId,
                stageId,
                languageCode,
                week,
                groupId,
                timezone
            )
                .map { it.data }
                .onErrorReturn { RugbyCompetitionStandingsResponse() }
        }
    }
}
