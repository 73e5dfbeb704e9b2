/*
 * Receives the player built by a tapped squad, staff or departure row.
 */
package com.evtedor.livescores.presentation.ui.football.team.squad;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;

public interface TeamSquadListener {
    void onPlayerClicked(PlayerContent player);
}
