/*
 * Fetches a volleyball competition's season header as an RxJava Observable by handing three stored
 * request values to the injected service. Callers first call init to store the competition id,
 * language and country, then call execute, which reads those fields at that moment; calling
 * execute before init passes nulls through unchecked.
 */
package com.evtedor.livescores.domain.interactors.volleyball.competition

import com.evtedor.livescores.data.entities.volleyball.competition.VolleyBallCompetitionSeasonHeaderData
import com.evtedor.livescores.data.repository.volleyball.VolleyballCompetitionSeasonHeaderService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class FetchVolleyballCompetitionSeasonHeaderUseCase @Inject constructor(private val competitionSeasonHeader:
                                                         VolleyballCompetitionSeasonHeaderService) : UseCase<VolleyBallCompetitionSeasonHeaderData> {

    /**
     * The arguments are read when execute runs, so a later init does not change an Observable that
     * was already returned.
     */
    override fun execute(): Observable<VolleyBallCompetitionSeasonHeaderData> {
        return competitionSeasonHeader.getCompetitionSeasonHeader(competitionId, language, country)
    }

    private var competitionId: String? = null
    private var language: String? = null
    private var country: String? = null

    fun init(competitionId: String?,
             language: String?,
             country: String?): FetchVolleyballCompetitionSeasonHeaderUseCase {
        this.competitionId = competitionId
        this.language = language
        this.country = country
        return this
    }


}
