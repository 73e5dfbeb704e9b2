package com.evtedor.livescores.preferences.favourite.football;

import java.util.List;

/** The user's football matches, each with its date and notification level. */
public interface FavoriteMatchHelper {
    void addFavoriteMatch(String matchId, String matchDate, String location);

    void removeFavoriteMatch(String matchId);

    boolean isFavoriteMatch(String matchId);

    List<String> getFavoriteMatchIds();

    int getMatchLevelCount(String matchId);

    int getMatchLevelCountWithoutVideo(String matchId);

    int getDefaultMatchLevelCount();

    int getDefaultMatchLevelCountWithoutVideo();
}
