/*
 * What the team matches presenter asks of its tab: a full list with nearestEventIndex, a later
 * updateData with match rows, and the favourite add and remove toasts.
 */
package com.evtedor.livescores.presentation.ui.basketball.team.matches;

import com.evtedor.livescores.presentation.mvp.base.MvpView;
import com.evtedor.livescores.presentation.ui.DisplayableItem;

import java.util.List;

public interface BasketTeamMatchesContract {
interface View extends MvpView {
    void setData(List<DisplayableItem> items, int nearestEventIndex);

    void showAddFavoriteToast();

    void showRemoveFavoriteToast();

    void updateData(List<DisplayableItem> matchesItems);
}
}
