/*
 * Fetches favorite team content by passing the identifier list fixed at construction straight to
 * getMackolikFavoriteTeams. No language, country or other argument is added.
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.models.entities.BodyContainerMackolik;
import com.evtedor.livescores.rest.MackolikRestRepository;

import java.util.List;

import rx.Observable;

/**
 * Usecase for fetching Team feed.
 */

public class FetchMackolikTeamUseCase {
    private MackolikRestRepository mackolikFeed;

    private List<String> teamIds;

    public FetchMackolikTeamUseCase(MackolikRestRepository mackolikFeed, List<String> teamIds) {
        this.mackolikFeed = mackolikFeed;
        this.teamIds = teamIds;
    }

    public Observable<BodyContainerMackolik> execute() {
        return mackolikFeed.getMackolikFavoriteTeams(teamIds);
    }
}
