/*
 * Fetches favorite content for a set of competition identifiers from the favorite repository, in
 * the current language and country.
 */
package com.evtedor.livescores.interactors;

import com.evtedor.livescores.capabilities.favorite.FavoriteContent;
import com.evtedor.livescores.rest.FavoriteRestRepository;
import com.evtedor.livescores.utils.LocaleUtils;

import java.util.List;

import rx.Observable;

public class FetchFavoriteCompetitionsUseCase {
    /**
     * Null until setCompetitionIds is called, so the setter must run before execute or null is
     * sent to the repository; the caller's list is held by reference, not copied.
     */
    private List<Integer> competitionIds;
    private FavoriteRestRepository favoriteFeed;

    public FetchFavoriteCompetitionsUseCase(FavoriteRestRepository favoriteFeed) {
        this.favoriteFeed = favoriteFeed;
    }

    public void setCompetitionIds(List<Integer> competitionIds) {
        this.competitionIds = competitionIds;
    }

    public Observable<FavoriteContent> execute() {
        return favoriteFeed.getCompetitionsFavorites(
                LocaleUtils.getLanguage(),
                LocaleUtils.getCountry(),
                competitionIds
        );
    }
}
