/*
 * Fetches betting matches for a date range from FootballBettingService. init stores seven request
 * values, including a bookmaker list, and returns this for chaining. execute forwards them, in the
 * same order, to getBettingMatches.
 */
package com.evtedor.livescores.domain.interactors.football;

import com.evtedor.livescores.data.repository.football.FootballBettingService;
import com.evtedor.livescores.domain.capabilities.shared.betting.MatchBettingContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchFootballBettingUseCase implements UseCase<List<MatchBettingContent>> {
    private FootballBettingService footballBettingService;

    private String language;
    private String country;
    /**
     * startDate and endDate are kept as strings and passed on without parsing; no date check is
     * made here.
     */
    private String startDate;
    private String endDate;
    private String playing;
    /**
     * The list reference is stored as given, so changes the caller makes to that list after init
     * are seen by the next execute.
     */
    private List<String> bookmakers;
    /**
     * Passed as the last argument, separate from country; init also takes it last.
     */
    private String realCountry;

    @Inject
    public FetchFootballBettingUseCase(FootballBettingService footballBettingService) {
        this.footballBettingService = footballBettingService;
    }

    @Override
    public Observable<List<MatchBettingContent>> execute() {
        return footballBettingService.getBettingMatches(language, country, startDate, endDate, playing, bookmakers, realCountry);
    }

    public FetchFootballBettingUseCase init(String language, String country, String startDate, String endDate, String playing, List<String> bookmakers, String realCountry){
        this.language = language;
        this.country = country;
        this.startDate = startDate;
        this.endDate = endDate;
        this.playing = playing;
        this.bookmakers = bookmakers;
        this.realCountry = realCountry;
        return this;
    }
}
