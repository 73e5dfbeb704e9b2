package com.evtedor.livescores.preferences.favourite.basket

import com.evtedor.livescores.preferences.favourite.basket.model.BasketNotificationLevel

/** The level a new basketball match favourite starts with. */
interface BasketMatchDefaultFavoriteHelper {
    fun setBasketMatchDefaultNotificationLevel(notificationLevel: BasketNotificationLevel?)
    fun getBasketMatchDefaultNotificationLevel(): BasketNotificationLevel
    fun getBasketMatchDefaultLevelCount(): Int
}
