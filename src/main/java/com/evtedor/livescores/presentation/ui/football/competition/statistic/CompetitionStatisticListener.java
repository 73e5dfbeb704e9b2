/*
 * Taps on a team or a player in the competition statistics, each passing the tapped item's
 * content.
 */
package com.evtedor.livescores.presentation.ui.football.competition.statistic;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

public interface CompetitionStatisticListener {
    void onTeamClicked(TeamContent team);

    void onPlayerClicked(PlayerContent player);
}
