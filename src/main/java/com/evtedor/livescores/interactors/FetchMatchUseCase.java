/*
 * Loads one match page and chooses between the repository's lookup by plain identifier and its
 * lookup by UUID from the form of the identifier.
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.capabilities.match.MatchPageContent;
import com.evtedor.livescores.rest.MatchRestRepository;
import com.evtedor.livescores.utils.LocaleUtils;
import com.evtedor.livescores.utils.StringUtils;

import rx.Observable;

/**
 * Usecase for fetching Match feed.
 *
 */

public class FetchMatchUseCase {
    private MatchRestRepository matchFeed;

    private String matchIdentifier;

    public FetchMatchUseCase(MatchRestRepository matchFeed, String matchIdentifier) {
        this.matchFeed = matchFeed;
        this.matchIdentifier = matchIdentifier;
    }

    public Observable<MatchPageContent> execute() {
        // The test is negated, so the first branch is the non-UUID case: an identifier that
        // StringUtils.isUuid rejects goes to getMatchById, and one it accepts goes to
        // getMatchByUuid. Both branches pass the same locale and identifier.
        return (!StringUtils.isUuid(this.matchIdentifier))
                ? this.matchFeed
                .getMatchById(
                        LocaleUtils.getLanguage(),
                        LocaleUtils.getCountry(),
                        this.matchIdentifier
                )
                : this.matchFeed
                .getMatchByUuid(
                        LocaleUtils.getLanguage(),
                        LocaleUtils.getCountry(),
                        this.matchIdentifier
                );
    }
}
