/*
 * Fetches a list of areas from FootballExploreService, using one of two service calls chosen by a
 * boolean flag. init stores language, country and the flag, then returns this for chaining.
 * execute reads them each time it runs.
 */
package com.evtedor.livescores.domain.interactors.football;

import com.evtedor.livescores.data.repository.football.FootballExploreService;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchExploreAreasUseCase implements UseCase<List<AreaContent>> {
    private final FootballExploreService exploreFeed;

    private String language;
    private String country;
    private boolean withInternational;

    @Inject
    public FetchExploreAreasUseCase(FootballExploreService exploreFeed){
        this.exploreFeed = exploreFeed;
    }
    @Override
    public Observable<List<AreaContent>> execute() {
        // When withInternational is true the areas come from getExploreAreasWithInternationals,
        // otherwise from getExploreAreas; on a new instance the flag is false until init sets it.
        if (withInternational) {
            return exploreFeed.getExploreAreasWithInternationals(language, country);
        } else {
            return exploreFeed.getExploreAreas(language, country);
        }
    }

    public FetchExploreAreasUseCase init(String language, String country, boolean withInternational){
        this.language = language;
        this.country = country;
        this.withInternational = withInternational;
        return this;
    }
}
