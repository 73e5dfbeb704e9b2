/*
 * Loads statistics for one volleyball match from an injected API and emits the response's data
 * field. Any error is replaced by a default-constructed VolleyballMatchStats, so the stream ends
 * with that value instead of failing.
 */
package com.evtedor.livescores.data.repository.volleyball

import com.evtedor.livescores.data.api.volleyball.VolleyballMatchDetailStatsApi
import com.evtedor.livescores.data.entities.volleyball.stats.VolleyballMatchStats
import io.reactivex.Observable
import javax.inject.Inject

class VolleyballMatchDetailStatsService @Inject constructor(private val volleyballMatchDetailStatsApi: VolleyballMatchDetailStatsApi) {

    fun getMatchDetailStats(
        language: String?,
        matchId: String?, timezone: String?
    ): Observable<VolleyballMatchStats> {

        return volleyballMatchDetailStatsApi.getMatchDetailStats(
            language,
            matchId, timezone
        )
            .map { it.data }
            .onErrorReturn {
                it.message
                VolleyballMatchStats()
            }
    }
}
