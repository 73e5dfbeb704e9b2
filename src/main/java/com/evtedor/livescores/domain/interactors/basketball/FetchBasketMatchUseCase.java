/*
 * Fetches one basketball match page by uuid through BasketMatchService, using the language,
 * country and match uuid that init stores; init returns this for chaining.
 */
package com.evtedor.livescores.domain.interactors.basketball;

import com.evtedor.livescores.data.repository.basketball.BasketMatchService;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchBasketMatchUseCase implements UseCase<BasketMatchPageContent> {

    private final BasketMatchService matchFeed;

    private String language;
    private String country;
    /**
     * All three are null until init; execute reads them when it is called, so reusing the instance
     * after a new init fetches a different match.
     */
    private String matchUuid;

    @Inject
    public FetchBasketMatchUseCase(BasketMatchService matchFeed) {
        this.matchFeed = matchFeed;
    }

    @Override
    public Observable<BasketMatchPageContent> execute() {
        return matchFeed.getMatch(language, country, matchUuid);
    }

    public FetchBasketMatchUseCase init(String language, String country, String matchUuid) {
        this.language = language;
        this.country = country;
        this.matchUuid = matchUuid;
        return this;
    }
}
