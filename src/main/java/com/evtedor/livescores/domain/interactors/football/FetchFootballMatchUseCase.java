/*
 * Loads a football match page from FootballMatchService, using a by-id or a by-UUID lookup chosen
 * by the form of the identifier. init stores language, country and identifier, then returns this
 * for chaining. execute reads those fields when it is called.
 */
package com.evtedor.livescores.domain.interactors.football;

import com.evtedor.livescores.data.repository.football.FootballMatchService;
import com.evtedor.livescores.domain.capabilities.football.match.MatchPageContent;
import com.evtedor.livescores.domain.interactors.UseCase;
import com.evtedor.livescores.utils.StringUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchFootballMatchUseCase implements UseCase<MatchPageContent> {
    private String language;
    private String country;
    private String matchIdentifier;

    private final FootballMatchService matchFeed;

    @Inject
    public FetchFootballMatchUseCase(FootballMatchService matchFeed) {
        this.matchFeed = matchFeed;
    }

    @Override
    public Observable<MatchPageContent> execute() {
        // The negated test sends identifiers rejected by StringUtils.isUuid to getMatchById and
        // accepted ones to getMatchByUuid.
        if (!StringUtils.isUuid(matchIdentifier)) {
            return matchFeed.getMatchById(language, country, matchIdentifier);
        } else {
            return matchFeed.getMatchByUuid(language, country, matchIdentifier);
        }
    }

    public FetchFootballMatchUseCase init(String language, String country, String matchIdentifier) {
        this.language = language;
        this.country = country;
        // A null identifier is stored as an empty string, so neither isUuid nor the chosen lookup
        // receives null from this field.
        this.matchIdentifier = matchIdentifier == null ? "" : matchIdentifier;
        return this;
    }
}
