/*
 * Loads a football player page from FootballPlayerService by either a plain id or a UUID. init
 * stores language, country and identifier, then returns this. execute checks the identifier and
 * picks the matching service call.
 */
package com.evtedor.livescores.domain.interactors.football;

import com.evtedor.livescores.data.repository.football.FootballPlayerService;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent;
import com.evtedor.livescores.domain.interactors.UseCase;
import com.evtedor.livescores.utils.StringUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchFootballPlayerUseCase implements UseCase<PlayerPageContent> {
    private String language;
    private String country;
    private String playerIdentifier;

    private FootballPlayerService playerFeed;

    @Inject
    public FetchFootballPlayerUseCase(FootballPlayerService playerFeed) {
        this.playerFeed = playerFeed;
    }

    @Override
    public Observable<PlayerPageContent> execute() {
        // Identifiers rejected by StringUtils.isUuid go to getPlayerById and accepted ones go to
        // getPlayerByUuid; unlike the match use case, init keeps a null identifier as null, so
        // isUuid can receive null.
        if (!StringUtils.isUuid(playerIdentifier)) {
            return playerFeed.getPlayerById(language, country, playerIdentifier);
        } else {
            return playerFeed.getPlayerByUuid(language, country, playerIdentifier);
        }
    }

    public FetchFootballPlayerUseCase init(String language, String country, String playerIdentifier){
        this.language = language;
        this.country = country;
        this.playerIdentifier = playerIdentifier;
        return this;
    }
}
