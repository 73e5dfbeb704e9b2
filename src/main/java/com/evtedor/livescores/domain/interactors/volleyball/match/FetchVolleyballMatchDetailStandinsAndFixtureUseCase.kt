/*
 * Fetches standings and fixture data for one volleyball match as an RxJava Observable. init stores
 * the match id, language, country and a nullable week number, and returns the same instance.
 * execute forwards all four values to the injected service in that order, passing null for
 * anything never set.
 */
package com.evtedor.livescores.domain.interactors.volleyball.match

import com.evtedor.livescores.data.entities.volleyball.match.fixture.VolleyballStandingsResponse
import com.evtedor.livescores.data.repository.volleyball.VolleyballMatchDetailStandingsAndFixtureService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchVolleyballMatchDetailStandinsAndFixtureUseCase @Inject constructor(private val matchDetailStandinsAndFixture: VolleyballMatchDetailStandingsAndFixtureService) :
        UseCase<VolleyballStandingsResponse>{

    override fun execute(): Observable<VolleyballStandingsResponse> {
        return matchDetailStandinsAndFixture.getMatchDetailStandingsAndFixture(matchId, language, country, week)
    }

    private var matchId: String? = null
    private var language: String? = null
    private var country: String? = null
    private var week: Int? = null


    /**
     * week is the only Int? parameter and comes last, matching its position in the service call.
     */
    fun init(matchId: String?,
             language: String?,
             country: String?, week: Int?): FetchVolleyballMatchDetailStandinsAndFixtureUseCase {
        this.matchId = matchId
        this.language = language
        this.country = country
        this.week = week
        return this
    }
}
