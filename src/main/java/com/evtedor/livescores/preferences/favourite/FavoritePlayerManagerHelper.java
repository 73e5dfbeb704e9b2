package com.evtedor.livescores.preferences.favourite;

import com.evtedor.livescores.preferences.favourite.football.FavoritePlayerHelper;

/** Football player favourites as screens change them (so the change is also reported). */
public interface FavoritePlayerManagerHelper extends FavoritePlayerHelper {
}
