package com.evtedor.livescores.presentation.ui;

/** A tap on a career season, to open the player's matches of that season and team. */
public interface PlayerMatchesClickListener {
    void onPlayerClick(String currentSeason, String teamId, String seasonIds);
}
