/*
 * Loads a football competition page, by numeric id or by uuid, and hands the answer to
 * CompetitionPageFactory.
 */
package com.evtedor.livescores.data.repository.football

import com.evtedor.livescores.data.api.football.FootballCompetitionApi
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionPageContent
import com.evtedor.livescores.domain.factory.football.competition.CompetitionPageFactory
import io.reactivex.Observable
import javax.inject.Inject

class FootballCompetitionService @Inject constructor(private val api: FootballCompetitionApi, private val factory: CompetitionPageFactory) {

    /**
     * seasonId is forwarded unchanged in both variants; the factory receives the API's answer as
     * it is, with no null handling here.
     */
    fun getCompetitionById(language: String?, country: String?, competitionId: String?, seasonId: String?): Observable<CompetitionPageContent> =
        api.getCompetitionById(language, country, competitionId, seasonId).map(factory::convert)

    fun getCompetitionByUuid(language: String?, country: String?, competitionUuid: String?, seasonId: String?): Observable<CompetitionPageContent> =
        api.getCompetitionByUuid(language, country, competitionUuid, seasonId).map(factory::convert)
}
