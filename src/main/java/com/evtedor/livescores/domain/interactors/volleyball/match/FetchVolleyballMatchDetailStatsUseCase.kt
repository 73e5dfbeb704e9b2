/*
 * Fetches statistics for one volleyball match as an RxJava Observable through the injected
 * service. Call init with the match id, language and country, then call execute. execute reads the
 * fields at call time, so one instance can serve different matches if init runs before each
 * execute.
 */
package com.evtedor.livescores.domain.interactors.volleyball.match

import com.evtedor.livescores.data.entities.volleyball.stats.VolleyballMatchStats
import com.evtedor.livescores.data.repository.volleyball.VolleyballMatchDetailStatsService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchVolleyballMatchDetailStatsUseCase @Inject constructor(private val matchDetailStats: VolleyballMatchDetailStatsService) : UseCase<VolleyballMatchStats> {

    override fun execute(): Observable<VolleyballMatchStats> {
        return matchDetailStats.getMatchDetailStats(matchId, language, country)
    }

    private var matchId: String? = null
    private var language: String? = null
    private var country: String? = null

    /**
     * init returns this so the call can chain straight into execute.
     */
    fun init(matchId: String?,
             language: String?,
             country: String?): FetchVolleyballMatchDetailStatsUseCase {
        this.matchId = matchId
        this.language = language
        this.country = country
        return this
    }
}
