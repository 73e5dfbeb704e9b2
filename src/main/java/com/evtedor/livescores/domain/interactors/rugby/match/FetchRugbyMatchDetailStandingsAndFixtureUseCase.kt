/*
 * Gets standings and fixture data for a rugby match, with an optional week number, from the
 * standings-and-fixture service. init stores the four parameters and returns the instance, and
 * execute sends them in that same order.
 */
package com.evtedor.livescores.domain.interactors.rugby.match

import com.evtedor.livescores.data.entities.rugby.match.RugbyStandingsResponse
import com.evtedor.livescores.data.repository.rugby.RugbyMatchDetailStandingsAndFixtureService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchRugbyMatchDetailStandingsAndFixtureUseCase @Inject constructor(
    private val matchDetailStandingsAndFixture: RugbyMatchDetailStandingsAndFixtureService
) : UseCase<RugbyStandingsResponse> {

    private var matchId: String? = null
    private var language: String? = null
    private var country: String? = null
    /**
     * Null until init sets it, and init also accepts null, in which case null goes to the service
     * unchanged.
     */
    private var week: Int? = null

    override fun execute(): Observable<RugbyStandingsResponse> {
        return matchDetailStandingsAndFixture.getMatchDetailStandingsAndFixture(matchId, language, country, week)
    }

    fun init(matchId: String?,
                 language: String?,
                 country: String?,
                 week: Int?): FetchRugbyMatchDetailStandingsAndFixtureUseCase {
        this.matchId = matchId
        this.language = language
        this.country = country
        this.week = week

        return this
    }

}
