/*
 * Fetches favorite competition content by handing the identifier list given at construction to the
 * repository's getMackolikFavoriteCompetitions call. Unlike the other use cases here, it sends no
 * language or country.
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.models.entities.BodyContainerMackolik;
import com.evtedor.livescores.rest.MackolikRestRepository;

import java.util.List;

import rx.Observable;

public class FetchMackolikCompetitionUseCase {
    private MackolikRestRepository mackolikFeed;

    private List<String> competitionIds;

    public FetchMackolikCompetitionUseCase(MackolikRestRepository mackolikFeed, List<String> competitionIds) {
        this.mackolikFeed = mackolikFeed;
        this.competitionIds = competitionIds;
    }

    public Observable<BodyContainerMackolik> execute() {
        return mackolikFeed.getMackolikFavoriteCompetitions(competitionIds);
    }
}
