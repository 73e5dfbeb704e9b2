/*
 * Persists per-match favorite state and per-kind notification choices in the app's private
 * SharedPreferences file "LIVESCORES_APP". Each key such as "Favorite_Match" or
 * "Match_Goals_Favorite" holds one Gson-serialized FavoriteWrapper that maps a match ID to a time
 * string. The Match_Default_* keys hold booleans that act as the starting notification choices for
 * a newly added favorite. Public add, set and remove operations go through addFavoriteMatch and
 * removeFavoriteMatch, which read a map with getFavoritesMatch, change it and rewrite it with
 * saveFavoritesMatch. Queries use the same read path, and addFavorite, removeFavorite and
 * setFavorite each end by calling sendToWonderPush.
 */
package com.evtedor.livescores.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoriteMatch {

    /**
     * Stores each of the eight flags of notificationLevel under its Match_Default_* key through a
     * single editor, so one apply() commits them together. A null context writes nothing, and
     * notificationLevel must be non-null because every flag is read from it. isDefaultFavorite
     * later reads these values, and addFavorite copies them onto each new favorite.
     */
    public static void setDefaultFavorite(Context context, NotificationLevel notificationLevel) {
        if (context != null) {
            SharedPreferences settings = context.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            if (notificationLevel.isGoal()) {
                editor.putBoolean("Match_Default_Goals_Favorite", true);
            } else {
                editor.putBoolean("Match_Default_Goals_Favorite", false);
            }
            if (notificationLevel.isHalfTime()) {
                editor.putBoolean("Match_Default_Halftime_Favorite", true);
            } else {
                editor.putBoolean("Match_Default_Halftime_Favorite", false);
            }
            if (notificationLevel.isKickOff()) {
                editor.putBoolean("Match_Default_Kickoff_Favorite", true);
            } else {
                editor.putBoolean("Match_Default_Kickoff_Favorite", false);
            }
            if (notificationLevel.isLineups()) {
                editor.putBoolean("Match_Default_Lineups_Favorite", true);
            } else {
                editor.putBoolean("Match_Default_Lineups_Favorite", false);
            }
            if (notificationLevel.isPenalties()) {
                editor.putBoolean("Match_Default_Penalties_Favorite", true);
            } else {
                editor.putBoolean("Match_Default_Penalties_Favorite", false);
            }
            if (notificationLevel.isRedcard()) {
                editor.putBoolean("Match_Default_Redcard_Favorite", true);
            } else {
                editor.putBoolean("Match_Default_Redcard_Favorite", false);
            }
            if (notificationLevel.isReminder()) {
                editor.putBoolean("Match_Default_Reminder_Favorite", true);
            } else {
                editor.putBoolean("Match_Default_Reminder_Favorite", false);
            }
            if (notificationLevel.isResult()) {
                editor.putBoolean("Match_Default_Result_Favorite", true);
            } else {
                editor.putBoolean("Match_Default_Result_Favorite", false);
            }
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a following isDefaultFavorite call already sees the new values.
            editor.apply();
        }
    }

    // Default notification levels depend on the app edition
    public static boolean isDefaultFavorite(Context context, String status) {
        // Reads the boolean stored under one of the eight Match_Default_* keys. When nothing is
        // stored, the value in the else branch applies, so goals, kickoff and result default to
        // true, and halftime, lineups, penalties, redcard and reminder default to false. A null
        // context gives false.
        if (context != null) {
            SharedPreferences settings = context.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
            switch (status) {
                case "Match_Default_Goals_Favorite":
                    if ("matchendirect".equals("soccerway")) {
                        return settings.getBoolean(status, true);
                    } else {
                        return settings.getBoolean(status, true);
                    }
                case "Match_Default_Halftime_Favorite":
                    if ("matchendirect".equals("soccerway")) {
                        return settings.getBoolean(status, true);
                    } else {
                        return settings.getBoolean(status, false);
                    }
                case "Match_Default_Kickoff_Favorite":
                    if ("matchendirect".equals("soccerway")) {
                        return settings.getBoolean(status, true);
                    } else {
                        return settings.getBoolean(status, true);
                    }
                case "Match_Default_Lineups_Favorite":
                    if ("matchendirect".equals("soccerway")) {
                        return settings.getBoolean(status, true);
                    } else {
                        return settings.getBoolean(status, false);
                    }
                case "Match_Default_Penalties_Favorite":
                    if ("matchendirect".equals("soccerway")) {
                        return settings.getBoolean(status, true);
                    } else {
                        return settings.getBoolean(status, false);
                    }
                case "Match_Default_Redcard_Favorite":
                    if ("matchendirect".equals("soccerway")) {
                        return settings.getBoolean(status, true);
                    } else {
                        return settings.getBoolean(status, false);
                    }
                case "Match_Default_Reminder_Favorite":
                    if ("matchendirect".equals("soccerway")) {
                        return settings.getBoolean(status, true);
                    } else {
                        return settings.getBoolean(status, false);
                    }
                case "Match_Default_Result_Favorite":
                    if ("matchendirect".equals("soccerway")) {
                        return settings.getBoolean(status, true);
                    } else {
                        return settings.getBoolean(status, true);
                    }
                // Any other key, including a per-match key such as Match_Goals_Favorite, lands
                // here and reads as false without touching storage.
                default:
                    return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Counts how many of the eight default flags are on by calling isDefaultFavorite for each one,
     * so the result is between 0 and 8. On a fresh install with nothing stored, the built-in
     * defaults turn on goals, result and kickoff, so the result is 3. A null context gives 0.
     */
    public static int getDefaultLevelCount(Context context) {
        int count = 0;
        if (isDefaultFavorite(context, "Match_Default_Goals_Favorite")) {
            count++;
        }
        if (isDefaultFavorite(context, "Match_Default_Result_Favorite")) {
            count++;
        }
        if (isDefaultFavorite(context, "Match_Default_Halftime_Favorite")) {
            count++;
        }
        if (isDefaultFavorite(context, "Match_Default_Kickoff_Favorite")) {
            count++;
        }
        if (isDefaultFavorite(context, "Match_Default_Reminder_Favorite")) {
            count++;
        }
        if (isDefaultFavorite(context, "Match_Default_Lineups_Favorite")) {
            count++;
        }
        if (isDefaultFavorite(context, "Match_Default_Penalties_Favorite")) {
            count++;
        }
        if (isDefaultFavorite(context, "Match_Default_Redcard_Favorite")) {
            count++;
        }
        return count;
    }

    /**
     * Marks a match as a favorite and seeds its per-kind notification entries from the current
     * defaults. For each of the eight kinds, the ID and time go into that kind's map when its
     * default is on and are taken out otherwise, so adding the same match again resets any earlier
     * per-kind choices. Each addFavoriteMatch or removeFavoriteMatch call is a separate read,
     * change and write of one key.
     */
    public static void addFavorite(Context context, Integer MatchId, String MatchTime) {
        addFavoriteMatch(context, "Favorite_Match", MatchId, MatchTime);
        // Sets the tooltip flag in TooltipPreferences to true on every add, not only the first.
        TooltipPreferences.setTooltipFavMatch(context, true);
        if (FavoriteMatch.isDefaultFavorite(context, "Match_Default_Goals_Favorite")) {
            addFavoriteMatch(context, "Match_Goals_Favorite", MatchId, MatchTime);
        } else {
            removeFavoriteMatch(context, "Match_Goals_Favorite", MatchId);
        }
        if (FavoriteMatch.isDefaultFavorite(context, "Match_Default_Kickoff_Favorite")) {
            addFavoriteMatch(context, "Match_Kickoff_Favorite", MatchId, MatchTime);
        } else {
            removeFavoriteMatch(context, "Match_Kickoff_Favorite", MatchId);
        }
        if (FavoriteMatch.isDefaultFavorite(context, "Match_Default_Result_Favorite")) {
            addFavoriteMatch(context, "Match_Result_Favorite", MatchId, MatchTime);
        } else {
            removeFavoriteMatch(context, "Match_Result_Favorite", MatchId);
        }
        if (FavoriteMatch.isDefaultFavorite(context, "Match_Default_Halftime_Favorite")) {
            addFavoriteMatch(context, "Match_Halftime_Favorite", MatchId, MatchTime);
        } else {
            removeFavoriteMatch(context, "Match_Halftime_Favorite", MatchId);
        }
        if (FavoriteMatch.isDefaultFavorite(context, "Match_Default_Lineups_Favorite")) {
            addFavoriteMatch(context, "Match_Lineups_Favorite", MatchId, MatchTime);
        } else {
            removeFavoriteMatch(context, "Match_Lineups_Favorite", MatchId);
        }
        if (FavoriteMatch.isDefaultFavorite(context, "Match_Default_Penalties_Favorite")) {
            addFavoriteMatch(context, "Match_Penalties_Favorite", MatchId, MatchTime);
        } else {
            removeFavoriteMatch(context, "Match_Penalties_Favorite", MatchId);
        }
        if (FavoriteMatch.isDefaultFavorite(context, "Match_Default_Redcard_Favorite")) {
            addFavoriteMatch(context, "Match_Redcard_Favorite", MatchId, MatchTime);
        } else {
            removeFavoriteMatch(context, "Match_Redcard_Favorite", MatchId);
        }
        if (FavoriteMatch.isDefaultFavorite(context, "Match_Default_Reminder_Favorite")) {
            addFavoriteMatch(context, "Match_Reminder_Favorite", MatchId, MatchTime);
        } else {
            removeFavoriteMatch(context, "Match_Reminder_Favorite", MatchId);
        }
        // Only adding logs an analytics event; removeFavorite and setFavorite do not.
        AnalyticsLogger.logEvent("Favourite", "Match", MatchId.intValue());
        // Runs only after all nine keys have been updated for this match.
        sendToWonderPush(context);
    }

    /**
     * Deletes the match ID from the overall favorites map and from all eight per-kind maps, then
     * calls sendToWonderPush. Removing an ID that is not present still rewrites each key. A
     * missing key is written as an empty map, because getFavoritesMatch returns an empty map
     * rather than null in that case.
     */
    public static void removeFavorite(Context context, Integer MatchId) {
        removeFavoriteMatch(context, "Favorite_Match", MatchId);
        removeFavoriteMatch(context, "Match_Goals_Favorite", MatchId);
        removeFavoriteMatch(context, "Match_Kickoff_Favorite", MatchId);
        removeFavoriteMatch(context, "Match_Result_Favorite", MatchId);
        removeFavoriteMatch(context, "Match_Halftime_Favorite", MatchId);
        removeFavoriteMatch(context, "Match_Lineups_Favorite", MatchId);
        removeFavoriteMatch(context, "Match_Penalties_Favorite", MatchId);
        removeFavoriteMatch(context, "Match_Redcard_Favorite", MatchId);
        removeFavoriteMatch(context, "Match_Reminder_Favorite", MatchId);
        sendToWonderPush(context);
    }

    /**
     * Stores the match as a favorite with the given time and sets each of the eight per-kind maps
     * exactly from notificationLevel, ignoring the stored defaults. Unlike addFavorite, it neither
     * sets the tooltip flag nor logs analytics. For example, a level with only goals and result on
     * leaves the match in Favorite_Match, Match_Goals_Favorite and Match_Result_Favorite and
     * removes it from the other six.
     */
    public static void setFavorite(Context context, Integer MatchId, String date, NotificationLevel notificationLevel) {
        addFavoriteMatch(context, "Favorite_Match", MatchId, date);
        if (notificationLevel.isGoal()) {
            addFavoriteMatch(context, "Match_Goals_Favorite", MatchId, date);
        } else {
            removeFavoriteMatch(context, "Match_Goals_Favorite", MatchId);
        }
        if (notificationLevel.isHalfTime()) {
            addFavoriteMatch(context, "Match_Halftime_Favorite", MatchId, date);
        } else {
            removeFavoriteMatch(context, "Match_Halftime_Favorite", MatchId);
        }
        if (notificationLevel.isKickOff()) {
            addFavoriteMatch(context, "Match_Kickoff_Favorite", MatchId, date);
        } else {
            removeFavoriteMatch(context, "Match_Kickoff_Favorite", MatchId);
        }
        if (notificationLevel.isLineups()) {
            addFavoriteMatch(context, "Match_Lineups_Favorite", MatchId, date);
        } else {
            removeFavoriteMatch(context, "Match_Lineups_Favorite", MatchId);
        }
        if (notificationLevel.isPenalties()) {
            addFavoriteMatch(context, "Match_Penalties_Favorite", MatchId, date);
        } else {
            removeFavoriteMatch(context, "Match_Penalties_Favorite", MatchId);
        }
        if (notificationLevel.isRedcard()) {
            addFavoriteMatch(context, "Match_Redcard_Favorite", MatchId, date);
        } else {
            removeFavoriteMatch(context, "Match_Redcard_Favorite", MatchId);
        }
        if (notificationLevel.isReminder()) {
            addFavoriteMatch(context, "Match_Reminder_Favorite", MatchId, date);
        } else {
            removeFavoriteMatch(context, "Match_Reminder_Favorite", MatchId);
        }
        if (notificationLevel.isResult()) {
            addFavoriteMatch(context, "Match_Result_Favorite", MatchId, date);
        } else {
            removeFavoriteMatch(context, "Match_Result_Favorite", MatchId);
        }
        sendToWonderPush(context);
    }

    /**
     * Parses the Favorite_Match JSON directly and returns its keys as match IDs in HashMap
     * iteration order, which is unspecified. A null context, a missing key or an empty string
     * gives an empty list.
     */
    public static List<Integer> getFavoritesIds(Context context) {
        HashMap<Integer, String> items = new HashMap<>();
        List<Integer> ids = new ArrayList<>();
        if (context != null) {
            SharedPreferences settings = context.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
            if (settings != null && settings.contains("Favorite_Match")) {
                String jsonFavorites = settings.getString("Favorite_Match", null);
                if (StringUtils.isNotNullOrEmpty(jsonFavorites)) {
                    Gson gson = new Gson();
                    FavoriteWrapper favoriteItems = gson.fromJson(jsonFavorites, FavoriteWrapper.class);
                    items = favoriteItems.getFavoritesMap();
                    // A stored wrapper whose map is absent from the JSON yields null here, which
                    // leaves the list empty.
                    if (items != null) {
                        for (Map.Entry<Integer, String> mapEntry : items.entrySet()) {
                            ids.add(mapEntry.getKey());
                        }
                    }
                }
            }
        }
        return ids;
    }

    /**
     * Gives the number of entries in the Favorite_Match map, which is the number of distinct match
     * IDs, since putting an existing ID replaces its time instead of adding an entry.
     */
    public static int getFavoritesCount(Context context) {
        int size;
        size = FavoriteMatch.getFavoritesMatch(context, "Favorite_Match").size();
        return size;
    }

    /**
     * Checks only the overall favorites map, so a match can be a favorite while every per-kind
     * check is false, for example after setFavorite with all flags off.
     */
    public static boolean isFavorite(Context context, int MatchId) {
        return FavoriteMatch.isFavoriteMatch(context, "Favorite_Match", MatchId);
    }

    /**
     * This method and the seven after it each test one per-kind map for the ID. The int argument
     * is boxed to Integer so that it matches the map's keys.
     */
    public static boolean isGoalsFavorite(Context context, int MatchId) {
        return FavoriteMatch.isFavoriteMatch(context, "Match_Goals_Favorite", MatchId);
    }

    public static boolean isHalfTimeFavorite(Context context, int MatchId) {
        return FavoriteMatch.isFavoriteMatch(context, "Match_Halftime_Favorite", MatchId);
    }

    public static boolean isKickoffFavorite(Context context, int MatchId) {
        return FavoriteMatch.isFavoriteMatch(context, "Match_Kickoff_Favorite", MatchId);
    }

    public static boolean isLineupsFavorite(Context context, int MatchId) {
        return FavoriteMatch.isFavoriteMatch(context, "Match_Lineups_Favorite", MatchId);
    }

    public static boolean isPenaltiesFavorite(Context context, int MatchId) {
        return FavoriteMatch.isFavoriteMatch(context, "Match_Penalties_Favorite", MatchId);
    }

    public static boolean isRedcardFavorite(Context context, int MatchId) {
        return FavoriteMatch.isFavoriteMatch(context, "Match_Redcard_Favorite", MatchId);
    }

    public static boolean isReminderFavorite(Context context, int MatchId) {
        return FavoriteMatch.isFavoriteMatch(context, "Match_Reminder_Favorite", MatchId);
    }

    public static boolean isResultFavorite(Context context, int MatchId) {
        return FavoriteMatch.isFavoriteMatch(context, "Match_Result_Favorite", MatchId);
    }

    /**
     * True if the ID is in any of the eight per-kind maps, stopping at the first one found; the
     * overall Favorite_Match map is not consulted.
     */
    public static boolean isMatchLevelFavorite(Context context, int MatchId) {
        boolean levelFavorite = FavoriteMatch.isFavoriteMatch(context, "Match_Goals_Favorite", MatchId) ||
                FavoriteMatch.isFavoriteMatch(context, "Match_Result_Favorite", MatchId) ||
                FavoriteMatch.isFavoriteMatch(context, "Match_Halftime_Favorite", MatchId) ||
                FavoriteMatch.isFavoriteMatch(context, "Match_Kickoff_Favorite", MatchId) ||
                FavoriteMatch.isFavoriteMatch(context, "Match_Reminder_Favorite", MatchId) ||
                FavoriteMatch.isFavoriteMatch(context, "Match_Lineups_Favorite", MatchId) ||
                FavoriteMatch.isFavoriteMatch(context, "Match_Penalties_Favorite", MatchId) ||
                FavoriteMatch.isFavoriteMatch(context, "Match_Redcard_Favorite", MatchId);
        return levelFavorite;
    }

    /**
     * Counts the per-kind maps that contain the ID, from 0 to 8. A match added with the
     * fresh-install defaults counts 3 (goals, result and kickoff). Each check reloads and parses
     * its own key.
     */
    public static int getLevelCount(Context context, int MatchId) {
        int count = 0;
        if (FavoriteMatch.isFavoriteMatch(context, "Match_Goals_Favorite", MatchId)) {
            count++;
        }
        if (FavoriteMatch.isFavoriteMatch(context, "Match_Result_Favorite", MatchId)) {
            count++;
        }
        if (FavoriteMatch.isFavoriteMatch(context, "Match_Halftime_Favorite", MatchId)) {
            count++;
        }
        if (FavoriteMatch.isFavoriteMatch(context, "Match_Kickoff_Favorite", MatchId)) {
            count++;
        }
        if (FavoriteMatch.isFavoriteMatch(context, "Match_Reminder_Favorite", MatchId)) {
            count++;
        }
        if (FavoriteMatch.isFavoriteMatch(context, "Match_Lineups_Favorite", MatchId)) {
            count++;
        }
        if (FavoriteMatch.isFavoriteMatch(context, "Match_Penalties_Favorite", MatchId)) {
            count++;
        }
        if (FavoriteMatch.isFavoriteMatch(context, "Match_Redcard_Favorite", MatchId)) {
            count++;
        }
        return count;
    }

    // Push all favorites to WonderPush
    private static void sendToWonderPush(Context context){
        WonderPushSender.sendAllToWonderPush(context);
    }

    /**
     * Replaces the whole value under status with the given map, wrapped in FavoriteWrapper and
     * serialized by Gson, which writes the Integer keys as JSON object names. A null context makes
     * this a no-op, so the caller's change is not stored.
     */
    private static void saveFavoritesMatch(Context context, String status, HashMap<Integer, String> favoritesMatches) {
        if (context != null) {
            SharedPreferences settings = context.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            Gson gson = new Gson();
            FavoriteWrapper favoriteWrapper = new FavoriteWrapper();
            favoriteWrapper.setFavoritesMap(favoritesMatches);
            String jsonFavorites = gson.toJson(favoriteWrapper);
            editor.putString(status, jsonFavorites);
            editor.apply();
        }
    }

    /**
     * Does a read, change and write of one key: it loads the map, puts the ID with its time and
     * saves the map back. An ID that is already present keeps a single entry, and its time is
     * overwritten.
     */
    private static void addFavoriteMatch(Context context, String status, Integer MatchId, String MatchTime) {
        HashMap<Integer, String> items = getFavoritesMatch(context, status);
        // getFavoritesMatch returns null when the stored wrapper has no map, so a new map is
        // started instead.
        if (items == null) {
            items = new HashMap<>();
        }
        items.put(MatchId, MatchTime);
        saveFavoritesMatch(context, status, items);
    }

    private static void removeFavoriteMatch(Context context, String status, Integer MatchId) {
        HashMap<Integer, String> items = getFavoritesMatch(context, status);
        // An absent key already comes back as an empty non-null map, so the save runs then too and
        // stores an empty map.
        if (items != null) {
            items.remove(MatchId);
            saveFavoritesMatch(context, status, items);
        }
    }

    /**
     * Tests membership only; the stored time string is not read.
     */
    private static boolean isFavoriteMatch(Context context, String status, int MatchId) {
        HashMap<Integer, String> items = getFavoritesMatch(context, status);
        return (items != null && items.containsKey(MatchId));
    }

    /**
     * Returns the map stored under status, or a new empty map when the context is null or the key
     * is missing. A stored wrapper without a map gives null, which is why callers check for null.
     * A caller that changes the returned map must pass it to saveFavoritesMatch for the change to
     * be stored.
     */
    public static HashMap<Integer, String> getFavoritesMatch(Context context, String status) {
        HashMap<Integer, String> items = new HashMap<>();
        Gson gson;
        if (context != null) {
            SharedPreferences settings = context.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
            if (settings.contains(status)) {
                String jsonFavorites = settings.getString(status, null);
                gson = new Gson();
                FavoriteWrapper favoriteItems = gson.fromJson(jsonFavorites, FavoriteWrapper.class);
                items = favoriteItems.getFavoritesMap();
            }
        }
        return items;
    }
}
