/*
 * Callback raised when a favourite star on a statistic row is tapped.
 */
package com.evtedor.livescores.presentation.ui.football.match.stats;

public interface MatchStatsListener {
    /**
     * isHomeTeam is true for the home icon and false for the away icon.
     */
    void onFavoriteClicked(String statType,boolean isHomeTeam);
}
