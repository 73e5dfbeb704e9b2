/*
 * Fetches the season header of a rugby competition from the header service. init stores the
 * competition id, language and country and returns the same instance for chaining. All three
 * fields start as null, so execute before init forwards nulls.
 */
package com.evtedor.livescores.domain.interactors.rugby.competition

import com.evtedor.livescores.data.entities.rugby.competition.RugbyCompetitionSeasonHeaderData
import com.evtedor.livescores.data.repository.rugby.RugbyCompetitionSeasonHeaderService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class RugbyCompetitionSeasonHeaderUseCase @Inject constructor(private val competitionSeasonHeader: RugbyCompetitionSeasonHeaderService) :
        UseCase<RugbyCompetitionSeasonHeaderData> {

    private var language: String? = null
    private var competitionId: String? = null
    private var country: String? = null

    /**
     * The parameter order (competition id, then language, then country) differs from the order in
     * which the fields are declared above.
     */
    fun init(competitionId: String?, language: String?, country: String?): RugbyCompetitionSeasonHeaderUseCase {
        this.competitionId = competitionId
        this.language = language
        this.country = country
        return this
    }

    /**
     * Passes the competition id first, matching init's parameter order rather than the field
     * declaration order.
     */
    override fun execute(): Observable<RugbyCompetitionSeasonHeaderData> =
            competitionSeasonHeader.getCompetitionSeasonHeader(competitionId, language, country)
}
