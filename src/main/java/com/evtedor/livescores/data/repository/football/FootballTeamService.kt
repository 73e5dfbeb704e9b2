/*
 * Loads a football team page for a season, by numeric id or by uuid, and converts it with
 * TeamPageFactory.
 */
package com.evtedor.livescores.data.repository.football

import com.evtedor.livescores.data.api.football.FootballTeamApi
import com.evtedor.livescores.domain.capabilities.football.team.TeamPageContent
import com.evtedor.livescores.domain.factory.football.team.TeamPageFactory
import io.reactivex.Observable
import javax.inject.Inject

class FootballTeamService @Inject constructor(private val api: FootballTeamApi, private val factory: TeamPageFactory) {

    /**
     * season is forwarded as given, null included, and both variants share the factory's convert.
     */
    fun getTeamById(language: String?, country: String?, teamId: String?, season: String?): Observable<TeamPageContent> =
        api.getTeamById(language, country, teamId, season).map(factory::convert)

    fun getTeamByUuid(language: String?, country: String?, teamUuid: String?, season: String?): Observable<TeamPageContent> =
        api.getTeamByUuid(language, country, teamUuid, season).map(factory::convert)
}
