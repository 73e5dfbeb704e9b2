/*
 * Keeps the user's favorite teams and, for each team, which of eight match events it gets
 * notifications for, all in the "LIVESCORES_APP" shared preferences. Each list is a JSON array of
 * team ids under its own key. "Favorite_Team" holds the ordered favorites, and the eight
 * "Team_*_Favorite" keys hold the per-event subsets. Eight "Team_Default_*_Favorite" booleans
 * decide which events a newly added team gets. List edits read the stored array, change a fresh
 * copy and write the whole array back. addFavorite, removeFavorite and setFavorite end with
 * sendToWonderPush; swapTeams does not.
 */
package com.evtedor.livescores.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evtedor.livescores.analytics.AnalyticsLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * All members are static and take the Context on each call; nothing is cached, so every query
 * decodes the preferences again.
 */
public class FavoriteTeam {

    /**
     * Writes all eight default flags from notificationLevel, true or false, in one editor.
     * Afterwards every default key exists, so isDefaultFavorite returns the stored value instead
     * of its fallback. A null ctx does nothing; a null notificationLevel with a non-null ctx
     * throws NullPointerException at the first flag read. Teams already stored keep their event
     * lists; the defaults only shape later addFavorite calls.
     */
    public static void setDefaultFavorite(Context ctx , NotificationLevel notificationLevel)
    {
        if (ctx != null) {
            //retrieve preferences
            SharedPreferences settings = ctx.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();

            if (notificationLevel.isGoal()) {
                editor.putBoolean("Team_Default_Goals_Favorite", true);
            } else {
                editor.putBoolean("Team_Default_Goals_Favorite", false);
            }

            if (notificationLevel.isHalfTime()) {
                editor.putBoolean("Team_Default_Halftime_Favorite", true);
            } else {
                editor.putBoolean("Team_Default_Halftime_Favorite", false);
            }

            if (notificationLevel.isKickOff()) {
                editor.putBoolean("Team_Default_Kickoff_Favorite", true);
            } else {
                editor.putBoolean("Team_Default_Kickoff_Favorite", false);
            }

            if (notificationLevel.isLineups()) {
                editor.putBoolean("Team_Default_Lineups_Favorite", true);
            } else {
                editor.putBoolean("Team_Default_Lineups_Favorite", false);
            }

            if (notificationLevel.isPenalties()) {
                editor.putBoolean("Team_Default_Penalties_Favorite", true);
            } else {
                editor.putBoolean("Team_Default_Penalties_Favorite", false);
            }

            if (notificationLevel.isRedcard()) {
                editor.putBoolean("Team_Default_Redcard_Favorite", true);
            } else {
                editor.putBoolean("Team_Default_Redcard_Favorite", false);
            }

            if (notificationLevel.isReminder()) {
                editor.putBoolean("Team_Default_Reminder_Favorite", true);
            } else {
                editor.putBoolean("Team_Default_Reminder_Favorite", false);
            }

            if (notificationLevel.isResult()) {
                editor.putBoolean("Team_Default_Result_Favorite", true);
            } else {
                editor.putBoolean("Team_Default_Result_Favorite", false);
            }

            //commit preferences
            editor.apply();
        }
    }


