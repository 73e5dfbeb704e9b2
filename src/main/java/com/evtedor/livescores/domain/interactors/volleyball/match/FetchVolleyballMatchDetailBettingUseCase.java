/*
 * Requests the betting odds of one volleyball match from VolleyballMatchDetailBettingService,
 * passing on the values that init stored. Init must be called first. Its parameter order
 * (language, matchId, realCountry, country, bookmakers) is the same as the service call in
 * execute.
 */
package com.evtedor.livescores.domain.interactors.volleyball.match;

import com.evtedor.livescores.data.entities.shared.bettingV2.BettingBookieV2Response;
import com.evtedor.livescores.data.repository.volleyball.VolleyballMatchDetailBettingService;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchVolleyballMatchDetailBettingUseCase implements UseCase<BettingBookieV2Response> {
    private final VolleyballMatchDetailBettingService volleyballMatchDetailBettingService;
    private String language;
    private String country;
    private String matchId;
    private List<String> bookmakers;
    private String realCountry;

    @Inject
    public FetchVolleyballMatchDetailBettingUseCase(VolleyballMatchDetailBettingService volleyballMatchDetailBettingService) {
        this.volleyballMatchDetailBettingService = volleyballMatchDetailBettingService;
    }

    @Override
    public Observable<BettingBookieV2Response> execute() {
        return volleyballMatchDetailBettingService.getVolleyballBettingMatchV2(language, matchId, realCountry, country, bookmakers);
    }

    /**
     * The parameters arrive in a different order from the field declarations. Because realCountry
     * and country are both strings, swapping them at a call site still compiles but sends each
     * value in the other's place.
     */
    public FetchVolleyballMatchDetailBettingUseCase init(String language, String matchId, String realCountry, String country, List<String> bookmakers) {
        this.language = language;
        this.country = country;
        this.matchId = matchId;
        this.bookmakers = bookmakers;
        this.realCountry = realCountry;
        return this;
    }
}
