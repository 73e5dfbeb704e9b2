/*
 * Loads the top teams and competitions for the explore screen; the current language and country
 * and the constant "1" are the only request arguments, so the repository is all it needs.
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.capabilities.explore.ExploreContent;
import com.evtedor.livescores.rest.ExploreRestRepository;
import com.evtedor.livescores.utils.LocaleUtils;

import rx.Observable;

public class FetchExploreTopUseCase {

    private ExploreRestRepository exploreFeed;

    public FetchExploreTopUseCase(ExploreRestRepository exploreFeed) {
        this.exploreFeed = exploreFeed;
    }

    public Observable<ExploreContent> execute() {
        return this.exploreFeed
                .getExploreTopTeamsAndCompetitions(LocaleUtils.getLanguage(),
                        LocaleUtils.getCountry(), "1");
    }
}