    /**
     * Reads one default flag by its key name and returns the stored boolean, or a per-key fallback
     * from the switch when the key was never saved. Returns false for a null ctx or for a key
     * matching none of the eight cases.
     */
    public static boolean isDefaultFavorite(Context ctx, String defaultNotification) {
        boolean isFavorite = false;
        if (ctx != null) {

            //retrieve preferences
            SharedPreferences settings = ctx.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
            // Build flavor check: the soccerway flavor enables every notification by default
            if ("matchendirect".equals("soccerway")) {
                    switch (defaultNotification){
                        case "Team_Default_Goals_Favorite":
                            isFavorite = settings.getBoolean (defaultNotification, true);
                            break;
                        case "Team_Default_Result_Favorite":
                            isFavorite = settings.getBoolean (defaultNotification, true);
                            break;
                        case "Team_Default_Halftime_Favorite":
                            isFavorite = settings.getBoolean (defaultNotification, true);
                            break;
                        case "Team_Default_Kickoff_Favorite":
                            isFavorite = settings.getBoolean (defaultNotification, true);
                            break;
                        case "Team_Default_Reminder_Favorite":
                            isFavorite = settings.getBoolean (defaultNotification, true);
                            break;
                        case "Team_Default_Lineups_Favorite":
                            isFavorite = settings.getBoolean (defaultNotification, true);
                            break;
                        case "Team_Default_Penalties_Favorite":
                            isFavorite = settings.getBoolean (defaultNotification, true);
                            break;
                        case "Team_Default_Redcard_Favorite":
                            isFavorite = settings.getBoolean (defaultNotification, true);
                            break;
                    }
            } else {
                    // Here goals, result and kickoff read true when unsaved and the other five
                    // read false, so on a fresh install getDefaultLevelCount gives 3.
                    switch (defaultNotification){
                        case "Team_Default_Goals_Favorite":
                            isFavorite = settings.getBoolean (defaultNotification, true);
                            break;
                        case "Team_Default_Result_Favorite":
                            isFavorite = settings.getBoolean (defaultNotification, true);
                            break;
                        case "Team_Default_Halftime_Favorite":
                            isFavorite = settings.getBoolean (defaultNotification, false);
                            break;
                        case "Team_Default_Kickoff_Favorite":
                            isFavorite = settings.getBoolean (defaultNotification, true);
                            break;
                        case "Team_Default_Reminder_Favorite":
                            isFavorite = settings.getBoolean (defaultNotification, false);
                            break;
                        case "Team_Default_Lineups_Favorite":
                            isFavorite = settings.getBoolean (defaultNotification, false);
                            break;
                        case "Team_Default_Penalties_Favorite":
                            isFavorite = settings.getBoolean (defaultNotification, false);
                            break;
                        case "Team_Default_Redcard_Favorite":
                            isFavorite = settings.getBoolean (defaultNotification, false);
                            break;
                    }
            }
        }
        return isFavorite;
    }


    /**
     * Counts the default flags that read true, 0 to 8, through isDefaultFavorite, so unsaved keys
     * count by their fallback. Example: with only goals saved as true, goals, result and kickoff
     * (fallbacks true) give 3. Returns 0 for a null ctx.
     */
    public static int getDefaultLevelCount(Context ctx) {
        int levelCount = 0;
        if (ctx != null) {
            if (isDefaultFavorite(ctx, "Team_Default_Goals_Favorite")) {
                levelCount++;
            }if (isDefaultFavorite(ctx, "Team_Default_Result_Favorite")) {
                levelCount++;
            }if (isDefaultFavorite(ctx, "Team_Default_Halftime_Favorite")) {
                levelCount++;
            }if (isDefaultFavorite(ctx, "Team_Default_Kickoff_Favorite")) {
                levelCount++;
            }if (isDefaultFavorite(ctx, "Team_Default_Reminder_Favorite")) {
                levelCount++;
            }if (isDefaultFavorite(ctx, "Team_Default_Lineups_Favorite")) {
                levelCount++;
            }if (isDefaultFavorite(ctx, "Team_Default_Penalties_Favorite")) {
                levelCount++;
            }if (isDefaultFavorite(ctx, "Team_Default_Redcard_Favorite")) {
                levelCount++;
            }
        }
        return levelCount;
    }

