/*
 * The operations on the user's football competition favourites: membership and order by id,
 * per-favourite and default notification levels, and counts of enabled notifications in plain and
 * WithoutVideo variants.
 */
package com.evtedor.livescores.preferences.favourite.football;

import com.evtedor.livescores.preferences.favourite.NotificationLevel;

import java.util.List;

/** The user's football competitions; see FavoriteTeamHelper for the arguments. */
public interface FavoriteCompetitionHelper {
    /**
     * FavoriteCompetition uses only id here; the other arguments are accepted and ignored.
     */
    boolean addFavoriteCompetition(String uuid, String id, String name, boolean sync, String location);

    void removeFavoriteCompetition(String uuid, String id, String name, boolean sync);

    boolean isFavoriteCompetition(String id);

    List<String> getCompetitionFavoritesIds();

    int getCompetitionFavoritesCount();

    int getCompetitionLevelCount(String id);

    int getCompetitionLevelCountWithoutVideo(String id);

    int getTotalCompetitionLevelPossibility();

    int getTotalCompetitionLevelPossibilityWithoutVideo();

    int getDefaultCompetitionLevelCount();

    int getDefaultCompetitionLevelCountWithoutVideo();

    /**
     * Positions index the order that getCompetitionFavoritesIds returns.
     */
    void swapFavoriteCompetition(int fromPosition, int toPosition);

    /** Null when the id is not a favourite. */
    NotificationLevel getCompetitionNotificationLevel(String id);

    void updateCompetitionNotificationLevel(String id, NotificationLevel level);

    /** The level a new competition favourite starts with. */
    NotificationLevel getDefaultCompetitionNotificationLevel();

    void setDefaultCompetitionNotificationLevel(NotificationLevel level);
}
