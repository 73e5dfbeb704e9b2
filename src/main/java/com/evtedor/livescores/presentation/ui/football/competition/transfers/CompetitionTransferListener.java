/*
 * Taps on a player or a team in the competition transfers list, each passing that item's content.
 */
package com.evtedor.livescores.presentation.ui.football.competition.transfers;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

public interface CompetitionTransferListener {
    void onPlayerClicked(PlayerContent player);

    void onTeamClicked(TeamContent teamContent);
}