    /**
     * Add a team to the favorite team collection
     * and return true if successful.
     */
    public static boolean addFavorite(Context ctx, Integer team) {
        boolean ret = false;

        // Caps "Favorite_Team" at 20 entries. With 20 stored, the method returns false and writes
        // nothing, even for a team already among them. Below the cap a team already present is not
        // duplicated, but the steps below still reset its eight event lists to the current
        // defaults, replacing per-event choices made through setFavorite.
        if (getFavoritesCount(ctx) < 20 ) {
            // A null team throws NullPointerException here, when addFavoriteTeam unboxes it for
            // isFavoriteTeam, before anything is saved.
            addFavoriteTeam(ctx, "Favorite_Team", team);

            // Each event list gains the team when its default reads true and loses it otherwise,
            // so the team ends up in exactly the events the defaults enable.
            if (isDefaultFavorite(ctx, "Team_Default_Goals_Favorite")) {
                addFavoriteTeam(ctx, "Team_Goals_Favorite", team);
            } else {
                removeFavoriteTeam(ctx, "Team_Goals_Favorite", team);
            }

            if (isDefaultFavorite(ctx, "Team_Default_Kickoff_Favorite")) {
                addFavoriteTeam(ctx, "Team_Kickoff_Favorite", team);
            } else {
                removeFavoriteTeam(ctx, "Team_Kickoff_Favorite", team);
            }

            if (isDefaultFavorite(ctx, "Team_Default_Result_Favorite")) {
                addFavoriteTeam(ctx, "Team_Result_Favorite", team);
            } else {
                removeFavoriteTeam(ctx, "Team_Result_Favorite", team);
            }

            if (isDefaultFavorite(ctx, "Team_Default_Halftime_Favorite")) {
                addFavoriteTeam(ctx, "Team_Halftime_Favorite", team);
            } else {
                removeFavoriteTeam(ctx, "Team_Halftime_Favorite", team);
            }

            if (isDefaultFavorite(ctx, "Team_Default_Lineups_Favorite")) {
                addFavoriteTeam(ctx, "Team_Lineups_Favorite", team);
            } else {
                removeFavoriteTeam(ctx, "Team_Lineups_Favorite", team);
            }

            if (isDefaultFavorite(ctx, "Team_Default_Penalties_Favorite")) {
                addFavoriteTeam(ctx, "Team_Penalties_Favorite", team);
            } else {
                removeFavoriteTeam(ctx, "Team_Penalties_Favorite", team);
            }

            if (isDefaultFavorite(ctx, "Team_Default_Redcard_Favorite")) {
                addFavoriteTeam(ctx, "Team_Redcard_Favorite", team);
            } else {
                removeFavoriteTeam(ctx, "Team_Redcard_Favorite", team);
            }

            if (isDefaultFavorite(ctx, "Team_Default_Reminder_Favorite")) {
                addFavoriteTeam(ctx, "Team_Reminder_Favorite", team);
            } else {
                removeFavoriteTeam(ctx, "Team_Reminder_Favorite", team);
            }

            // Reached only after all nine lists are written, so an add refused at the cap logs no
            // event.
            AnalyticsLogger.logEvent("Favourite", "Team", team.intValue());
            sendToWonderPush(ctx);
            ret = true;
        }

        return ret;
    }

    /**
     * Remove a favorite team from the collection
     */
    public static void removeFavorite(Context ctx, Integer team) {
        // Takes the team out of the main list and all eight event lists. Each list is rewritten
        // even when the team is absent, so removing a team that was never a favorite changes no
        // contents.
        removeFavoriteTeam(ctx, "Favorite_Team", team);
        removeFavoriteTeam(ctx, "Team_Goals_Favorite", team);
        removeFavoriteTeam(ctx, "Team_Kickoff_Favorite", team);
        removeFavoriteTeam(ctx, "Team_Result_Favorite", team);
        removeFavoriteTeam(ctx, "Team_Halftime_Favorite", team);
        removeFavoriteTeam(ctx, "Team_Lineups_Favorite", team);
        removeFavoriteTeam(ctx, "Team_Penalties_Favorite", team);
        removeFavoriteTeam(ctx, "Team_Redcard_Favorite", team);
        removeFavoriteTeam(ctx, "Team_Reminder_Favorite", team);

        sendToWonderPush(ctx);
    }

