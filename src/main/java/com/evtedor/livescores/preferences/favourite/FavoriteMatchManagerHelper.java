package com.evtedor.livescores.preferences.favourite;

import com.evtedor.livescores.preferences.favourite.football.FavoriteMatchHelper;

/** Football match favourites as screens change them (so the change is also reported). */
public interface FavoriteMatchManagerHelper extends FavoriteMatchHelper {
}
