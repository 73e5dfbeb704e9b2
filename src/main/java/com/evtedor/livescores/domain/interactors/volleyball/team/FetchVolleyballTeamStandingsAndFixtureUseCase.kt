package com.evtedor.livescores.domain.interactors.volleyball.team

import com.evtedor.livescores.data.entities.volleyball.team.standings.VolleyballStandings
import com.evtedor.livescores.data.repository.volleyball.VolleyballTeamStandingsAndFixtureService
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Allow to call the service method to get team standings and fixture information
 *
 *
 * 1/ The request parameters are set through init
 * 2/ @return Observable volleyball standings
 *
 *
 */

class FetchVolleyballTeamStandingsAndFixtureUseCase @Inject constructor(private val teamStandingsAndFixture: VolleyballTeamStandingsAndFixtureService)
    : UseCase<VolleyballStandings> {

    private var teamId: String? = null
    private var seasonId: String? = null
    private var language: String? = null
    private var country: String? = null
    /**
     * week is an Int while the other ids are strings. It stays null until init sets it.
     */
    private var week: Int? = null
    private var roundId: String? = null
    private var groupId: String? = null

    override fun execute(): Observable<VolleyballStandings> {
        // Argument order differs from field order: teamId, language, country, seasonId, week,
        // roundId, groupId. All seven go through as set, null or not.
        return teamStandingsAndFixture.getTeamStandingsAndFixture(teamId, language, country, seasonId, week, roundId, groupId)
    }

    /**
     * all the data that's must use to request the service
     * @param teamId : The team's id
     * @param language : The current language
     * @param country : The current country
     * @param seasonId : The seasonId
     * @param week : The standings week
     * @param roundId : The competition round
     * @param groupId : The competition group
     */
    fun init(teamId: String?, language: String?, country: String?, seasonId: String?, week: Int?, roundId: String?, groupId: String?): FetchVolleyballTeamStandingsAndFixtureUseCase {
        // Every call replaces all seven values, so a later init with nulls clears earlier ones.
        this.teamId = teamId
        this.language = language
        this.country = country
        this.seasonId = seasonId
        this.week = week
        this.roundId = roundId
        this.groupId = groupId
        return this
    }


}
