package com.evtedor.livescores.preferences.favourite.football;

/** Live statistics (corners, cards, ...) of one side of a match the user follows. */
public interface FavoriteMatchStatsHelper {
    void addFavoriteMatchStat(String matchId, String matchDate, String statType, boolean isHomeTeam);

    void removeFavoriteMatchStat(String matchId, String statType, boolean isHomeTeam);

    boolean isFavoriteMatchStat(String matchId, String statType, boolean isHomeTeam);
}
