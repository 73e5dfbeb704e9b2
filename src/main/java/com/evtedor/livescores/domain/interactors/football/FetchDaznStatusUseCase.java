/*
 * Requests a status record for a match from the injected service, choosing one of two lookups by
 * the form of the match identifier. init stores language, country, location and identifier and
 * returns this for chaining. execute reads those fields when it is called.
 */
package com.evtedor.livescores.domain.interactors.football;

import com.evtedor.livescores.data.repository.football.DaznService;
import com.evtedor.livescores.domain.capabilities.football.match.DaznContent;
import com.evtedor.livescores.domain.interactors.UseCase;
import com.evtedor.livescores.utils.StringUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchDaznStatusUseCase implements UseCase<DaznContent> {
    private final DaznService daznService;

    private String language;
    private String country;
    private String location;
    private String matchIdentifier;

    @Inject
    public FetchDaznStatusUseCase(DaznService daznService) {
        this.daznService = daznService;
    }

    @Override
    public Observable<DaznContent> execute() {
        // Identifiers that StringUtils.isUuid rejects go to the by-id lookup, and accepted ones go
        // to the by-UUID lookup; both calls take the same four arguments.
        if (!StringUtils.isUuid(matchIdentifier)) {
            return daznService.getDaznStatusForMatchId(language, country, matchIdentifier, location);
        } else {
            return daznService.getDaznStatusForMatchUuid(language, country, matchIdentifier, location);
        }
    }

    /**
     * The parameter order here is language, country, location, identifier, but both service calls
     * take the identifier before location.
     */
    public FetchDaznStatusUseCase init(String language, String country, String location, String matchIdentifier){
        this.language = language;
        this.country = country;
        this.location = location;
        this.matchIdentifier = matchIdentifier;
        return this;
    }
}
