/*
 * Declares the callbacks for a competition screen: season change, previous and next game week,
 * game week selection, and item and match taps.
 */
package com.evtedor.livescores.views.fragments.competition;

import com.evtedor.livescores.capabilities.match.MatchContent;

public interface ICompetition {
    void onSeasonChanged(String seasonChanged);

    void onPreviousGameWeekClicked();

    void onNextGameWeekClicked();

    void onItemClicked(int position);

    void onMatchClicked(MatchContent matchContent);

    void onGameWeekSelected(int gameWeek);
}
