/*
 * View of the tables page: raw MvpLceView load states, error toggling, and display of the selected
 * sport filter.
 */
package com.evtedor.livescores.presentation.ui.football.tables.all;

import com.evtedor.livescores.presentation.match.SportFilter;
import com.evtedor.livescores.presentation.mvp.base.MvpLceView;

public interface TablesContract {
interface View extends MvpLceView {

    void showError();

    void hideError();

    void updateSportFilterValue(SportFilter sportFilter);
}
}
