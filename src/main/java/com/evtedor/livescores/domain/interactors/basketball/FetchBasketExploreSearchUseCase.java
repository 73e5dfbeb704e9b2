/*
 * Runs a full basketball explore search through BasketExploreService for the language, country and
 * search text that init stores; init returns this for chaining.
 */
package com.evtedor.livescores.domain.interactors.basketball;

import com.evtedor.livescores.data.repository.basketball.BasketExploreService;
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchBasketExploreSearchUseCase implements UseCase<ExploreContent> {

    private BasketExploreService exploreFeed;

    private String language;
    private String country;
    private String search;

    @Inject
    public FetchBasketExploreSearchUseCase(BasketExploreService exploreFeed) {
        this.exploreFeed = exploreFeed;
    }

    @Override
    public Observable<ExploreContent> execute() {
        // onErrorReturn replaces any error with ExploreContent.EMPTY_CONTENT, so a failing search
        // emits that value and completes instead of signalling onError.
        return exploreFeed.getExploreSearch(language, country, search).onErrorReturn(throwable -> ExploreContent.EMPTY_CONTENT);
    }

    public FetchBasketExploreSearchUseCase init(String language, String country, String search) {
        this.language = language;
        this.country = country;
        this.search = search;
        return this;
    }
}
