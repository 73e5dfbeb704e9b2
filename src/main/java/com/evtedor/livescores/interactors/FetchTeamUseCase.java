/*
 * Loads one team page and picks the team repository's lookup by plain identifier or by UUID
 * according to the form of the identifier.
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.capabilities.team.TeamPageContent;
import com.evtedor.livescores.rest.TeamRestRepository;
import com.evtedor.livescores.utils.LocaleUtils;
import com.evtedor.livescores.utils.StringUtils;

import rx.Observable;

/**
 * Usecase for fetching Team feed.
 *
 */

public class FetchTeamUseCase {
    private TeamRestRepository teamFeed;

    private String teamIdentifier;

    public FetchTeamUseCase(TeamRestRepository teamFeed, String teamIdentifier) {
        this.teamFeed = teamFeed;
        this.teamIdentifier = teamIdentifier;
    }

    public Observable<TeamPageContent> execute() {
        // Because the test is negated, identifiers that StringUtils.isUuid rejects take the first
        // branch to getTeamById, and accepted ones go to getTeamByUuid; the locale and identifier
        // arguments are the same either way.
        return (!StringUtils.isUuid(this.teamIdentifier))
                ? this.teamFeed
                .getTeamById(
                        LocaleUtils.getLanguage(),
                        LocaleUtils.getCountry(),
                        this.teamIdentifier
                )
                : this.teamFeed
                .getTeamByUuid(
                        LocaleUtils.getLanguage(),
                        LocaleUtils.getCountry(),
                        this.teamIdentifier
                );
    }
}
