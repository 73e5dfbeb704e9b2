/*
 * Fetches rugby match statistics through the injected API and unwraps each response's data field.
 * Any failure is replaced by an empty RugbyMatchStats, so subscribers get a default object instead
 * of an error.
 */
package com.evtedor.livescores.data.repository.rugby

import com.evtedor.livescores.data.api.rugby.RugbyMatchDetailStatsApi
import com.evtedor.livescores.data.entities.rugby.stats.RugbyMatchStats
import io.reactivex.Observable
import javax.inject.Inject

class RugbyMatchDetailStatsService @Inject constructor(private val rugbyMatchDetailStatsApi: RugbyMatchDetailStatsApi) {

    fun getMatchDetailStats(matchUid: String?, languageCode: String?, geoIpCode: String?): Observable<RugbyMatchStats> {
        return rugbyMatchDetailStatsApi.getMatchDetailStats(matchUid, languageCode, geoIpCode)
                .map { it.data }
                .onErrorReturn { RugbyMatchStats() }
    }
}
