/*
 * Callbacks from the player-of-the-match survey card: survey viewed, result viewed, player picked
 * by id.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary;

public interface PlayerOfTheMatchSurveyListener {
    void onPlayerOfTheMatchSurveyViewed();

    void onPlayerOfTheMatchSurveyResultViewed();

    void onPlayerSelected(String playerId);
}
