/*
 * Loads betting content for a single match. It sends the match identifier and the list of betting
 * sources fixed at construction to the betting repository, together with the current language and
 * country.
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.capabilities.betting.BettingContent;
import com.evtedor.livescores.rest.BettingRestRepository;
import com.evtedor.livescores.utils.LocaleUtils;

import java.util.List;

import rx.Observable;

public class FetchMatchBetting {
    private final BettingRestRepository bettingRestRepository;

    private final String matchUid;
    /**
     * The field is final, but the list it points to still belongs to the caller, so changes the
     * caller makes to it show up in later execute calls.
     */
    private final List<String> bettingSources;

    public FetchMatchBetting(
            BettingRestRepository bettingRestRepository,
            String matchUid,
            List<String> bettingSources
    ) {
        this.bettingRestRepository = bettingRestRepository;
        this.matchUid = matchUid;
        this.bettingSources = bettingSources;
    }

    public Observable<List<BettingContent>> execute() {
        return this.bettingRestRepository
                .getBettingForMatch(LocaleUtils.getLanguage(),
                        LocaleUtils.getCountry(),
                        matchUid,
                        bettingSources
                );
    }
}
