/*
 * Callback contract that MatchLineupAdapter hands to its row delegates, covering map-type
 * switches, betting odds, market selection, and taps on players, teams and stats.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup;

import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;

public interface MatchLineupListener {

    void onTouchMapClickOrSwipe(boolean haveIAlreadySwithmaptype, boolean swipe);

    void onHeatMapClickOrSwipe(boolean haveIAlreadySwithmaptype, boolean swipe);

    void onAvarageClickOrSwipe(boolean haveIAlreadySwithmaptype, boolean swipe);

    void onBettingOddClick(String markerName);

    void onPlayerClicked(PlayerContent playerContent);

    void onSelectedMarket(int position);

    void onShowAllPlayerOddsClick();

    void onTeamClick(boolean isHome);

    void onPlayerDetailStatsClicked(@Nullable LineupMember lineupMember);
}
