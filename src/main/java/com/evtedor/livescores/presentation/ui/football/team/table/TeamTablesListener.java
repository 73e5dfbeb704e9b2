/*
 * Callbacks from team table rows to their host: a tapped team row, a picked table filter, and a
 * chosen game week together with its group and month.
 */
package com.evtedor.livescores.presentation.ui.football.team.table;

import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent;
import com.evtedor.livescores.presentation.ui.shared.table.delegate.GenericTableFilterDelegate;

public interface TeamTablesListener {
    void onTeamClicked(TableRowContent tableRow);

    void updateTable(GenericTableFilterDelegate.EnumFilter enumFilter);

    void onGameWeekSelected(int gameWeek, String compGroup, int month);
}
