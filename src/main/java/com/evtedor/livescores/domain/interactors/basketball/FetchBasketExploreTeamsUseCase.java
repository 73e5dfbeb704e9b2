/*
 * Fetches the basketball teams of one competition through BasketExploreService; init stores
 * language, country, area id and competition id and returns this, and execute forwards them.
 */
package com.evtedor.livescores.domain.interactors.basketball;

import com.evtedor.livescores.data.repository.basketball.BasketExploreService;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchBasketExploreTeamsUseCase implements UseCase<List<BasketTeamContent>> {

    private final BasketExploreService exploreFeed;

    private String language;
    private String country;
    private String areaId;
    /**
     * All four stay null until init; execute passes them to getExploreTeamsByCompetition in the
     * same order as init's parameters, reading them when execute is called.
     */
    private String competitionId;

    @Inject
    public FetchBasketExploreTeamsUseCase(BasketExploreService exploreFeed) {
        this.exploreFeed = exploreFeed;
    }

    @Override
    public Observable<List<BasketTeamContent>> execute() {
        return exploreFeed.getExploreTeamsByCompetition(language, country, areaId, competitionId);
    }

    public FetchBasketExploreTeamsUseCase init(String language, String country, String areaId, String competitionId) {
        this.language = language;
        this.country = country;
        this.areaId = areaId;
        this.competitionId = competitionId;
        return this;
    }
}
