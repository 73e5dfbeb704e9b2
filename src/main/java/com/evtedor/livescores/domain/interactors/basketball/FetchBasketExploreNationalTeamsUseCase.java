/*
 * Fetches national basketball teams for one area through BasketExploreService, using the language,
 * country and area id set by init, with a constant limit appended on every call.
 */
package com.evtedor.livescores.domain.interactors.basketball;

import com.evtedor.livescores.data.repository.basketball.BasketExploreService;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchBasketExploreNationalTeamsUseCase implements UseCase<List<BasketTeamContent>> {

    /**
     * Passed as the fourth argument of getExploreNationalTeams on every execute; it is a string,
     * not a number.
     */
    private final static String MATCHES_LIMIT = "1";

    private BasketExploreService exploreFeed;

    private String language;
    private String country;
    /**
     * All three are null until init, which returns this for chaining.
     */
    private String areaId;

    @Inject
    public FetchBasketExploreNationalTeamsUseCase(BasketExploreService exploreFeed) {
        this.exploreFeed = exploreFeed;
    }

    @Override
    public Observable<List<BasketTeamContent>> execute() {
        return exploreFeed.getExploreNationalTeams(language, country, areaId, MATCHES_LIMIT);
    }

    public FetchBasketExploreNationalTeamsUseCase init(String language, String country, String areaId) {
        this.language = language;
        this.country = country;
        this.areaId = areaId;
        return this;
    }
}
