package com.evtedor.livescores.preferences;

import java.util.HashMap;

/**
 * The JSON form of one favorite match list: match id to match time.
 */
public class FavoriteWrapper {
    private HashMap<Integer, String> favoritesMap;

    public HashMap<Integer, String> getFavoritesMap() {
        return favoritesMap;
    }

    public void setFavoritesMap(HashMap<Integer, String> favoritesMap) {
        this.favoritesMap = favoritesMap;
    }
}
