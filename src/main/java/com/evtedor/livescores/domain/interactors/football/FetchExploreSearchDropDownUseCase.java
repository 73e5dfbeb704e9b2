/*
 * Runs an explore search for a text query through FootballExploreService and returns a single
 * ExploreContent result. init stores language, country and the search text, then returns this for
 * chaining.
 */
package com.evtedor.livescores.domain.interactors.football;

import com.evtedor.livescores.data.repository.football.FootballExploreService;
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchExploreSearchDropDownUseCase implements UseCase<ExploreContent> {

    private final FootballExploreService exploreFeed;

    private String language;
    private String country;
    private String search;

    @Inject
    public FetchExploreSearchDropDownUseCase(FootballExploreService exploreFeed){
        this.exploreFeed = exploreFeed;
    }
    @Override
    public Observable<ExploreContent> execute() {
        // As with the national-teams request, a constant "1" follows the search text, so only the
        // three values from init differ between requests.
        return exploreFeed.getExploreSearchDropDown(language, country, search, "1");
    }

    public FetchExploreSearchDropDownUseCase init(String language, String country, String search){
        this.language = language;
        this.country = country;
        this.search = search;
        return this;
    }
}
