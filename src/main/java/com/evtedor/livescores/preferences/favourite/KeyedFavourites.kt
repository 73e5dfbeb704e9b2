package com.evtedor.livescores.preferences.favourite

import com.evtedor.livescores.preferences.favourite.key.NotificationsKeyProvider
import org.json.JSONObject

/** Football favourites, written to the push attributes under the names a key provider gives. */
interface KeyedFavourites {
    fun prepareFavourite(custom: JSONObject, keys: NotificationsKeyProvider)
}
