/*
 * Loads the list of areas for the explore screen in the current language and country.
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.capabilities.area.AreaContent;
import com.evtedor.livescores.rest.ExploreRestRepository;
import com.evtedor.livescores.utils.LocaleUtils;

import java.util.List;

import rx.Observable;

public class FetchExploreAreasUseCase {

    private final ExploreRestRepository exploreFeed;

    private final boolean withInternational;

    public FetchExploreAreasUseCase(ExploreRestRepository exploreFeed, boolean withInternational) {
        this.exploreFeed = exploreFeed;
        this.withInternational = withInternational;
    }

    public Observable<List<AreaContent>> execute() {
        // The flag fixed at construction picks the repository call: true uses
        // getExploreAreasWithInternationals and false uses getExploreAreas, and both get the same
        // two locale arguments.
        return (withInternational) ? this.exploreFeed
                .getExploreAreasWithInternationals(LocaleUtils.getLanguage(),
                        LocaleUtils.getCountry()) : this.exploreFeed
                .getExploreAreas(LocaleUtils.getLanguage(),
                        LocaleUtils.getCountry());
    }
}
