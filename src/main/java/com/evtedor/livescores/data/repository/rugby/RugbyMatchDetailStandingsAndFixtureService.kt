package com.evtedor.livescores.data.repository.rugby

import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailStandingsAndFixtureApi
import com.evtedor.livescores.data.entities.rugby.match.RugbyStandingsResponse
import io.reactivex.Observable
import javax.inject.Inject

class RugbyMatchDetailStandingsAndFixtureService @Inject constructor(private val rugbyMatchDetailStandingsAndFixtureApi: RugbyMatchDetailStandingsAndFixtureApi) {

    fun getMatchDetailStandingsAndFixture(
        competitionId: String?,
        languageUid: String?,
        muid: String?,
        week: Int?
    ): Observable<RugbyStandingsResponse> {
        // A week of exactly 0 selects the request without a week; null and every other value go to
        // the week request. Either way a failed request reaches the caller as an error.
        return when {
            week == 0 -> rugbyMatchDetailStandingsAndFixtureApi.getMatchDetailStandingsAndFixture(
                competitionId,
                languageUid,
                muid
            )
                .map { it.data }
            else -> rugbyMatchDetailStandingsAndFixtureApi.getMatchDetailStandingsAndFixtureWeek(
                competitionId,
                languageUid,
                muid,
                week
            )
                .map { it.data }
        }
    }
}