    /**
     * Adds the team to "Favorite_Team" and sets each event list from notificationLevel instead of
     * from the defaults. Unlike addFavorite, it has no 20-team cap and logs no analytics event, so
     * it also adds a team when 20 are already stored. A team already present keeps its position.
     */
    public static void setFavorite(Context ctx, Integer team, NotificationLevel notificationLevel) {
        addFavoriteTeam(ctx, "Favorite_Team", team);

        if (notificationLevel.isGoal()) {
            addFavoriteTeam(ctx, "Team_Goals_Favorite", team);
        } else {
            removeFavoriteTeam(ctx, "Team_Goals_Favorite", team);
        }

        if (notificationLevel.isHalfTime()) {
            addFavoriteTeam(ctx, "Team_Halftime_Favorite", team);
        } else {
            removeFavoriteTeam(ctx, "Team_Halftime_Favorite", team);
        }

        if (notificationLevel.isKickOff()) {
            addFavoriteTeam(ctx, "Team_Kickoff_Favorite", team);
        } else {
            removeFavoriteTeam(ctx, "Team_Kickoff_Favorite", team);
        }

        if (notificationLevel.isLineups()) {
            addFavoriteTeam(ctx, "Team_Lineups_Favorite", team);
        } else {
            removeFavoriteTeam(ctx, "Team_Lineups_Favorite", team);
        }

        if (notificationLevel.isPenalties()) {
            addFavoriteTeam(ctx, "Team_Penalties_Favorite", team);
        } else {
            removeFavoriteTeam(ctx, "Team_Penalties_Favorite", team);
        }

        if (notificationLevel.isRedcard()) {
            addFavoriteTeam(ctx, "Team_Redcard_Favorite", team);
        } else {
            removeFavoriteTeam(ctx, "Team_Redcard_Favorite", team);
        }

        if (notificationLevel.isReminder()) {
            addFavoriteTeam(ctx, "Team_Reminder_Favorite", team);
        } else {
            removeFavoriteTeam(ctx, "Team_Reminder_Favorite", team);
        }

        if (notificationLevel.isResult()) {
            addFavoriteTeam(ctx, "Team_Result_Favorite", team);
        } else {
            removeFavoriteTeam(ctx, "Team_Result_Favorite", team);
        }

        sendToWonderPush(ctx);
    }

    /**
     * @return a list of the user's favorite teams.
     */
    public static ArrayList<Integer> getFavorites(Context ctx) {
        // Returns a fresh mutable copy in stored order, so changes the caller makes to it are not
        // saved.
        return getFavoritesTeam(ctx, "Favorite_Team");
    }

    public static int getFavoritesCount(Context ctx) {
        // Decodes the whole stored array only to count it; gives 0 when nothing is stored or ctx
        // is null.
        return getFavoritesTeam(ctx, "Favorite_Team").size();
    }

    /**
     * Reorders "Favorite_Team" without touching the event lists and without calling
     * sendToWonderPush.
     */
    public static void swapTeams(Context ctx, int positionTeam1, int positionTeam2) {
        swapFavoriteTeams(ctx, positionTeam1, positionTeam2);
    }

    public static boolean isFavorite(Context ctx, int team) {
        return isFavoriteTeam(ctx, "Favorite_Team", team);
    }

    /**
     * Each event check below decodes its own list again on every call.
     */
    public static boolean isGoalsFavorite(Context ctx, int team) {
        return isFavoriteTeam(ctx, "Team_Goals_Favorite", team);
    }

    public static boolean isHalfTimeFavorite(Context ctx, int team) {
        return isFavoriteTeam(ctx, "Team_Halftime_Favorite", team);
    }

    public static boolean isKickoffFavorite(Context ctx, int team) {
        return isFavoriteTeam(ctx, "Team_Kickoff_Favorite", team);
    }

    public static boolean isLineupsFavorite(Context ctx, int team) {
        return isFavoriteTeam(ctx, "Team_Lineups_Favorite", team);
    }

    public static boolean isPenaltiesFavorite(Context ctx, int team) {
        return isFavoriteTeam(ctx, "Team_Penalties_Favorite", team);
    }

