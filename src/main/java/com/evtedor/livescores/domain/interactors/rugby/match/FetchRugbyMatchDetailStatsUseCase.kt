/*
 * Fetches rugby match statistics. init records the match id, language and country and returns the
 * instance, and execute forwards them unchanged to the stats service. Calling execute without init
 * sends three nulls, and later calls reuse the last stored values.
 */
package com.evtedor.livescores.domain.interactors.rugby.match

import com.evtedor.livescores.data.entities.rugby.stats.RugbyMatchStats
import com.evtedor.livescores.data.repository.rugby.RugbyMatchDetailStatsService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchRugbyMatchDetailStatsUseCase @Inject constructor(
    private val matchDetailStats: RugbyMatchDetailStatsService
) : UseCase<RugbyMatchStats> {

    private var matchId: String? = null
    private var language: String? = null
    private var country: String? = null

    override fun execute(): Observable<RugbyMatchStats> {
        return matchDetailStats.getMatchDetailStats(matchId, language, country)
    }

    fun init(matchId: String?, language: String?, country: String?): FetchRugbyMatchDetailStatsUseCase {
        this.matchId = matchId
        this.language = language
        this.country = country
        return this
    }
}
