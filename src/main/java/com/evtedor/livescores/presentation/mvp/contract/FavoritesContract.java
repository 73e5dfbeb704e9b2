/*
 * View contract for the favourites screen: loading and content states, an error toggle and the
 * current sport filter.
 */
package com.evtedor.livescores.presentation.mvp.contract;

import com.evtedor.livescores.presentation.match.SportFilter;
import com.evtedor.livescores.presentation.mvp.base.MvpLceView;

public interface FavoritesContract {
interface View extends MvpLceView {

    void showError();

    void hideError();

    void updateSportFilterValue(SportFilter sportFilter);
}
}
