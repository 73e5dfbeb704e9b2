package com.evtedor.livescores.preferences.favourite.basket;

import java.util.List;

public interface BasketCompetitionFavoriteHandler {
    /** False when the competition could not be added (the list is full). */
    boolean addBasketCompetitionFavorite(String competitionUuid);

    void removeBasketCompetitionFavorite(String competitionUuid);

    boolean isBasketCompetitionFavorite(String competitionUuid);

    List<String> getBasketCompetitionFavoritesUuids();

    void swapFavoriteBasket(int fromPosition, int toPosition);
}
