/*
 * Fetches favorite content for a set of team identifiers from the favorite repository, in the
 * current language and country.
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.capabilities.favorite.FavoriteContent;
import com.evtedor.livescores.rest.FavoriteRestRepository;
import com.evtedor.livescores.utils.LocaleUtils;

import java.util.List;

import rx.Observable;

public class FetchFavoriteTeamsUseCase {
    /**
     * Null until setTeamIds runs, and execute forwards it as is, so the setter has to come first;
     * later changes the caller makes to the list reach later requests.
     */
    private List<Integer> teamIds;
    private FavoriteRestRepository favoriteFeed;

    public FetchFavoriteTeamsUseCase(FavoriteRestRepository favoriteFeed) {
        this.favoriteFeed = favoriteFeed;
    }

    public void setTeamIds(List<Integer> teamIds) {
        this.teamIds = teamIds;
    }

    public Observable<FavoriteContent> execute() {
        return favoriteFeed.getTeamsFavorites(
                LocaleUtils.getLanguage(),
                LocaleUtils.getCountry(),
                teamIds
        );
    }
}
