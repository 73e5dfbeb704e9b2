/*
 * Fetches bookmaker odds for one football match from FootballBettingService and returns the
 * BettingBookieV2Response data entity, not a domain content type. init stores language, country,
 * match id, bookmaker list and a separate realCountry value, then returns this. execute picks the
 * UUID or the plain-id variant of the V2 call.
 */
package com.evtedor.livescores.domain.interactors.football;

import com.evtedor.livescores.data.entities.shared.bettingV2.BettingBookieV2Response;
import com.evtedor.livescores.data.repository.football.FootballBettingService;
import com.evtedor.livescores.domain.interactors.UseCase;
import com.evtedor.livescores.utils.StringUtils;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchFootballMatchBettingUseCase implements UseCase<BettingBookieV2Response> {
    private final FootballBettingService footballBettingService;

    private String language;
    private String country;
    private String matchId;
    /**
     * Stored by reference as passed to init and forwarded unchanged to either service call.
     */
    private List<String> bookmakers;
    private String realCountry;

    @Inject
    public FetchFootballMatchBettingUseCase(FootballBettingService footballBettingService) {
        this.footballBettingService = footballBettingService;
    }

    @Override
    public Observable<BettingBookieV2Response> execute() {
        // A matchId rejected by StringUtils.isUuid goes to getBettingForMatchV2 and an accepted
        // one goes to getBettingForMatchUuidV2; the other arguments are identical in both calls.
        if (!StringUtils.isUuid(matchId)) {
            return footballBettingService.getBettingForMatchV2(language, country, matchId, bookmakers, realCountry);
        } else {
            return footballBettingService.getBettingForMatchUuidV2(language, country, matchId, bookmakers, realCountry);
        }
    }

    public FetchFootballMatchBettingUseCase init(String language, String country, String matchId, List<String> bookmakers, String realCountry){
        this.language = language;
        this.country = country;
        this.matchId = matchId;
        this.bookmakers = bookmakers;
        this.realCountry = realCountry;
        return this;
    }
}
