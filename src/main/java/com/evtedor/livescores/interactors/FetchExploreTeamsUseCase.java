/*
 * Loads the teams of one competition within an area for the explore screen. Both identifiers are
 * fixed at construction and passed to getExploreTeamsByCompetition after the current language and
 * country, area first and competition second.
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.capabilities.team.TeamContent;
import com.evtedor.livescores.rest.ExploreRestRepository;
import com.evtedor.livescores.utils.LocaleUtils;

import java.util.List;

import rx.Observable;

public class FetchExploreTeamsUseCase {

    private ExploreRestRepository exploreFeed;

    private String areaId;

    private String competitionId;

    public FetchExploreTeamsUseCase(ExploreRestRepository exploreFeed,
                                    String areaId,
                                    String competitionId) {
        this.exploreFeed = exploreFeed;
        this.areaId = areaId;
        this.competitionId = competitionId;
    }

    public Observable<List<TeamContent>> execute() {
        // Swapping the two identifier arguments would still compile, because both are strings, so
        // their order must match the repository signature.
        return this.exploreFeed
                .getExploreTeamsByCompetition(LocaleUtils.getLanguage(),
                        LocaleUtils.getCountry(), areaId, competitionId);
    }
}
