/*
 * Fetches a list of basketball matches through BasketBasketMatchesService, filtered by six string
 * parameters that init stores on the instance; init returns this so execute can be chained.
 */
package com.evtedor.livescores.domain.interactors.basketball;

import com.evtedor.livescores.data.repository.basketball.BasketBasketMatchesService;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchBasketMatchesUseCase implements UseCase<List<BasketMatchContent>> {

    private BasketBasketMatchesService matchesFeed;

    private String language;
    private String country;
    private String playing;
    private String order;
    private String extendedPeriod;
    /**
     * All six are null until init; each execute reads the values held at that moment.
     */
    private String date;

    @Inject
    public FetchBasketMatchesUseCase(BasketBasketMatchesService matchesFeed) {
        this.matchesFeed = matchesFeed;
    }

    @Override
    public Observable<List<BasketMatchContent>> execute() {
        // The argument order is language, country, playing, order, extendedPeriod, date, matching
        // init's parameters; init assigning date before playing has no effect on the call.
        return matchesFeed.getMatches(language, country, playing, order, extendedPeriod, date);
    }

    public FetchBasketMatchesUseCase init(String language, String country, String playing, String order, String extendedPeriod, String date) {
        this.language = language;
        this.country = country;
        this.date = date;
        this.playing = playing;
        this.order = order;
        this.extendedPeriod = extendedPeriod;
        return this;
    }
}
