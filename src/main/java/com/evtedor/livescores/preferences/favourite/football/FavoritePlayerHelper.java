package com.evtedor.livescores.preferences.favourite.football;

import java.util.List;

/** The user's football players; name and location describe the change for reporting. */
public interface FavoritePlayerHelper {
    boolean addFavoritePlayer(String playerId, String name, String location);

    void removeFavoritePlayer(String playerId, String name, String location);

    boolean isFavoritePlayer(String playerId);

    List<String> getPlayerFavoritesIds();

    int getPlayerLevelCount(String playerId);

    int getTotalPlayerLevelPossibility();

    int getDefaultPlayerLevelCount();

    void swapFavoritePlayer(int fromPosition, int toPosition);
}
