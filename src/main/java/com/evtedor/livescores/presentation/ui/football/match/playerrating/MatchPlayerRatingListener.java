package com.evtedor.livescores.presentation.ui.football.match.playerrating;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;

public interface MatchPlayerRatingListener {
    void onPlayerClicked(PlayerContent playerContent);

    void onTeamClick(boolean isHome);

    /** The team tabs: 0 is the home team, 1 the away team. */
    default void onTabClicked(int position) {
        onTeamClick(position == 0);
    }
}
