package com.evtedor.livescores.preferences.favourite.basket;

import com.evtedor.livescores.preferences.favourite.basket.model.BasketNotificationLevel;
import com.evtedor.livescores.preferences.favourite.basket.model.BasketTeamFavorite;

import java.util.List;

public interface BasketTeamFavoriteHandler {
    /** False when the team could not be added (the list is full). */
    boolean addBasketTeamFavorite(String teamUuid);

    void removeBasketTeamFavorite(String teamUuid);

    boolean isBasketTeamFavorite(String teamUuid);

    /** Null when the team is not a favourite. */
    BasketTeamFavorite getBasketTeamFavoritesByUuid(String teamUuid);

    int getBasketTeamFavoritesCount();

    List<String> getBasketTeamFavoritesUuids();

    int getBasketTeamLevelCount(String teamUuid);

    void updateBasketTeamFavorite(String teamUuid, BasketNotificationLevel notificationLevel);

    void swapFavoriteTeam(int fromPosition, int toPosition);
}
