package com.evtedor.livescores.presentation.ui.football.player.career;

/** The competition category tabs of the career tab (total, league, cups, ...). */
public interface PlayerCareerCategoryListener {
    void onCategoryClicked(int position);
}
