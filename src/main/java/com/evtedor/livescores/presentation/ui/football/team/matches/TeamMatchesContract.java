/*
 * View of the team matches tab: it receives the rows together with the index of the nearest active
 * match, shows the favourite toasts, and supplies the current and last season names.
 */
package com.evtedor.livescores.presentation.ui.football.team.matches;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

public interface TeamMatchesContract {
interface View extends MvpView {

    void setData(List<DisplayableItem> items, int nearestActiveMatchIndex);
    void showContent();
    void showAddFavoriteToast();
    void showRemoveFavoriteToast();

    String getCurrentSeasonName();

    String getLastSeasonName();
}
}
