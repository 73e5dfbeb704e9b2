/*
 * Loads the competitions of one area for the explore screen, passing the area identifier given at
 * construction to the explore repository together with the current language and country.
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.rest.ExploreRestRepository;
import com.evtedor.livescores.utils.LocaleUtils;

import java.util.List;

import rx.Observable;

public class FetchExploreCompetitionsUseCase {

    private final ExploreRestRepository exploreFeed;

    private final String areaId;

    public FetchExploreCompetitionsUseCase(ExploreRestRepository exploreFeed, String areaId) {
        this.exploreFeed = exploreFeed;
        this.areaId = areaId;
    }

    /**
     * The area identifier is sent as given; a null value is not checked here.
     */
    public Observable<List<CompetitionContent>> execute() {
        return this.exploreFeed
                .getExploreCompetitions(LocaleUtils.getLanguage(),
                        LocaleUtils.getCountry(), areaId);
    }
}
