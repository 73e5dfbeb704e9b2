/*
 * Taps from the competition matches list: a match, the previous or next game week arrows, or a
 * chosen game week number.
 */
package com.evtedor.livescores.presentation.ui.football.competition.matches;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

public interface CompetitionMatchesListener {
    void onMatchClicked(MatchContent matchContent);

    void onPreviousGameWeekClicked();

    void onNextGameWeekClicked();

    void onGameWeekSelected(int gameWeek);
}
