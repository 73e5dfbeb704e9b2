/*
 * Loads the list of matches for a date range. The dates and the playing filter are fixed at
 * construction and forwarded unchanged after the current language and country.
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.rest.MatchesRestRepository;
import com.evtedor.livescores.utils.LocaleUtils;

import java.util.List;

import rx.Observable;

/**
 * Use case for fetching the list of matches.
 */
public class FetchMatchesUseCase {
    private MatchesRestRepository matchesFeed;

    private String startDate;
    private String endDate;
    private String playing;

    /**
     * All three strings are stored as given; the dates are not checked here for format or order.
     */
    public FetchMatchesUseCase(MatchesRestRepository matchesFeed, String startDate, String endDate, String playing) {
        this.matchesFeed = matchesFeed;
        this.startDate = startDate;
        this.endDate = endDate;
        this.playing = playing;
    }

    public Observable<List<MatchContent>> execute() {
        return this.matchesFeed
                .getMatches(LocaleUtils.getLanguage(),
                        LocaleUtils.getCountry(),
                        startDate,
                        endDate,
                        playing
                );
    }
}
