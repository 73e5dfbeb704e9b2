/*
 * Callbacks from the match table tab: filter selection and opening, game week choice, and taps on
 * a match or a team. It also carries a request to rebuild the table with a
 * GenericTableFilterDelegate filter.
 */
package com.evtedor.livescores.presentation.ui.football.match.table;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent;
import com.evtedor.livescores.presentation.ui.shared.table.delegate.GenericTableFilterDelegate;

public interface MatchTablesListener {
    void onFilterItemSelect(int position);

    void onFilterClicked();

    void onGameWeekSelected(int gameWeek);

    void onMatchClicked(MatchContent matchContent);

    void onTeamClicked(TableRowContent tableRowContent);

    void updateTable(GenericTableFilterDelegate.EnumFilter filterBy);
}
