package com.evtedor.livescores.domain.interactors.volleyball.team

import com.evtedor.livescores.data.entities.volleyball.team.fixture.VolleyballTeamStandingAndFixture
import com.evtedor.livescores.data.repository.volleyball.VolleyballTeamFixtureService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Allow to call the service method to get  team fixture information
 *
 *
 * 1/ The teamId, language, country and seasonId are set through init
 * 2/ @return Observable volleyball team standings and fixture
 *
 *
 */

class FetchVolleyballTeamFixtureUseCase @Inject constructor(private val teamDetail: VolleyballTeamFixtureService)
    : UseCase<VolleyballTeamStandingAndFixture> {

    private var teamId: String? = null
    private var seasonId: String? = null
    private var language: String? = null
    private var country: String? = null

    override fun execute(): Observable<VolleyballTeamStandingAndFixture> {
        // Fields are read when execute runs. Argument order is teamId, language, country,
        // seasonId, not the order the fields are declared in.
        return teamDetail.getTeamFixture(teamId, language, country, seasonId)
    }

    /**
     * all the data that's must use to request the service
     * @param teamId : The team's id
     * @param language : The current language
     * @param country : The current country
     * @param seasonId : The seasonId
     */
    fun init(teamId: String?, language: String?, country: String?, seasonId: String?): FetchVolleyballTeamFixtureUseCase {
        this.teamId = teamId
        this.language = language
        this.country = country
        this.seasonId = seasonId
        return this
    }

}
