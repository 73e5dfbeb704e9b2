/*
 * Fetches national teams for an area from FootballExploreService. init records language, country
 * and area id, then returns this. execute forwards those values along with a fixed fourth
 * argument.
 */
package com.evtedor.livescores.domain.interactors.football;

import com.evtedor.livescores.data.repository.football.FootballExploreService;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchExploreNationalTeamsUseCase implements UseCase<List<TeamContent>> {
    private FootballExploreService exploreFeed;

    private String language;
    private String country;
    private String areaId;

    @Inject
    public FetchExploreNationalTeamsUseCase(FootballExploreService exploreFeed){
        this.exploreFeed = exploreFeed;
    }

    @Override
    public Observable<List<TeamContent>> execute() {
        // The fourth argument is always the literal "1"; init gives no way to change it, so every
        // request from this class carries the same value.
        return exploreFeed.getExploreNationalTeams(language, country, areaId, "1");
    }

    public FetchExploreNationalTeamsUseCase init(String language, String country, String areaId){
        this.language = language;
        this.country = country;
        this.areaId = areaId;
        return this;
    }
}
