package com.evtedor.livescores.domain.interactors.volleyball.team

import com.evtedor.livescores.data.entities.volleyball.team.VolleyballTeam
import com.evtedor.livescores.data.repository.volleyball.VolleyballTeamDetailService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Allow to call the service method to get team detail information
 *
 *
 * 1/ The teamId, language, country and seasonId are set through init
 * 2/ @return Observable volleyball team
 *
 *
 */

class FetchVolleyballTeamDetailUseCase @Inject constructor(private val teamDetail: VolleyballTeamDetailService)
    : UseCase<VolleyballTeam> {

    private var teamId: String? = null
    private var seasonId: String? = null
    private var language: String? = null
    private var country: String? = null

    override fun execute(): Observable<VolleyballTeam> {
        // Fields are read when execute runs, so a season set later through seasonId is used.
        // Argument order is teamId, language, country, seasonId.
        return teamDetail.getTeamDetailScores(teamId, language, country, seasonId)
    }

    /**
     * all the data that's must use to request the service
     * @param teamId : The team's id
     * @param language : The current language
     * @param country : The current country
     * @param seasonId : The season's id
     */
    fun init(teamId: String?, language: String?, country: String?, seasonId: String?): FetchVolleyballTeamDetailUseCase {
        this.teamId = teamId
        this.language = language
        this.country = country
        this.seasonId = seasonId
        return this
    }

    /**
     * @param seasonId : The season's id
     */
    fun seasonId(seasonId: String) {
        // Replaces only the season and keeps the other values from init.
        this.seasonId = seasonId
    }

}