    public static boolean isRedcardFavorite(Context ctx, int team) {
        return isFavoriteTeam(ctx, "Team_Redcard_Favorite", team);
    }

    public static boolean isReminderFavorite(Context ctx, int team) {
        return isFavoriteTeam(ctx, "Team_Reminder_Favorite", team);
    }

    public static boolean isResultFavorite(Context ctx, int team) {
        return isFavoriteTeam(ctx, "Team_Result_Favorite", team);
    }

    /**
     * True when the team is in at least one event list, stopping at the first match; a favorite
     * with all eight events off gives false.
     */
    public static boolean isTeamLevelFavorite(Context ctx, int team) {
        return isFavoriteTeam(ctx, "Team_Goals_Favorite", team) || isFavoriteTeam(ctx, "Team_Result_Favorite", team)
                || isFavoriteTeam(ctx, "Team_Halftime_Favorite", team) || isFavoriteTeam(ctx, "Team_Kickoff_Favorite", team)
                || isFavoriteTeam(ctx, "Team_Reminder_Favorite", team) || isFavoriteTeam(ctx, "Team_Lineups_Favorite", team)
                || isFavoriteTeam(ctx, "Team_Penalties_Favorite", team) || isFavoriteTeam(ctx, "Team_Redcard_Favorite", team);
    }

    /**
     * Counts the event lists holding the team, 0 to 8. For example, a team added by addFavorite on
     * a fresh install counts 3: goals, result and kickoff.
     */
    public static int getLevelCount(Context ctx, int team) {
        int levelCount = 0;
        if (isFavoriteTeam(ctx, "Team_Goals_Favorite", team)) {
            levelCount++;
        }if (isFavoriteTeam(ctx, "Team_Result_Favorite", team)) {
            levelCount++;
        }if (isFavoriteTeam(ctx, "Team_Halftime_Favorite", team)) {
            levelCount++;
        }if (isFavoriteTeam(ctx, "Team_Kickoff_Favorite", team)) {
            levelCount++;
        }if (isFavoriteTeam(ctx, "Team_Reminder_Favorite", team)) {
            levelCount++;
        }if (isFavoriteTeam(ctx, "Team_Lineups_Favorite", team)) {
            levelCount++;
        }if (isFavoriteTeam(ctx, "Team_Penalties_Favorite", team)) {
            levelCount++;
        }if (isFavoriteTeam(ctx, "Team_Redcard_Favorite", team)) {
            levelCount++;
        }
        return levelCount;
    }

    /**
     * The one place where addFavorite, removeFavorite and setFavorite hand off to
     * WonderPushSender.sendAllToWonderPush after their writes.
     */
    private static void sendToWonderPush(Context ctx) {
        WonderPushSender.sendAllToWonderPush(ctx);
    }

    /**
     * Save a list of favorite teams to shared preferences,
     * replacing the list stored under the key.
     */
    private static void saveFavoritesTeam(Context ctx, String favoritesKey, List<Integer> favoritesTeams) {
        // A null ctx skips the write silently. Gson turns the list into a JSON array, so [12, 7,
        // 33] is stored as "[12,7,33]", replacing the whole value under the key. apply writes to
        // disk in the background, but the in-memory preferences update at once, so the next
        // getFavoritesTeam already sees the change.
        if (ctx != null) {
            SharedPreferences settings = ctx.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();

            Gson gson = new Gson();
            String json = gson.toJson(favoritesTeams);

            editor.putString(favoritesKey, json);
            editor.apply();
        }
    }

    /**
     * Add a team id to the appropriate favorite list.
     */
    private static void addFavoriteTeam(Context ctx, String favoritesKey, Integer team) {
        // Never null, since getFavoritesTeam returns a new empty list when nothing is stored.
        List<Integer> listFavoritesTeam = getFavoritesTeam(ctx, favoritesKey);

        if (listFavoritesTeam == null) {
            listFavoritesTeam = new ArrayList<>();
        }

        // Membership is checked by re-reading the stored list, which keeps each id at most once;
        // new ids go to the end, fixing their order in the list. The list is saved even when
        // nothing changed.
        if (!isFavoriteTeam(ctx, favoritesKey, team)) {
            listFavoritesTeam.add(team);
        }

        // Save favorite list
        saveFavoritesTeam(ctx, favoritesKey, listFavoritesTeam);
    }

