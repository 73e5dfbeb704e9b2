/*
 * Tap callbacks for an area row of the tables page, one for each sport. TableCountryDelegate calls
 * the one that matches the area's class.
 */
package com.evtedor.livescores.presentation.ui.football.tables.all;

import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTablesAreaContent;
import com.evtedor.livescores.domain.capabilities.football.table.TablesAreaContent;
import com.evtedor.livescores.domain.capabilities.rugby.table.RugbyTablesAreaContent;
import com.evtedor.livescores.domain.capabilities.volleyball.table.VolleyTablesAreaContent;

public interface TablesListener {
    void onFootballTablesAreaClicked(TablesAreaContent content);

    void onBasketTablesAreaClicked(BasketTablesAreaContent content);

    void onVolleyTablesAreaClicked(VolleyTablesAreaContent content);

    void onRugbyTablesAreaClicked(RugbyTablesAreaContent content);
}
