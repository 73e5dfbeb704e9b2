/*
 * Fetches betting content for a range of matches by forwarding the caller's dates, playing filter
 * and bookmaker list to the betting repository, with the language and country from LocaleUtils
 * placed in front of them.
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.capabilities.betting.MatchBettingContent;
import com.evtedor.livescores.rest.BettingRestRepository;
import com.evtedor.livescores.utils.LocaleUtils;

import java.util.List;

import rx.Observable;

public class FetchBettingUseCase {
    private BettingRestRepository bettingRestRepository;

    public FetchBettingUseCase(BettingRestRepository bettingRestRepository) {
        this.bettingRestRepository = bettingRestRepository;
    }

    public Observable<List<MatchBettingContent>> execute(
            String startDate,
            String endDate,
            String playing,
            List<String> bookmakers
    ) {
        // Language and country are looked up on every call rather than stored, and all four caller
        // arguments pass through unchanged, null included.
        return bettingRestRepository.getBettingMatches(
                LocaleUtils.getLanguage(),
                LocaleUtils.getCountry(),
                startDate,
                endDate,
                playing,
                bookmakers
        );
    }
}
