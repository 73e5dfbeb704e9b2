/*
 * Callback for a tap on a single match of the team's matches tab.
 */
package com.evtedor.livescores.presentation.ui.football.team.matches;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

public interface TeamMatchesListener {
    void onMatchClicked(MatchContent matchContent);
}
