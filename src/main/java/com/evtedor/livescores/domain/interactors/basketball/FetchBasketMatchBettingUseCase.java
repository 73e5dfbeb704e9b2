/*
 * Fetches betting odds for one basketball match through BasketBettingService's V2 call, using five
 * values that init stores; init returns this so execute can be chained.
 */
package com.evtedor.livescores.domain.interactors.basketball;

import com.evtedor.livescores.data.entities.shared.bettingV2.BettingBookieV2Response;
import com.evtedor.livescores.data.repository.basketball.BasketBettingService;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchBasketMatchBettingUseCase implements UseCase<BettingBookieV2Response> {

    private final BasketBettingService basketBettingService;

    private String language;
    private String country;
    private String matchId;
    /**
     * Holds the caller's list reference, not a copy, so changes made to that list before execute
     * show up in the request.
     */
    private List<String> bookmakers;
    private String realCountry;

    @Inject
    public FetchBasketMatchBettingUseCase(BasketBettingService basketBettingService) {
        this.basketBettingService = basketBettingService;
    }

    @Override
    public Observable<BettingBookieV2Response> execute() {
        // realCountry is passed separately from country, as the last argument.
        return basketBettingService.getBasketBettingMatchV2(language, country, matchId, bookmakers, realCountry);
    }

    public FetchBasketMatchBettingUseCase init(String language, String country, String matchId, List<String> bookmakers, String realCountry) {
        this.language = language;
        this.country = country;
        this.matchId = matchId;
        this.bookmakers = bookmakers;
        this.realCountry = realCountry;
        return this;
    }
}
