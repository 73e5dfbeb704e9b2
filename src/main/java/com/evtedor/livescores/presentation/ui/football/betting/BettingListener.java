/*
 * Implemented by BettingFragment. It steps the day for the date arrows, opens a date dialog for
 * the calendar, cycles the market for the odds type, and forwards match and competition taps to
 * its host; onBettingClicked opens only the given link.
 */
package com.evtedor.livescores.presentation.ui.football.betting;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingPartnerRow;

/** Taps on the betting list: the day and market pickers, and a match. */
public interface BettingListener {
    void onPreviousDateClicked();

    void onNextDateClicked();

    void onCalendarClicked();

    void onOddsTypeClicked();

    void onMatchClick(MatchContent matchContent);

    void onCompetitionClicked(CompetitionContent competitionContent);

    void onBettingClicked(String link, BettingPartnerRow row, MatchContent matchContent, int oddIndex);
}
