/*
 * Callbacks from transfer rows: a player tap hands over the TeamTransferPlayer, and a team tap
 * hands over the TeamTransferToTeam.
 */
package com.evtedor.livescores.presentation.ui.football.team.transfer;

import com.evtedor.livescores.domain.capabilities.football.team.transfers.TeamTransferPlayer;
import com.evtedor.livescores.domain.capabilities.football.team.transfers.TeamTransferToTeam;

public interface TeamTransferListener {
    void onPlayerClick(TeamTransferPlayer transferPlayer);

    void onTeamClick(TeamTransferToTeam transferTeam);
}
