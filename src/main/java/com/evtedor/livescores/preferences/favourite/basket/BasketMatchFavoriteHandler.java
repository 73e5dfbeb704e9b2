/*
 * The operations screens use on basketball match favourites, each keyed by match uuid and holding
 * its date and notification level.
 */
package com.evtedor.livescores.preferences.favourite.basket;

import com.evtedor.livescores.preferences.favourite.basket.model.BasketMatchFavorite;
import com.evtedor.livescores.preferences.favourite.basket.model.BasketNotificationLevel;

import java.util.List;

public interface BasketMatchFavoriteHandler {
    /** The match starts with the default match level. */
    void addBasketMatchFavorite(String matchUuid, String matchDate);

    void removeBasketMatchFavorite(String matchUuid);

    boolean isBasketMatchFavorite(String matchUuid);

    /** Null when the match is not a favourite. */
    BasketMatchFavorite getBasketMatchFavoritesByUuid(String matchUuid);

    /**
     * Number of enabled notifications, from 0 to 3, and also 0 when the match is not a favourite.
     */
    int getBasketMatchLevelCount(String matchUuid);

    void updateBasketMatchFavorite(String matchUuid, String matchDate, BasketNotificationLevel notificationLevel);

    List<String> getBasketMatchFavoritesUuids();
}
