/*
 * Fetches the teams of one competition within an area from FootballExploreService. init takes
 * language, country, area id and competition id, then returns this. execute passes all four, in
 * the same order, to getExploreTeamsByCompetition, so the area id and competition id always go out
 * together in one request.
 */
package com.evtedor.livescores.domain.interactors.football;

import com.evtedor.livescores.data.repository.football.FootballExploreService;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchExploreTeamsUseCase implements UseCase<List<TeamContent>> {

    private final FootballExploreService exploreFeed;

    private String language;
    private String country;
    private String areaId;
    private String competitionId;

    @Inject
    public FetchExploreTeamsUseCase(FootballExploreService exploreFeed){
        this.exploreFeed = exploreFeed;
    }
    @Override
    public Observable<List<TeamContent>> execute() {
        return exploreFeed.getExploreTeamsByCompetition(language, country,areaId,competitionId);
    }

    /**
     * Each call replaces all four fields, so a second init on a reused instance keeps nothing from
     * the first.
     */
    public FetchExploreTeamsUseCase init(String language, String country,String areaId,String competitionId){
        this.language = language;
        this.country = country;
        this.areaId = areaId;
        this.competitionId = competitionId;
        return this;
    }
}
