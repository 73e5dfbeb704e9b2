/*
 * Fetches volleyball competition standings as an RxJava Observable through the injected service,
 * using seven nullable request values. init stores all seven in mutable fields and returns the
 * same instance. execute forwards the current field values in the same order, and nothing is
 * validated, so any value left unset reaches the service as null.
 */
package com.evtedor.livescores.domain.interactors.volleyball.competition

import com.evtedor.livescores.data.entities.volleyball.competition.VolleyballCompetitionStandingsResponse
import com.evtedor.livescores.data.repository.volleyball.VolleyballCompetitionStandingsService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchVolleyballCompetitionStandingsUseCase @Inject constructor(private val competitionStandingsAndFixture: VolleyballCompetitionStandingsService)
    : UseCase<VolleyballCompetitionStandingsResponse> {

    override fun execute(): Observable<VolleyballCompetitionStandingsResponse> {
        return competitionStandingsAndFixture.getCompetitionStandings(competitionId, language, country, seasonId, week, roundId, groupId)
    }

    private var competitionId: String? = null
    private var language: String? = null
    private var country: String? = null
    private var seasonId: String? = null
    private var week: Int? = null
    private var roundId: String? = null
    private var groupId: String? = null

    /**
     * All seven parameters are positional and five share the String? type, so swapping two of them
     * still compiles but silently sends the wrong filters; keep this order matched with the call
     * in execute.
     */
    fun init(competitionId: String?,
             language: String?,
             country: String?,
             seasonId: String?,
             week: Int?,
             roundId: String?,
             groupId: String?): FetchVolleyballCompetitionStandingsUseCase {
        this.competitionId = competitionId
        this.language = language
        this.country = country
        this.seasonId = seasonId
        this.week = week
        this.roundId = roundId
        this.groupId = groupId
        return this
    }
}
