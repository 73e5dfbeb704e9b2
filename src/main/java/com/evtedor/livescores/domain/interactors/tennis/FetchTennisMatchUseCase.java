/*
 * Loads the page content of one tennis match from TennisMatchService, keyed by language, country
 * and the match UUID that init stores. The identifier is not checked here, so it is passed on as
 * given. Calling execute before init sends nulls.
 */
package com.evtedor.livescores.domain.interactors.tennis;

import com.evtedor.livescores.data.repository.tennis.TennisMatchService;
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchPageContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchTennisMatchUseCase implements UseCase<TennisMatchPageContent> {
    private final TennisMatchService matchFeed;
    private String language;
    private String country;
    private String matchUuid;

    @Inject
    public FetchTennisMatchUseCase(TennisMatchService matchFeed) {
        this.matchFeed = matchFeed;
    }

    @Override
    public Observable<TennisMatchPageContent> execute() {
        return matchFeed.getMatch(language, country, matchUuid);
    }

    public FetchTennisMatchUseCase init(String language, String country, String matchUuid) {
        this.language = language;
        this.country = country;
        this.matchUuid = matchUuid;
        return this;
    }
}
