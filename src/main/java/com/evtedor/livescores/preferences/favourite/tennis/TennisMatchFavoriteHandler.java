/*
 * Contract for tennis match favourites keyed by match uuid: add with a date, remove, test, read
 * one entry, count its notifications, change its level and list all uuids.
 * TennisMatchFavoriteManager implements it over a store of TennisMatchFavorite entries.
 */
package com.evtedor.livescores.preferences.favourite.tennis;

import com.evtedor.livescores.preferences.favourite.tennis.model.TennisMatchFavorite;
import com.evtedor.livescores.preferences.favourite.tennis.model.TennisNotificationLevel;

import java.util.List;

public interface TennisMatchFavoriteHandler {
    /** The match starts with the default tennis level. */
    void addTennisMatchFavorite(String matchUuid, String matchDate);

    void removeTennisMatchFavorite(String matchUuid);

    boolean isTennisMatchFavorite(String matchUuid);

    /** Null when the match is not a favourite. */
    TennisMatchFavorite getTennisMatchFavoritesByUuid(String matchUuid);

    /**
     * The Kotlin implementation returns 0 for a match it cannot find.
     */
    int getTennisMatchLevelCount(String matchUuid);

    /**
     * In TennisMatchFavoriteManager a null date keeps the stored one and a null level falls back
     * to the default tennis level.
     */
    void updateTennisMatchFavorite(String matchUuid, String matchDate, TennisNotificationLevel notificationLevel);

    List<String> getTennisMatchFavoritesUuids();
}
