/*
 * Loads a football team page from FootballTeamService as an Observable<TeamPageContent>, picking
 * the lookup from the form of the identifier. Call init, and optionally setSeasonName, before
 * execute, because the request values are plain mutable fields that stay null until set.
 */
package com.evtedor.livescores.domain.interactors.football;

import com.evtedor.livescores.data.repository.football.FootballTeamService;
import com.evtedor.livescores.domain.capabilities.football.team.TeamPageContent;
import com.evtedor.livescores.domain.interactors.UseCase;
import com.evtedor.livescores.utils.StringUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchFootballTeamUseCase implements UseCase<TeamPageContent> {
    private final FootballTeamService teamFeed;
    private String language;
    private String country;
    private String seasonName;
    private String teamIdentifier;

    @Inject
    public FetchFootballTeamUseCase(FootballTeamService teamFeed) {
        this.teamFeed = teamFeed;
    }

    @Override
    public Observable<TeamPageContent> execute() {
        // When StringUtils.isUuid rejects the identifier, the id-based lookup is used. When it
        // accepts it, getTeamByUuid is called instead. Both get the same language, country and
        // season.
        if (!StringUtils.isUuid(teamIdentifier)) {
            return teamFeed.getTeamById(language, country, teamIdentifier, seasonName);
        }
        return teamFeed.getTeamByUuid(language, country, teamIdentifier, seasonName);
    }

    public FetchFootballTeamUseCase init(String language, String country, String teamIdentifier, String seasonName) {
        this.language = language;
        this.country = country;
        this.teamIdentifier = teamIdentifier;
        this.seasonName = seasonName;
        return this;
    }

    /**
     * Changes only the season, so the next execute fetches the same team for another season
     * without calling init again.
     */
    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }
}
