/*
 * Loads the national teams of one area through the explore repository, using the area identifier
 * from construction and the current language and country.
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.capabilities.team.TeamContent;
import com.evtedor.livescores.rest.ExploreRestRepository;
import com.evtedor.livescores.utils.LocaleUtils;

import java.util.List;

import rx.Observable;

public class FetchExploreNationalTeamsUseCase {

    private ExploreRestRepository exploreFeed;

    private String areaId;

    public FetchExploreNationalTeamsUseCase(ExploreRestRepository exploreFeed,
                                            String areaId) {
        this.exploreFeed = exploreFeed;
        this.areaId = areaId;
    }

    public Observable<List<TeamContent>> execute() {
        // The last argument is always the literal string "1", whatever the area.
        return this.exploreFeed
                .getExploreNationalTeams(LocaleUtils.getLanguage(),
                        LocaleUtils.getCountry(), areaId, "1");
    }
}
