/*
 * Fetches the list of basketball explore areas, choosing between two BasketExploreService calls
 * according to a flag that init sets together with language and country.
 */
package com.evtedor.livescores.domain.interactors.basketball;

import com.evtedor.livescores.data.repository.basketball.BasketExploreService;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchBasketExploreAreasUseCase implements UseCase<List<AreaContent>> {

    private final BasketExploreService exploreFeed;

    private String language;
    private String country;
    /**
     * Defaults to false, so without init, execute takes the plain getExploreAreas path with null
     * language and country.
     */
    private boolean withInternational;

    @Inject
    public FetchBasketExploreAreasUseCase(BasketExploreService exploreFeed) {
        this.exploreFeed = exploreFeed;
    }

    @Override
    public Observable<List<AreaContent>> execute() {
        // True selects the call that also returns international areas; both calls take language
        // then country.
        if (withInternational) {
            return exploreFeed.getExploreAreasWithInternationals(language, country);
        } else {
            return exploreFeed.getExploreAreas(language, country);
        }
    }

    public FetchBasketExploreAreasUseCase init(String language, String country, boolean withInternational) {
        this.language = language;
        this.country = country;
        this.withInternational = withInternational;
        return this;
    }
}
