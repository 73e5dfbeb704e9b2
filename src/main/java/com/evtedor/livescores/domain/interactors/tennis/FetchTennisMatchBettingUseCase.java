/*
 * Requests the betting odds of one tennis match from TennisBettingService as an
 * Observable<BettingBookieV2Response>. Init stores the request values and execute passes them on
 * unchanged, so init must come before execute or every argument is null.
 */
package com.evtedor.livescores.domain.interactors.tennis;

import com.evtedor.livescores.data.entities.shared.bettingV2.BettingBookieV2Response;
import com.evtedor.livescores.data.repository.tennis.TennisBettingService;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchTennisMatchBettingUseCase implements UseCase<BettingBookieV2Response> {

    private final TennisBettingService tennisBettingService;
    private String language;
    private String country;
    private String matchId;
    /**
     * The caller's list object is stored as it is, not copied, so changes the caller makes to it
     * before execute reach the request.
     */
    private List<String> bookmakers;
    /**
     * Kept separate from country, and both go to the service, with realCountry passed last.
     */
    private String realCountry;

    @Inject
    public FetchTennisMatchBettingUseCase(TennisBettingService tennisBettingService) {
        this.tennisBettingService = tennisBettingService;
    }

    @Override
    public Observable<BettingBookieV2Response> execute() {
        return tennisBettingService.getTennisBettingMatchV2(language, country, matchId, bookmakers, realCountry);
    }

    public FetchTennisMatchBettingUseCase init(String language, String country, String matchId, List<String> bookmakers, String realCountry) {
        this.language = language;
        this.country = country;
        this.matchId = matchId;
        this.bookmakers = bookmakers;
        this.realCountry = realCountry;
        return this;
    }
}
