/*
 * Fetches a basketball player page through BasketPlayerService, using the language, country and
 * player identifier that init stores; init returns this for chaining.
 */
package com.evtedor.livescores.domain.interactors.basketball;

import com.evtedor.livescores.data.repository.basketball.BasketPlayerService;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent;
import com.evtedor.livescores.domain.interactors.UseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

public class FetchBasketPlayerUseCase implements UseCase<BasketPlayerPageContent> {

    private BasketPlayerService playerFeed;

    private String language;
    private String country;
    /**
     * Null until init; execute passes playerIdentifier to getPlayerByUuid as the third argument,
     * read when execute is called.
     */
    private String playerIdentifier;

    @Inject
    public FetchBasketPlayerUseCase(BasketPlayerService playerFeed) {
        this.playerFeed = playerFeed;
    }

    @Override
    public Observable<BasketPlayerPageContent> execute() {
        return playerFeed.getPlayerByUuid(language, country, playerIdentifier);
    }

    public FetchBasketPlayerUseCase init(String language, String country, String playerIdentifier) {
        this.language = language;
        this.country = country;
        this.playerIdentifier = playerIdentifier;
        return this;
    }
}
