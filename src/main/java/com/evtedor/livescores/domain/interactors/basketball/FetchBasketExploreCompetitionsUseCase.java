/*
 * Fetches basketball competitions for one area through BasketExploreService; init stores language,
 * country and area id and returns this, so execute can follow in one chain.
 */
package com.evtedor.livescores.domain.interactors.basketball;

import com.evtedor.livescores.data.repository.basketball.BasketExploreService;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchBasketExploreCompetitionsUseCase implements UseCase<List<BasketCompetitionContent>> {

    private final BasketExploreService exploreFeed;

    private String language;
    private String country;
    /**
     * All three stay null until init; execute passes them in init's parameter order to
     * getExploreCompetitions, reading them when it is called.
     */
    private String areaId;

    @Inject
    public FetchBasketExploreCompetitionsUseCase(BasketExploreService exploreFeed) {
        this.exploreFeed = exploreFeed;
    }

    @Override
    public Observable<List<BasketCompetitionContent>> execute() {
        return exploreFeed.getExploreCompetitions(language, country, areaId);
    }

    public FetchBasketExploreCompetitionsUseCase init(String language, String country, String areaId) {
        this.language = language;
        this.country = country;
        this.areaId = areaId;
        return this;
    }
}
