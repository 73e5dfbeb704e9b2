/*
 * Fetches a list of football matches for a date from FootballMatchesService. init stores six
 * request values and returns this for chaining. execute forwards them to getMatches each time it
 * is called.
 */
package com.evtedor.livescores.domain.interactors.football;

import com.evtedor.livescores.data.repository.football.FootballMatchesService;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FetchFootballMatchesUseCase implements UseCase<List<MatchContent>> {
    private String language;
    private String country;
    private String date;
    private String playing;
    private String order;
    /**
     * Kept as a string and passed through unchanged, like the other filters; nothing here parses
     * or checks it.
     */
    private String extendedPeriod;

    private final FootballMatchesService matchesFeed;

    @Inject
    public FetchFootballMatchesUseCase(FootballMatchesService matchesFeed) {
        this.matchesFeed = matchesFeed;
    }

    @Override
    public Observable<List<MatchContent>> execute() {
        // The service takes date last, after playing, order and extendedPeriod, which matches
        // init's parameter order rather than the field order above; callers must pass date as
        // init's sixth argument.
        return matchesFeed.getMatches(language, country, playing, order, extendedPeriod, date);
    }

    public FetchFootballMatchesUseCase init(String language, String country, String playing, String order, String extendedPeriod, String date){
        this.language = language;
        this.country = country;
        this.date = date;
        this.playing = playing;
        this.order = order;
        this.extendedPeriod = extendedPeriod;
        return this;
    }
}
