/*
 * Keeps the user's favourite competitions in the app's private SharedPreferences file as JSON
 * arrays of competition ids under two keys: one for all favourites and one for those that also get
 * goal notifications. Every list change reads the whole array, edits it in memory and writes it
 * back. A separate boolean key holds the default goal setting that addFavorite applies to newly
 * added competitions. The add, remove and set methods call WonderPushSender.sendAllToWonderPush
 * after their writes.
 */
package com.evtedor.livescores.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evtedor.livescores.analytics.AnalyticsLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class FavoriteCompetition {

    /**
     * Does nothing when context is null; notificationLevel must be non-null. The stored flag is
     * only read later by addFavorite and isDefaultFavorite, so existing favourites keep their goal
     * setting.
     */
    public static void setDefaultFavorite(Context context, NotificationLevel notificationLevel) {
        if (context != null) {
            SharedPreferences settings = context.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            if (notificationLevel.isGoal()) {
                editor.putBoolean("Competition_Default_Goals_Favorite", true);
            } else {
                editor.putBoolean("Competition_Default_Goals_Favorite", false);
            }
            editor.apply();
        }
    }

    /**
     * Only the default-goals key is recognised; any other key, or a null context, gives false.
     * When the flag was never written, the default argument is true, so new favourites get goal
     * notifications until setDefaultFavorite stores false.
     */
    public static boolean isDefaultFavorite(Context context, String key) {
        boolean result = false;
        if (context != null) {
            SharedPreferences settings = context.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
            switch (key) {
                case "Competition_Default_Goals_Favorite":
                    result = settings.getBoolean(key, "matchendirect".equals("matchendirect"));
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * Returns 0 or 1, counting the default-goals flag as one level.
     */
    public static int getDefaultLevelCount(Context context) {
        int count = 0;
        if (isDefaultFavorite(context, "Competition_Default_Goals_Favorite")) {
            count++;
        }
        return count;
    }

    // Favorite competition
    public static boolean addFavorite(Context context, Integer competitionId) {
        boolean success = false;
        // The limit counts only the all-favourites list. With 19 stored the add goes ahead; with
        // 20 it returns false and writes nothing. An id that is already stored still passes this
        // check, still logs the event and still returns true.
        int favoritesCount = getFavoritesCount(context);
        //limit to 20 favorites competitions
        if (favoritesCount < 20) {
            addFavoriteCompetition(context, "Competition_Favorite", competitionId);
            // apply() updates the in-memory preferences at once, so this read and the writes below
            // see the list just saved.
            if (isDefaultFavorite(context, "Competition_Default_Goals_Favorite")) {
                addFavoriteCompetition(context, "Competition_Goals_Favorite", competitionId);
            } else {
                removeFavoriteCompetition(context, "Competition_Goals_Favorite", competitionId);
            }
            AnalyticsLogger.logEvent("Favourite", "Competition", competitionId.intValue());
            sendToWonderPush(context);
            success = true;
        }
        return success;
    }

    public static void removeFavorite(Context context, Integer competitionId) {
        removeFavoriteCompetition(context, "Competition_Favorite", competitionId);
        removeFavoriteCompetition(context, "Competition_Goals_Favorite", competitionId);
        sendToWonderPush(context);
    }

    /**
     * Unlike addFavorite, this has no 20-item limit and logs no analytics event. It also sets the
     * goal entry from the given level rather than from the stored default.
     */
    public static void setFavorite(Context context, Integer competitionId, NotificationLevel notificationLevel) {
        addFavoriteCompetition(context, "Competition_Favorite", competitionId);
        if (notificationLevel.isGoal()) {
            addFavoriteCompetition(context, "Competition_Goals_Favorite", competitionId);
        } else {
            removeFavoriteCompetition(context, "Competition_Goals_Favorite", competitionId);
        }
        sendToWonderPush(context);
    }

    public static ArrayList<Integer> getFavorites(Context context) {
        return getFavoritesCompetition(context, "Competition_Favorite");
    }

    public static int getFavoritesCount(Context context) {
        return getFavoritesCompetition(context, "Competition_Favorite").size();
    }

    /**
     * Positions index the all-favourites list in its stored order. The goals list is left
     * unchanged.
     */
    public static void swapCompetitions(Context context, int positionCompetition1, int positionCompetition2) {
        swapFavoritesCompetitions(context, positionCompetition1, positionCompetition2);
    }

    public static boolean isFavorite(Context context, int competitionId) {
        return isFavoriteCompetition(context, "Competition_Favorite", competitionId);
    }

    public static boolean isGoalsFavorite(Context context, int competitionId) {
        return isFavoriteCompetition(context, "Competition_Goals_Favorite", competitionId);
    }

    // Goal competitions
    public static boolean isCompetitionLevelFavorite(Context context, int competitionId) {
        return isFavoriteCompetition(context, "Competition_Goals_Favorite", competitionId);
    }

    /**
     * Returns 0 or 1, depending on whether the id is in the goals list.
     */
    public static int getLevelCount(Context context, int competitionId) {
        int count = 0;
        if (isFavoriteCompetition(context, "Competition_Goals_Favorite", competitionId)) {
            count++;
        }
        return count;
    }

    private static void sendToWonderPush(Context context) {
        WonderPushSender.sendAllToWonderPush(context);
    }

    private static void saveFavoritesCompetitions(Context context, String key, List<Integer> favoritesCompetitions) {
        if (context != null) {
            SharedPreferences settings = context.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            Gson gson = new Gson();
            String jsonFavorites = gson.toJson(favoritesCompetitions);
            editor.putString(key, jsonFavorites);
            editor.apply();
        }
    }

    private static void addFavoriteCompetition(Context context, String key, Integer competitionId) {
        List<Integer> favoritesCompetitions = getFavoritesCompetition(context, key);
        // getFavoritesCompetition never returns null, so this guard only matters if that method
        // changes.
        if (favoritesCompetitions == null) favoritesCompetitions = new ArrayList<>();
        // Skipping ids already present keeps each list free of duplicates. The list is rewritten
        // either way.
        if (!isFavoriteCompetition(context, key, competitionId)) {
            favoritesCompetitions.add(competitionId);
        }
        saveFavoritesCompetitions(context, key, favoritesCompetitions);
    }

    private static void removeFavoriteCompetition(Context context, String key, Integer competitionId) {
        List<Integer> favoritesCompetitions = getFavoritesCompetition(context, key);
        if (favoritesCompetitions != null) {
            if (isFavoriteCompetition(context, key, competitionId)) {
                // Because competitionId is an Integer, this calls List.remove(Object) and removes
                // the value, not the element at that index. Passing an int would remove by
                // position instead.
                favoritesCompetitions.remove(competitionId);
            }
            saveFavoritesCompetitions(context, key, favoritesCompetitions);
        }
    }

    private static boolean isFavoriteCompetition(Context context, String key, int competitionId) {
        boolean isFavoriteCompetition = false;
        List<Integer> favoritesCompetition = getFavoritesCompetition(context, key);
        if (favoritesCompetition != null) {
            for (Integer favoriteCompetition : favoritesCompetition) {
                // The int argument is autoboxed, so Integer.equals compares by value.
                if (favoriteCompetition.equals(competitionId)) {
                    isFavoriteCompetition = true;
                    break;
                }
            }
        }
        return isFavoriteCompetition;
    }

    public static ArrayList<Integer> getFavoritesCompetition(Context context, String key) {
        // Starts as an empty mutable list, so a null context or a missing key gives an empty list
        // rather than null.
        List<Integer> favoritesCompetitions = new ArrayList<>();
        if (context != null) {
            SharedPreferences settings = context.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
            if (settings != null && settings.contains(key)) {
                String jsonFavorites = settings.getString(key, null);
                Gson gson = new Gson();
                Integer[] favoriteItems = gson.fromJson(jsonFavorites, Integer[].class);
                // Arrays.asList is fixed-size. Copying it into an ArrayList lets callers add and
                // remove without an UnsupportedOperationException.
                favoritesCompetitions = Arrays.asList(favoriteItems);
                favoritesCompetitions = new ArrayList<>(favoritesCompetitions);
            }
        }
        return (ArrayList<Integer>) favoritesCompetitions;
    }

    private static void swapFavoritesCompetitions(Context context, int positionCompetition1, int positionCompetition2) {
        List<Integer> favoritesCompetitions = getFavoritesCompetition(context, "Competition_Favorite");
        if (favoritesCompetitions != null && favoritesCompetitions.size() != 0) {
            // Collections.swap throws IndexOutOfBoundsException if either position is outside 0 to
            // size minus 1. For example, positions 0 and 2 on a three-item list [5, 8, 9] store
            // [9, 8, 5].
            Collections.swap(favoritesCompetitions, positionCompetition1, positionCompetition2);
        }
        // Runs even when the list is empty, so a missing key is then stored as an empty array.
        saveFavoritesCompetitions(context, "Competition_Favorite", favoritesCompetitions);
    }
}
