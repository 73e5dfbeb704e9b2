package com.evtedor.livescores.presentation.ui.football.team.socios;

/** A tap on one of the club's fan token tiles. */
public interface TeamSociosListener {
    void voteClick(int position);
}
