/*
 * Receives a click on a football team, with that team's content.
 */
package com.evtedor.livescores.presentation.ui;

import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

public interface TeamClickListener {
    void onTeamClick(TeamContent teamContent);
}
