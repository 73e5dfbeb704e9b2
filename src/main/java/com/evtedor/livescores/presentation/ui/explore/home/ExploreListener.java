package com.evtedor.livescores.presentation.ui.explore.home;

import com.evtedor.livescores.presentation.ui.explore.search.ExploreSearchListener;

/** The explore page's rows: the search-result clicks plus its "more" rows and the sent search. */
public interface ExploreListener extends ExploreSearchListener {
    @Override
    default void onSearchChanged(String query) {
    }

    void onMoreFootTeamsClicked();

    void onMoreBasketTeamsClicked();

    void onMoreFootCompetitionClicked();

    void onMoreBasketCompetitionClicked();

    void onSearchSent(String query);
}
