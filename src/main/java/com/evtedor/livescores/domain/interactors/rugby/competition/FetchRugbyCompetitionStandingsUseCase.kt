/*
 * Fetches a rugby competition's standings from the standings service. init records seven optional
 * query values and returns the same instance, and execute passes them on unchanged. Because every
 * field starts as null, any value left unset reaches the service as null rather than failing.
 */
package com.evtedor.livescores.domain.interactors.rugby.competition

import com.evtedor.livescores.data.entities.rugby.competition.RugbyCompetitionStandingsResponse
import com.evtedor.livescores.data.repository.rugby.RugbyCompetitionStandingsService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchRugbyCompetitionStandingsUseCase @Inject constructor(
    private val competitionStandingsAndFixture: RugbyCompetitionStandingsService
) : UseCase<RugbyCompetitionStandingsResponse> {

    /**
     * All seven fields are nullable, so the use case runs without init and simply forwards nulls.
     */
    private var competitionId: String? = null
    private var language: String? = null
    private var country: String? = null
    private var seasonId: String? = null
    /**
     * Week is the only numeric value here, kept as a nullable Int rather than a string.
     */
    private var week: Int? = null
    private var roundId: String? = null
    private var groupId: String? = null

    /**
     * Each call replaces all seven fields, including with null, so a field left out of a previous
     * call does not keep a stale value.
     */
    fun init(
        competitionId: String?,
        language: String?,
        country: String?,
        seasonId: String?,
        week: Int?,
        roundId: String?,
        groupId: String?
    ): FetchRugbyCompetitionStandingsUseCase {
        this.competitionId = competitionId
        this.language = language
        this.country = country
        this.seasonId = seasonId
        this.week = week
        this.roundId = roundId
        this.groupId = groupId
        return this
    }

    override fun execute(): Observable<RugbyCompetitionStandingsResponse> {
        // Arguments go in the same order as the field declarations and init parameters, so
        // reordering one of the three means reordering the other two.
        return competitionStandingsAndFixture.getCompetitionStandings(
            competitionId, language, country, seasonId, week, roundId, groupId
        )
    }
}
