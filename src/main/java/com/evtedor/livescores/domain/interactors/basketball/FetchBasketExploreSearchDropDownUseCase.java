/*
 * Runs a basketball explore search for the drop-down list through BasketExploreService, sending
 * the search text and the language and country stored by init, plus a fixed limit string.
 */
package com.evtedor.livescores.domain.interactors.basketball;

import com.evtedor.livescores.data.repository.basketball.BasketExploreService;
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchBasketExploreSearchDropDownUseCase implements UseCase<ExploreContent> {

    /**
     * Sent as the last argument of getExploreSearchDropDown on every call.
     */
    private final static String LIMIT = "1";

    private final BasketExploreService exploreFeed;

    private String language;
    private String country;
    private String search;

    @Inject
    public FetchBasketExploreSearchDropDownUseCase(BasketExploreService exploreFeed) {
        this.exploreFeed = exploreFeed;
    }

    @Override
    public Observable<ExploreContent> execute() {
        // Unlike FetchBasketExploreSearchUseCase, this does not catch errors from the service, so
        // they reach the subscriber.
        return exploreFeed.getExploreSearchDropDown(language, country, search, LIMIT);
    }

    public FetchBasketExploreSearchDropDownUseCase init(String language, String country, String search) {
        this.language = language;
        this.country = country;
        this.search = search;
        return this;
    }
}
