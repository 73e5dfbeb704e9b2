package com.evtedor.livescores.presentation.ui.football.team.top.players;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.presentation.ui.football.team.top.TeamStatisticFilter;

public interface TeamTopPlayersListener {
    void onShowMoreSelect(String key);

    void onPlayerClicked(PlayerContent content);

    void onFilterItemSelect(TeamStatisticFilter item);
}
