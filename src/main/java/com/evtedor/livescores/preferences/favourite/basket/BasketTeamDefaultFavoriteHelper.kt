package com.evtedor.livescores.preferences.favourite.basket

import com.evtedor.livescores.preferences.favourite.basket.model.BasketNotificationLevel

/** The level a new basketball team favourite starts with. */
interface BasketTeamDefaultFavoriteHelper {
    fun setBasketTeamDefaultNotificationLevel(notificationLevel: BasketNotificationLevel?)
    fun getBasketTeamDefaultNotificationLevel(): BasketNotificationLevel
    fun getBasketTeamDefaultLevelCount(): Int
}
