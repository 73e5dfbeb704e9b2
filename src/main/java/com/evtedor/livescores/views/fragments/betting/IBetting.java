/*
 * Declares click callbacks for a betting screen: a top action, a competition, the calendar, a
 * match, previous and next date, and the odds type.
 */
package com.evtedor.livescores.views.fragments.betting;

import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.capabilities.match.MatchContent;

public interface IBetting {
    void onBetclicClicked();

    void onCompetitionClicked(CompetitionContent competition);

    void onCalendarClicked();

    void onMatchClick(MatchContent matchContent);

    void onNextDateClicked();

    void onPreviousDateClicked();

    void onOddsTypeClicked();
}
