package com.evtedor.livescores.preferences.favourite.volleyball;

import com.evtedor.livescores.preferences.favourite.volleyball.model.VolleyballNotificationLevel;
import com.evtedor.livescores.preferences.favourite.volleyball.model.VolleyballTeamFavorite;

import java.util.List;

/** The user's volleyball teams in their order, each with its notification level. */
public interface VolleyTeamFavoriteHelper {
    /** False when the team could not be added (the list is full). */
    boolean addVolleyTeamFavorite(String teamUuid);

    void removeVolleyTeamFavorite(String teamUuid);

    void updateVolleyTeamFavorite(String teamUuid, VolleyballNotificationLevel notificationLevel);

    /** VolleyballTeamFavorite.NO_FAVORITES when the team is not a favourite. */
    VolleyballTeamFavorite getVolleyTeamFavoritesByUuid(String teamUuid);

    List<String> getVolleyTeamFavoritesUuids();

    int getVolleyTeamFavoritesCount();

    boolean isVolleyTeamFavorite(String teamUuid);

    int getVolleyTeamLevelCount(String teamUuid);

    void swapFavoriteTeam(int fromPosition, int toPosition);

    void setVolleyTeamDefaultNotificationLevel(VolleyballNotificationLevel notificationLevel);

    VolleyballNotificationLevel getVolleyTeamDefaultNotificationLevel();

    int getVolleyTeamDefaultLevelCount();
}
