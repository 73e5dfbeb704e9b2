/*
 * Moves favorites from the "application_favoris" preferences into the current stores. Competitions
 * and teams are held there as comma-separated id strings under "tableau_competition" and
 * "tableau_equipe". loadPreviousFavorites splits them, adds each id through
 * FavoriteCompetition.addFavorite or FavoriteTeam.addFavorite, then clears that preferences file.
 */
package com.evtedor.livescores.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtedor.livescores.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MedScript {

    /**
     * True only when both strings pass the StringUtils check, so a store holding only teams or
     * only competitions gives false; a null ctx also gives false.
     */
    public static boolean isMedFavorites(Context ctx) {
        boolean isMedFavorites = false;
        if (ctx != null) {
            SharedPreferences prefMedScriptFavoris = ctx.getSharedPreferences("application_favoris", Context.MODE_PRIVATE);
            String medFavoriteCompetition = prefMedScriptFavoris.getString("tableau_competition", null);
            String medFavoriteMatch = prefMedScriptFavoris.getString("tableau_equipe", null);

            if(StringUtils.isNotNullOrEmpty(medFavoriteCompetition) && StringUtils.isNotNullOrEmpty(medFavoriteMatch)){
                isMedFavorites = true;
            }
        }
        return isMedFavorites;
    }

    /**
     * Integer.valueOf throws NumberFormatException on a non-numeric id, which ends the method
     * before eraseFavorites, so the old store stays. Teams refused by the 20-team cap in
     * FavoriteTeam.addFavorite are not retried, and the erase below removes their source as well.
     */
    public static void loadPreviousFavorites(Context ctx){
        List<String> medFavoritesCompetition = getMedFavoritesCompetition(ctx);
        List<String> medFavoritesTeam = getMedFavoritesTeam(ctx);

        if(medFavoritesCompetition != null && !medFavoritesCompetition.isEmpty()){
            for (String competitionId :medFavoritesCompetition) {
                if(StringUtils.isNotNullOrEmpty(competitionId)){
                    FavoriteCompetition.addFavorite(ctx, Integer.valueOf(competitionId));
                }
            }
        }

        if(medFavoritesTeam != null && !medFavoritesTeam.isEmpty()){
            for (String teamId :medFavoritesTeam) {
                if(StringUtils.isNotNullOrEmpty(teamId)){
                    FavoriteTeam.addFavorite(ctx, Integer.valueOf(teamId));
                }
            }
        }

        // Runs after both loops, so the old data is cleared only once every id has been handed
        // over.
        eraseFavorites(ctx);
    }

    private static void eraseFavorites(Context ctx){
        if (ctx != null) {
            SharedPreferences prefMedScriptFavoris = ctx.getSharedPreferences("application_favoris", Context.MODE_PRIVATE);
            // clear removes every key in this file, not just the two lists, and commit writes it
            // synchronously.
            prefMedScriptFavoris.edit().clear().commit();
        }
    }

    private static List<String> getMedFavoritesCompetition(Context ctx) {
        List<String> medFavoritesCompetition = new ArrayList<String>();
        if (ctx != null) {
            SharedPreferences prefMedScriptFavoris = ctx.getSharedPreferences("application_favoris", Context.MODE_PRIVATE);
            String medFavoriteCompetition = prefMedScriptFavoris.getString("tableau_competition", null);

            medFavoritesCompetition = stringToArray(medFavoriteCompetition,",");
        }
        return medFavoritesCompetition;
    }

    private static List<String> getMedFavoritesTeam(Context ctx) {
        List<String> medFavoritesTeam = new ArrayList<String>();
        if (ctx != null) {
            SharedPreferences prefMedScriptFavoris = ctx.getSharedPreferences("application_favoris", Context.MODE_PRIVATE);
            String medFavoriteTeam = prefMedScriptFavoris.getString("tableau_equipe", null);

            medFavoritesTeam = stringToArray(medFavoriteTeam, ",");
        }
        return medFavoritesTeam;
    }

    /**
     * String.split treats the separator as a regular expression and drops trailing empty strings,
     * so "3,17,,42," gives ["3", "17", "", "42"]; callers skip the empty entry. The fixed-size
     * list from Arrays.asList suits callers that only iterate.
     */
    private static List<String> stringToArray(String chaine, String decoupage) {
        List<String> liste = new ArrayList<String>();
        if (StringUtils.isNotNullOrEmpty(chaine)) {
            liste = Arrays.asList(chaine.split(decoupage));
        }
        return liste;
    }
}
