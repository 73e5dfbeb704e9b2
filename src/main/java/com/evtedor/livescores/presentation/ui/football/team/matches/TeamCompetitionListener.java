/*
 * Callback for a tap on a competition in the team's matches tab.
 */
package com.evtedor.livescores.presentation.ui.football.team.matches;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;

public interface TeamCompetitionListener {
    void onCompetitionClicked(CompetitionContent competition);
}
