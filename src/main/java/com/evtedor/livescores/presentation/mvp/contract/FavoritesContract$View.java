package com.evtedor.livescores.presentation.mvp.contract;

import com.evtedor.livescores.presentation.match.SportFilter;
import com.evtedor.livescores.presentation.mvp.base.MvpLceView;

/**
 * Favorites view with error toggling and sport filter updates.
 */
public interface FavoritesContract$View extends MvpLceView {

    void showError();

    void hideError();

    void updateSportFilterValue(SportFilter sportFilter);
}
