/*
 * Gathers favorites from FavoriteMatch, FavoriteTeam and FavoriteCompetition into one JSONObject
 * and sends it with a single WonderPush.putProperties call. Each property name is a preference key
 * with int_ in front, and the per-level match and team keys are generated from LEVELS.
 */
package com.evtedor.livescores.preferences;

import android.content.Context;

import com.wonderpush.sdk.WonderPush;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts every favorite list (matches, teams, competitions and their notification levels) on the push installation,
 * each as an int array named after its preference key, so pushes follow the favorites.
 */
public class WonderPushSender {
    /**
     * Each level yields two properties, so the eight levels add sixteen to the four fixed ones,
     * twenty in all.
     */
    private static final String[] LEVELS = {"Goals", "Kickoff", "Result", "Halftime", "Lineups", "Penalties", "Redcard", "Reminder"};

    public static void sendAllToWonderPush(Context context) {
        if (context == null) return;
        JSONObject properties = new JSONObject();
        try {
            properties.put("int_Favorite_Match", new JSONArray(FavoriteMatch.getFavoritesIds(context)));
            properties.put("int_Favorite_Team", new JSONArray(FavoriteTeam.getFavorites(context)));
            properties.put("int_Competition_Favorite", new JSONArray(FavoriteCompetition.getFavorites(context)));
            properties.put("int_Competition_Goals_Favorite", new JSONArray(FavoriteCompetition.getFavoritesCompetition(context, "Competition_Goals_Favorite")));
            for (String level : LEVELS) {
                // Match levels come back as maps, so only their keys are sent; for example, Goals
                // reads Match_Goals_Favorite and sends int_Match_Goals_Favorite.
                properties.put("int_Match_" + level + "_Favorite", new JSONArray(FavoriteMatch.getFavoritesMatch(context, "Match_" + level + "_Favorite").keySet()));
                properties.put("int_Team_" + level + "_Favorite", new JSONArray(FavoriteTeam.getFavoritesTeam(context, "Team_" + level + "_Favorite")));
            }
        } catch (JSONException e) {
            // A JSON error sends nothing rather than a partial set.
            return;
        }
        WonderPush.putProperties(properties);
    }
}
