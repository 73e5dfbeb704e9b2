/*
 * Callbacks for taps in the head-to-head form rows: a past match or a team, passed as its content.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

public interface MatchFormListener {
    void onMatchClicked(MatchContent content);

    void onTeamClicked(TeamContent teamContent);
}
