/*
 * Lineup click callback; the flag is true when the home team's crest was tapped.
 */
package com.evtedor.livescores.views.fragments.match;

public interface IPaperMatchLineup {

    void onTeamClick(boolean isClickedHomeTeamCrest);
}
