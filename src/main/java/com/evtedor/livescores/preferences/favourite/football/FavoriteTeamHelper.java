package com.evtedor.livescores.preferences.favourite.football;

import com.evtedor.livescores.preferences.favourite.NotificationLevel;

import java.util.List;

/**
 * The user's football teams in their order, each with its notification level. uuid, name, sync
 * and location describe the change for the callers that report it; the store keys on the id.
 */
public interface FavoriteTeamHelper {
    /** False when the team could not be added (the list is full). */
    boolean addFavoriteTeam(String uuid, String id, String name, boolean sync, String location);

    void removeFavoriteTeam(String uuid, String id, String name, boolean sync);

    boolean isFavoriteTeam(String id);

    List<String> getTeamFavoritesIds();

    int getTeamFavoritesCount();

    int getTeamLevelCount(String id);

    int getTeamLevelCountWithoutVideo(String id);

    int getTotalTeamLevelPossibility();

    int getTotalTeamLevelPossibilityWithoutVideo();

    int getDefaultTeamLevelCount();

    int getDefaultTeamLevelCountWithoutVideo();

    void swapFavoriteTeam(int fromPosition, int toPosition);

    /** Null when the id is not a favourite. */
    NotificationLevel getTeamNotificationLevel(String id);

    void updateTeamNotificationLevel(String id, NotificationLevel level);

    /** The level a new team favourite starts with. */
    NotificationLevel getDefaultTeamNotificationLevel();

    void setDefaultTeamNotificationLevel(NotificationLevel level);
}
