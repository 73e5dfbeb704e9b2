package com.evtedor.livescores.presentation.ui.football.betting;

/** The betting list's toolbar: menu or back, calendar, search and the market filter. */
public interface BettingToolbarListener {
    void clickedToolbarLeftMenu();

    void clickedToolbarLeftBack();

    void clickedToolbarCalendar();

    void clickedToolbarSearch();

    void onFilterItemSelected(String item);
}