    /**
     * Remove a team id from a favorites list.
     */
    private static void removeFavoriteTeam(Context ctx, String favoritesKey, Integer team) {
        // A missing key comes back as an empty list and is saved as "[]", so after this call the
        // key always exists when ctx is non-null.
        ArrayList<Integer> listFavoritesTeam = getFavoritesTeam(ctx, favoritesKey);

        if (listFavoritesTeam != null) {
            if (isFavoriteTeam(ctx, favoritesKey, team)) {
                // Because team is an Integer, ArrayList.remove(Object) is chosen, removing by
                // value rather than by index: removing 2 from [5, 2] gives [5]. addFavoriteTeam
                // keeps ids unique, so one call removes the only copy.
                listFavoritesTeam.remove(team);
            }
        }

        // Save favorite list
        saveFavoritesTeam(ctx, favoritesKey, listFavoritesTeam);
    }

    /**
     * Return true if a team id exists in a favorites list.
     */
    private static boolean isFavoriteTeam(Context ctx, String favoritesKey, int team) {
        // Linear scan of the freshly decoded list. equals boxes team and compares values, so the
        // result does not depend on which Integer instances are stored.
        boolean isFavorite = false;
        List<Integer> listFavoritesTeam = getFavoritesTeam(ctx, favoritesKey);

        if (listFavoritesTeam != null) {
            for (Integer id : listFavoritesTeam) {
                if (id.equals(team)) {
                    isFavorite = true;
                    break;
                }
            }
        }

        return isFavorite;
    }

    /**
     * Get a list of favorite team id's.
     * @param favoritesKey - e.g. Favorite_Team, Team_Goals_Favorite, Team_Halftime_Favorite, etc.
     */
    public static ArrayList<Integer> getFavoritesTeam(Context ctx, String favoritesKey) {
        // Starting from an empty list means callers get an empty, never null, result when ctx is
        // null or the key is absent.
        ArrayList<Integer> listFavoritesTeam = new ArrayList<Integer>();

        if (ctx != null) {
            SharedPreferences settings = ctx.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
            if (settings != null && settings.contains(favoritesKey)) {
                String jsonFavorites = settings.getString(favoritesKey, null);
                Gson gson = new Gson();
                // Gson decodes the JSON array into Integer[]. Arrays.asList gives a fixed-size
                // view, so it is copied into a new ArrayList that addFavoriteTeam and
                // removeFavoriteTeam can grow and shrink.
                Integer[] favoriteItems = gson.fromJson(jsonFavorites, Integer[].class);
                List<Integer> favoritesList = Arrays.asList(favoriteItems);
                listFavoritesTeam = new ArrayList<Integer>(favoritesList);
            }
        }

        return listFavoritesTeam;
    }

    /**
     * Swap the positions of 2 favorites team
     */
    private static void swapFavoriteTeams(Context ctx, int PositionTeam1, int PositionTeam2) {

        // Positions are zero-based indexes into the stored "Favorite_Team" order.
        List<Integer> listFavoritesTeam = getFavoritesTeam(ctx, "Favorite_Team");

        // An empty list skips the swap. Otherwise Collections.swap throws
        // IndexOutOfBoundsException when a position is negative or not below the size. Example:
        // [12, 7, 33] with positions 0 and 2 becomes [33, 7, 12] and is saved.
        if (listFavoritesTeam != null && !(listFavoritesTeam.size() == 0)) {
            Collections.swap(listFavoritesTeam, PositionTeam1, PositionTeam2);
        }

        // Save favorite list
        saveFavoritesTeam(ctx, "Favorite_Team", listFavoritesTeam);
    }

}
