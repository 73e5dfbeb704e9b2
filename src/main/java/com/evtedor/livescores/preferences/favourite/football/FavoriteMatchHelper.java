package com.evtedor.livescores.preferences.favourite.football;

import com.evtedor.livescores.preferences.favourite.NotificationLevel;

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

    /** Null when the id is not a favourite. */
    NotificationLevel getMatchNotificationLevel(String id);

    void updateMatchNotificationLevel(String id, NotificationLevel level);

    /** The level a new match favourite starts with. */
    NotificationLevel getDefaultMatchNotificationLevel();

    void setDefaultMatchNotificationLevel(NotificationLevel level);
}
