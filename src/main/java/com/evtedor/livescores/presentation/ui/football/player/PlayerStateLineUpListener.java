/*
 * Callbacks for opening a player's touch map or heat map stats, by click or swipe.
 */
package com.evtedor.livescores.presentation.ui.football.player;

public interface PlayerStateLineUpListener {
    void onPlayerStatsTouchMapClickOrSwipe(boolean isFromTouchMap, boolean isSwipe);

    void onPlayerStatsHeatMapClickOrSwipe(boolean isFromHeatMap, boolean isSwipe);
}
