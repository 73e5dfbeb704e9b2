/*
 * Loads a basketball team page for a team and season by delegating to BasketTeamService. init sets
 * all four request fields. setSeasonUuid then replaces only the season, so one instance can be run
 * again for another season while language, country and team keep the values init gave them.
 */
package com.evtedor.livescores.domain.interactors.basketball;

import com.evtedor.livescores.data.repository.basketball.BasketTeamService;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchBasketTeamUseCase implements UseCase<BasketTeamPageContent> {
    private final BasketTeamService teamFeed;

    private String language;
    private String country;
    private String teamUuid;
    private String seasonUuid;

    @Inject
    public FetchBasketTeamUseCase(BasketTeamService teamFeed){
        this.teamFeed = teamFeed;
    }

    @Override
    public Observable<BasketTeamPageContent> execute() {
        // Reads the fields at call time, so a setSeasonUuid made before this call is part of the
        // request.
        return teamFeed.getTeamByUuid(language, country, teamUuid, seasonUuid);
    }

    public FetchBasketTeamUseCase init(String language, String country, String teamUuid, String seasonUuid){
        this.language = language;
        this.country = country;
        this.teamUuid = teamUuid;
        this.seasonUuid = seasonUuid;
        return this;
    }

    public void setSeasonUuid(String seasonUuid) {
        this.seasonUuid = seasonUuid;
    }
}
