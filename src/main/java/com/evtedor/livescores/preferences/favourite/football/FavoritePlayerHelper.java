package com.evtedor.livescores.preferences.favourite.football;

import com.evtedor.livescores.preferences.favourite.NotificationLevel;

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

    /** Null when the id is not a favourite. */
    NotificationLevel getPlayerNotificationLevel(String id);

    void updatePlayerNotificationLevel(String id, NotificationLevel level);

    /** The level a new player favourite starts with. */
    NotificationLevel getDefaultPlayerNotificationLevel();

    void setDefaultPlayerNotificationLevel(NotificationLevel level);
}
