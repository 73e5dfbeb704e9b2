/*
 * Loads week standings and fixture data for a match detail screen and unwraps the API envelope to
 * its data payload.
 */
package com.evtedor.livescores.data.repository.football

import com.evtedor.livescores.data.api.football.FootballWeeklyStandingApi
import com.evtedor.livescores.domain.capabilities.football.table.TableWeekRankingsContent
import io.reactivex.Observable
import javax.inject.Inject

class FootballMatchWeekStandingsService @Inject constructor(private val footballWeeklyStandingApi: FootballWeeklyStandingApi) {

    fun getMatchDetailStandingsAndFixture(matchUUID: String?,
                                          tenant: String?,
                                          matchBars: String?,
                                          week: Int?): Observable<TableWeekRankingsContent> {
        // Any upstream error is replaced by EMPTY_DATA, so subscribers get an empty table instead
        // of onError and cannot tell a failure from no data.
        return footballWeeklyStandingApi.getMatchDetailStandingsAndFixture(matchUUID, tenant,
                matchBars, week)
                .map { content -> content.data }
                .onErrorReturn { TableWeekRankingsContent.EMPTY_DATA }
    }
}
