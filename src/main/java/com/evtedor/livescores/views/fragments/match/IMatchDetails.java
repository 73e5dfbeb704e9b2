/*
 * Callback contract for match-detail events: the betting button, cast open and close, each team
 * crest, and item taps carrying a match id.
 */
package com.evtedor.livescores.views.fragments.match;

public interface IMatchDetails {
    void onBettingButtonClicked();
    void onMatchCastOpened();
    void onMatchCastClosed();
    void onHomeTeamCrestClicked();
    void onAwayTeamCrestClicked();
    void onItemClicked(int matchId);
}
